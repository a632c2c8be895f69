/*
 * Inflates or wraps unauthenticated_profile_menu_list_item and exposes the LinearLayout root and
 * the one MenuItemView inside it. Both inflate overloads end in bind, which requires the
 * menu_item_view child and otherwise throws an error naming it.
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

public final class UnauthenticatedProfileMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItemView menuItemView;

  private UnauthenticatedProfileMenuListItemBinding(@NonNull LinearLayout rootView,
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
  public static UnauthenticatedProfileMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnauthenticatedProfileMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false. The view is added only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.unauthenticated_profile_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnauthenticatedProfileMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so when the error path is reached, id is always menu_item_view.
      id = R.id.menu_item_view;
      MenuItemView menuItemView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new UnauthenticatedProfileMenuListItemBinding((LinearLayout) rootView, menuItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
