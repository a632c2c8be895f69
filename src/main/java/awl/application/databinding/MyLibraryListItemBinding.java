/*
 * Gives typed access to the my_library_list_item layout: a RelativeLayout root holding a single
 * MenuItemView. The inflate overloads create the layout and hand its root to bind. bind finds the
 * menu item by ID and throws a NullPointerException naming that ID if it is absent.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.profile.menu.MenuItemView;

public final class MyLibraryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MenuItemView menuItemMyLib;

  private MyLibraryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MenuItemView menuItemMyLib) {
    this.rootView = rootView;
    this.menuItemMyLib = menuItemMyLib;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLibraryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLibraryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout's root. When
    // attachToParent is true, parent is added to by hand and must be non-null.
    View root = inflater.inflate(R.layout.my_library_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLibraryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, a failure here always names R.id.menu_item_my_lib.
      id = R.id.menu_item_my_lib;
      MenuItemView menuItemMyLib = ViewBindings.findChildViewById(rootView, id);
      if (menuItemMyLib == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new MyLibraryListItemBinding((RelativeLayout) rootView, menuItemMyLib);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
