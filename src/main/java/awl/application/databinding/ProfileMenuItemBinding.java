/*
 * Binds the profile menu item layout, a FrameLayout that holds an avatar view and a sign-in image
 * view. bind looks up both children in that order and throws with the resource name of the first
 * one missing. Otherwise it returns a binding that always holds both.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.AvatarView;

public final class ProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView menuItemProfile;

  @NonNull
  public final AppCompatImageView menuItemSignIn;

  private ProfileMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView menuItemProfile, @NonNull AppCompatImageView menuItemSignIn) {
    this.rootView = rootView;
    this.menuItemProfile = menuItemProfile;
    this.menuItemSignIn = menuItemSignIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, so the binding always wraps the item root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports menu_item_profile or menu_item_sign_in,
    // whichever failed first.
    missingId: {
      id = R.id.menu_item_profile;
      AvatarView menuItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuItemProfile == null) {
        break missingId;
      }

      id = R.id.menu_item_sign_in;
      AppCompatImageView menuItemSignIn = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSignIn == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a FrameLayout.
      return new ProfileMenuItemBinding((FrameLayout) rootView, menuItemProfile, menuItemSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
