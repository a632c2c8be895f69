/*
 * Binds the item-detail layout to a RelativeLayout root. Its required views are the focus_bait_top
 * and focus_bait_bottom text views, a progress bar and an ItemDetailRecyclerView list. inflate
 * builds fragment_item_detail and hands the root to bind. bind resolves each view in order and
 * returns an instance only when all four exist. A missing view ends bind with a
 * NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;

public final class FragmentItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * Typed as the app's ItemDetailRecyclerView, so the layout's view with this id must be that
   * class or a subclass. The generic lookup in bind returns an unchecked type, so a mismatch would
   * surface as ClassCastException at the assignment.
   */
  @NonNull
  public final ItemDetailRecyclerView rvDetailList;

  private FragmentItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView focusBaitBottom, @NonNull AppCompatTextView focusBaitTop,
      @NonNull ProgressBar pbPageLoad, @NonNull ItemDetailRecyclerView rvDetailList) {
    this.rootView = rootView;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitTop = focusBaitTop;
    this.pbPageLoad = pbPageLoad;
    this.rvDetailList = rvDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches when attachToParent is
    // true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the field order, so with both focus_bait views present but pb_page_load
    // absent, the exception names pb_page_load and rv_detail_list is never checked.
    missingId: {
      id = R.id.focus_bait_bottom;
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      id = R.id.focus_bait_top;
      AppCompatTextView focusBaitTop = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitTop == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      ItemDetailRecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentItemDetailBinding((RelativeLayout) rootView, focusBaitBottom, focusBaitTop,
          pbPageLoad, rvDetailList);
    }
    // Converts the failing id to its package:type/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
