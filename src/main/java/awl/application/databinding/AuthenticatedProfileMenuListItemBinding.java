/*
 * Binds the authenticated_profile_menu_list_item layout, a LinearLayout holding one MenuItemView,
 * so callers get that view as a typed field. inflate creates the tree, and bind checks the single
 * child before building the binding.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.profile.menu.MenuItemView;

public final class AuthenticatedProfileMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItemView menuItemView;

  private AuthenticatedProfileMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItemView menuItemView) {
    this.rootView = rootView;
    this.menuItemView = menuItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticatedProfileMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters from XML are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticatedProfileMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authenticated_profile_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticatedProfileMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_item_view;
      // findChildViewById returns the view already typed as MenuItemView. If it is null, the block
      // is left and the ID is reported; otherwise the root is cast to LinearLayout.
      MenuItemView menuItemView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemView == null) {
        break missingId;
      }

      return new AuthenticatedProfileMenuListItemBinding((LinearLayout) rootView, menuItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
