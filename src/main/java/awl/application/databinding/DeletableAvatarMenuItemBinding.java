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

/**
 * Holds typed references for one R.layout.deletable_avatar_menu_item view. The root must be a
 * LinearLayout with an avatar, a delete icon and a name text below it.
 */
public final class DeletableAvatarMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarDrawable;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final TextView nameTextField;

  private DeletableAvatarMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarDrawable, @NonNull AppCompatImageView iconDelete,
      @NonNull TextView nameTextField) {
    this.rootView = rootView;
    this.avatarDrawable = avatarDrawable;
    this.iconDelete = iconDelete;
    this.nameTextField = nameTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>.
   *
   * @param inflater the inflater to use
   * @return a instance of this class
   */
  @NonNull
  public static DeletableAvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>
   * and a parent to which you want to attach it.
   *
   * @param inflater the inflater to use
   * @param parent the parent view to which you want to attach it
   * @param attachToParent whether to perform {@link ViewGroup#addView(View)} or not
   * @return an instance of this class
   */
  @NonNull
  public static DeletableAvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only shapes the root's layout params. It does not add the
    // root, so one addView below is the only attach.
    View root = inflater.inflate(R.layout.deletable_avatar_menu_item, parent, false);
    // If attachToParent is true and parent is null, the call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the view binding process starting from the
   * <a href="https://developer.android.com/guide/topics/resources/layout-resource">R.layout.deletable_avatar_menu_item</a>
   * file.
   *
   * @param rootView the root view received after inflating the layout
   * @return an instance of this class
   * @throws NullPointerException if one of the views can not be found
   */
  @NonNull
  public static DeletableAvatarMenuItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // The avatar, delete icon and name are checked in that order. The error names only the first
    // one absent, e.g. avatar_drawable when all three are missing.
    missingId: {
      id = R.id.avatar_drawable;
      AvatarView avatarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (avatarDrawable == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      // The assignment casts to AppCompatImageView. A view with this id of a different class
      // throws ClassCastException here.
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.name_text_field;
      TextView nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only after all three children
      // were found.
      return new DeletableAvatarMenuItemBinding((LinearLayout) rootView, avatarDrawable, iconDelete,
          nameTextField);
    }
    // The resource name is the full package:id/entry form, so the message identifies exactly which
    // of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
