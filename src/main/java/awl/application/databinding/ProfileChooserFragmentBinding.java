/*
 * Wraps the profile chooser fragment layout so callers reach the profile list, the sub header text
 * and the title text through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each required child by ID, stops at the first missing one and throws
 * with its name, and otherwise builds one instance whose fields never change afterwards.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview;

public final class ProfileChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileChooserRecyclerview recyclerViewProfiles;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView textViewChooseProfileSubHeader;

  @NonNull
  public final TextView titleChooseProfile;

  private ProfileChooserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileChooserRecyclerview recyclerViewProfiles,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView textViewChooseProfileSubHeader,
      @NonNull TextView titleChooseProfile) {
    this.rootView = rootView;
    this.recyclerViewProfiles = recyclerViewProfiles;
    this.rootContainer = rootContainer;
    this.textViewChooseProfileSubHeader = textViewChooseProfileSubHeader;
    this.titleChooseProfile = titleChooseProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be built for the root. Attaching is done
    // by hand below, so that inflate returns the new root and not the parent. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.profile_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChooserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the single error path below can report that view.
    missingId: {
      id = R.id.recycler_view_profiles;
      ProfileChooserRecyclerview recyclerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfiles == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast, not searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_choose_profile_sub_header;
      TextView textViewChooseProfileSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseProfileSubHeader == null) {
        break missingId;
      }

      id = R.id.title_choose_profile;
      TextView titleChooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleChooseProfile == null) {
        break missingId;
      }

      return new ProfileChooserFragmentBinding((ConstraintLayout) rootView, recyclerViewProfiles,
          rootContainer, textViewChooseProfileSubHeader, titleChooseProfile);
    }
    // For example, if the title view is absent, id holds R.id.title_choose_profile and the message
    // ends with that view's full resource name, of the form package:id/title_choose_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
