/*
 * Binds the signed-in account screen: a ScrollView that includes the shared account content
 * layout, a progress bar and a CategoryRecyclerView list. bind finds the included container by ID
 * and binds it with CraveLayoutAccountFragmentContentBinding, so that binding's views are reached
 * through craveLayoutAccountFragmentContent. The root also serves as layoutAccountRoot, and any
 * missing view ends in a NullPointerException naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public final class CraveLayoutAccountFragmentContentAuthorizedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field holds a nested binding rather than a view; that binding's root is the included
   * container found by ID.
   */
  @NonNull
  public final CraveLayoutAccountFragmentContentBinding craveLayoutAccountFragmentContent;

  /**
   * This is the same object as the root, exposed under the root's own layout ID.
   */
  @NonNull
  public final ScrollView layoutAccountRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CategoryRecyclerView rvList;

  private CraveLayoutAccountFragmentContentAuthorizedBinding(@NonNull ScrollView rootView,
      @NonNull CraveLayoutAccountFragmentContentBinding craveLayoutAccountFragmentContent,
      @NonNull ScrollView layoutAccountRoot, @NonNull ProgressBar progressBar,
      @NonNull CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.craveLayoutAccountFragmentContent = craveLayoutAccountFragmentContent;
    this.layoutAccountRoot = layoutAccountRoot;
    this.progressBar = progressBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CraveLayoutAccountFragmentContentAuthorizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraveLayoutAccountFragmentContentAuthorizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crave_layout_account_fragment_content_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CraveLayoutAccountFragmentContentAuthorizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.crave_layout_account_fragment_content;
      View craveLayoutAccountFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (craveLayoutAccountFragmentContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the included
      // content therefore throws from that nested bind with the inner ID, even if progress_bar or
      // rv_list are also missing.
      CraveLayoutAccountFragmentContentBinding binding__craveLayoutAccountFragmentContent = CraveLayoutAccountFragmentContentBinding.bind(craveLayoutAccountFragmentContent);

      // No lookup is needed because the root itself carries this ID, so it is just cast. A root
      // that is not a ScrollView throws ClassCastException here.
      ScrollView layoutAccountRoot = (ScrollView) rootView;

      // The progress bar's ID comes from another package's R class, so the layout must use that
      // resource for this lookup to succeed.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new CraveLayoutAccountFragmentContentAuthorizedBinding((ScrollView) rootView,
          binding__craveLayoutAccountFragmentContent, layoutAccountRoot, progressBar, rvList);
    }
    // Example: if rv_list is absent after the earlier views were found, id holds R.id.rv_list and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
