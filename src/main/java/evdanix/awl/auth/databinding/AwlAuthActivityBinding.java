/*
 * Binds the awl_auth_activity layout to typed fields. inflate expands the layout without attaching
 * it, optionally adds it to the parent, then hands the root to bind, which looks up the toolbar
 * and the navigation host by ID. If either child is missing, bind throws with the resource name
 * instead of returning a half-filled binding.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;
import evdanix.awl.auth.widget.BondToolbarLayout;

public final class AwlAuthActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private AwlAuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BondToolbarLayout craveTvToolbarLayout,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps parent's layout
    // params while the caller decides on attachment; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.awl_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new AwlAuthActivityBinding((ConstraintLayout) rootView, craveTvToolbarLayout,
          navHostFragment);
    }
    // Reached only through break, so id is the first required view not found, for example
    // nav_host_fragment when only the toolbar exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
