/*
 * Wraps the profile detail layout, whose root is a ConstraintLayout, and exposes its six text
 * views as fields. inflate builds the view tree and hands it to bind. bind looks up each view by
 * ID and throws an exception naming the first ID it cannot find. No lookup runs after
 * construction, so the fields are fixed for the life of the object.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentProfileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtContentType;

  @NonNull
  public final AppCompatTextView txtMasterProfile;

  @NonNull
  public final AppCompatTextView txtNameInitials;

  @NonNull
  public final AppCompatTextView txtProfileDetailBack;

  @NonNull
  public final AppCompatTextView txtProfileInformation;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private FragmentProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtContentType, @NonNull AppCompatTextView txtMasterProfile,
      @NonNull AppCompatTextView txtNameInitials, @NonNull AppCompatTextView txtProfileDetailBack,
      @NonNull AppCompatTextView txtProfileInformation, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.txtContentType = txtContentType;
    this.txtMasterProfile = txtMasterProfile;
    this.txtNameInitials = txtNameInitials;
    this.txtProfileDetailBack = txtProfileDetailBack;
    this.txtProfileInformation = txtProfileInformation;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the parent still supplies layout params
    // and bind receives the inflated root rather than the parent. addView then attaches it; an
    // attachToParent of true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Lookups run in field order, and the first null breaks out of the labeled block, skipping the
    // rest.
    missingId: {
      id = R.id.txt_content_type;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      AppCompatTextView txtContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      id = R.id.txt_master_profile;
      AppCompatTextView txtMasterProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtMasterProfile == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      AppCompatTextView txtNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitials == null) {
        break missingId;
      }

      id = R.id.txt_profile_detail_back;
      AppCompatTextView txtProfileDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileDetailBack == null) {
        break missingId;
      }

      id = R.id.txt_profile_information;
      AppCompatTextView txtProfileInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileInformation == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentProfileDetailBinding((ConstraintLayout) rootView, txtContentType,
          txtMasterProfile, txtNameInitials, txtProfileDetailBack, txtProfileInformation,
          txtProfileName);
    }
    // Reached only through a break; the resource name of the missing ID is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
