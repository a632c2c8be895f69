/*
 * Binds the static page layout: a RelativeLayout root holding an included footer, a page progress
 * bar, a category recycler view, a nested scroll container and a heading. bind resolves the five
 * ids in the order the fields are declared, wraps the footer in its own binding, and builds the
 * instance only after every lookup succeeds. The inflate methods create the tree and always end in
 * bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public final class FragmentStaticPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDetailPageFooterBinding include;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * App-specific recycler subclass; bind requires the view under rv_list to be of this type.
   */
  @NonNull
  public final CategoryRecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final AppCompatTextView txtHeading;

  private FragmentStaticPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDetailPageFooterBinding include, @NonNull ProgressBar pbPageLoad,
      @NonNull CategoryRecyclerView rvList, @NonNull NestedScrollView scrollViewContainer,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.include = include;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.scrollViewContainer = scrollViewContainer;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; attaching is manual and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The footer is bound as soon as its container is found, before pb_page_load and the later
      // ids are checked.
      ItemDetailPageFooterBinding binding_include = ItemDetailPageFooterBinding.bind(include);

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById is generic, so a view of another class under rv_list fails with
      // ClassCastException here rather than with the missing-view error.
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new FragmentStaticPageBinding((RelativeLayout) rootView, binding_include, pbPageLoad,
          rvList, scrollViewContainer, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
