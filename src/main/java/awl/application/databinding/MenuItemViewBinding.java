/*
 * Gives typed access to the views of the menu_item_view layout: a LinearLayout root holding a left
 * image, a right image and a text view. Both inflate overloads build the layout and pass its root
 * to bind, and bind can also be called directly on a view that already exists. bind looks up each
 * child by ID and throws if one is absent, so a returned binding never has a null field.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class MenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeftDrawable;

  @NonNull
  public final AppCompatImageView imgRightDrawable;

  @NonNull
  public final TextView textMenu;

  private MenuItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLeftDrawable, @NonNull AppCompatImageView imgRightDrawable,
      @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.imgLeftDrawable = imgLeftDrawable;
    this.imgRightDrawable = imgRightDrawable;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the inflated root takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. With
    // attach set to true, LayoutInflater.inflate would return the parent rather than the layout's
    // root, and bind needs the root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. The labeled block lets every failure share the single error path below it.
    missingId: {
      id = R.id.img_left_drawable;
      AppCompatImageView imgLeftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftDrawable == null) {
        break missingId;
      }

      id = R.id.img_right_drawable;
      AppCompatImageView imgRightDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgRightDrawable == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new MenuItemViewBinding((LinearLayout) rootView, imgLeftDrawable, imgRightDrawable,
          textMenu);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
