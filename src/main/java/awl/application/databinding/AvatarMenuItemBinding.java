/*
 * Binds the avatar_menu_item layout, whose LinearLayout root holds an AvatarView, an image view
 * and a text view, to typed fields. inflate creates the tree and hands it to bind. bind resolves
 * the three children in order (avatar_drawable, icon_lock, name_text_field) and throws on the
 * first one that is missing.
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

public final class AvatarMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AvatarView even though its resource ID is avatar_drawable; bind looks it up by that
   * ID.
   */
  @NonNull
  public final AvatarView avatarDrawable;

  @NonNull
  public final AppCompatImageView iconLock;

  @NonNull
  public final TextView nameTextField;

  private AvatarMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarDrawable, @NonNull AppCompatImageView iconLock,
      @NonNull TextView nameTextField) {
    this.rootView = rootView;
    this.avatarDrawable = avatarDrawable;
    this.iconLock = iconLock;
    this.nameTextField = nameTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the inflated LinearLayout as the return value. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarMenuItemBinding bind(@NonNull View rootView) {
    // Example: with avatar_drawable present but icon_lock missing, the second check breaks and id
    // still holds R.id.icon_lock. name_text_field is never searched, and the exception names
    // icon_lock.
    int id;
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

      id = R.id.name_text_field;
      TextView nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      return new AvatarMenuItemBinding((LinearLayout) rootView, avatarDrawable, iconLock,
          nameTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
