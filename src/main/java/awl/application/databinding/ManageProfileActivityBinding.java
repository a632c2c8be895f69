/*
 * Binds the manage_profile_activity layout, a LinearLayout root holding a BondToolbarLayout and a
 * FrameLayout content container. inflate loads the layout and passes the root to bind, which looks
 * up crave_tv_toolbar_layout and then fragment_content. bind builds the binding only if both
 * exist, and otherwise throws a NullPointerException with the first missing id's resource name.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

public final class ManageProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  private ManageProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BondToolbarLayout craveTvToolbarLayout, @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfileActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The toolbar is checked first, so when both children are missing the error names
      // crave_tv_toolbar_layout.
      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      // A view with this id must also be a FrameLayout; a view of a different type fails at this
      // assignment with ClassCastException instead of a missing-id message.
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      return new ManageProfileActivityBinding((LinearLayout) rootView, craveTvToolbarLayout,
          fragmentContent);
    }
    // Reached only after a break, so id is exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
