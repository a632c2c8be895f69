/*
 * Inflates or wraps switch_profile_list_item and exposes its avatar, lock icon, name text and
 * root. bind looks up avatar_drawable, icon_lock and name_text_field in that order and fails on
 * the first one missing. menuItemView is not looked up; it is the LinearLayout root itself, so
 * getRoot() returns the same object.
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
import awl.application.widget.AvatarView;

public final class SwitchProfileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarDrawable;

  @NonNull
  public final AppCompatImageView iconLock;

  @NonNull
  public final LinearLayout menuItemView;

  @NonNull
  public final TextView nameTextField;

  private SwitchProfileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarDrawable, @NonNull AppCompatImageView iconLock,
      @NonNull LinearLayout menuItemView, @NonNull TextView nameTextField) {
    this.rootView = rootView;
    this.avatarDrawable = avatarDrawable;
    this.iconLock = iconLock;
    this.menuItemView = menuItemView;
    this.nameTextField = nameTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. The view is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.switch_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchProfileListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so the error names the first absent child. If the avatar
    // and lock are present but the name is missing, the error names name_text_field.
    missingId: {
      id = R.id.avatar_drawable;
      AvatarView avatarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (avatarDrawable == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      AppCompatImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out of the block. It only requires the root to be
      // a LinearLayout, or ClassCastException is thrown.
      LinearLayout menuItemView = (LinearLayout) rootView;

      id = R.id.name_text_field;
      TextView nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      // The root object is passed twice, as the root and as menuItemView.
      return new SwitchProfileListItemBinding((LinearLayout) rootView, avatarDrawable, iconLock,
          menuItemView, nameTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
