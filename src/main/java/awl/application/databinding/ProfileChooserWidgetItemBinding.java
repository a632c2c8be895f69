/*
 * Binds one row of the profile chooser list: an avatar view and two text views inside a
 * LinearLayout root. Both inflate overloads end in bind, which checks the children in a fixed
 * order and throws naming the first one missing. A row whose layout lacks a required view
 * therefore never yields a binding.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.AvatarView;

public final class ProfileChooserWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imgProfile;

  @NonNull
  public final LinearLayout profileViewContainer;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfileType;

  private ProfileChooserWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView imgProfile, @NonNull LinearLayout profileViewContainer,
      @NonNull TextView tvProfile, @NonNull TextView tvProfileType) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.profileViewContainer = profileViewContainer;
    this.tvProfile = tvProfile;
    this.tvProfileType = tvProfileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChooserWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChooserWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added by hand, so this
    // method still returns a binding around the row itself.
    View root = inflater.inflate(R.layout.profile_chooser_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChooserWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is overwritten before each one, so a break leaves it on the
    // view that failed.
    missingId: {
      id = R.id.img_profile;
      AvatarView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so profileViewContainer
      // and getRoot() return the same LinearLayout.
      LinearLayout profileViewContainer = (LinearLayout) rootView;

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_type;
      TextView tvProfileType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileType == null) {
        break missingId;
      }

      return new ProfileChooserWidgetItemBinding((LinearLayout) rootView, imgProfile,
          profileViewContainer, tvProfile, tvProfileType);
    }
    // Example: if tv_profile is missing, id was set to R.id.tv_profile just before the break. The
    // exception names that ID, not img_profile, which was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
