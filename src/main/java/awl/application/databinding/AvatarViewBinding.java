/*
 * Binds the avatar_view layout, a RelativeLayout with an AspectRatioImageView and an image view,
 * to typed fields. inflate builds the tree and defers to bind, which requires both children before
 * building the binding.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class AvatarViewBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView avatarImage;

  @NonNull
  public final AppCompatImageView avatarLock;

  private AvatarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView avatarImage, @NonNull AppCompatImageView avatarLock) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarLock = avatarLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching, if requested, is done separately, so
    // the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_image;
      AspectRatioImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_lock;
      AppCompatImageView avatarLock = ViewBindings.findChildViewById(rootView, id);
      if (avatarLock == null) {
        break missingId;
      }

      // Reached only when both avatar_image and avatar_lock were found. The cast to RelativeLayout
      // throws ClassCastException if the root is of another type.
      return new AvatarViewBinding((RelativeLayout) rootView, avatarImage, avatarLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of whichever ID failed first, checking avatar_image
    // before avatar_lock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
