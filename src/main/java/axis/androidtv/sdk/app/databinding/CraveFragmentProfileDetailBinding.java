/*
 * Binds the profile detail screen. inflate builds the layout's view tree, and bind looks up ten
 * child views by ID under the ConstraintLayout root, storing them with the root in public final
 * fields. Lookups run in a fixed order and stop at the first absent view, which is reported by
 * resource name in a NullPointerException. A partly filled binding is therefore never returned,
 * and callers can use every field once bind succeeds.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class CraveFragmentProfileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView playbackLanguageText;

  @NonNull
  public final AppCompatTextView profileAutoplayText;

  @NonNull
  public final AppCompatTextView profileLanguageText;

  /**
   * The bar's ID comes from a different package's R class than the other views. The layout must
   * use that resource ID for this bar to be found.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtContentAccessName;

  @NonNull
  public final AppCompatTextView txtEditProfile;

  @NonNull
  public final AppCompatTextView txtMasterProfile;

  @NonNull
  public final AppCompatTextView txtNameInitials;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private CraveFragmentProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView playbackLanguageText,
      @NonNull AppCompatTextView profileAutoplayText,
      @NonNull AppCompatTextView profileLanguageText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtContentAccessName, @NonNull AppCompatTextView txtEditProfile,
      @NonNull AppCompatTextView txtMasterProfile, @NonNull AppCompatTextView txtNameInitials,
      @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.playbackLanguageText = playbackLanguageText;
    this.profileAutoplayText = profileAutoplayText;
    this.profileLanguageText = profileLanguageText;
    this.progressBar = progressBar;
    this.txtContentAccessName = txtContentAccessName;
    this.txtEditProfile = txtEditProfile;
    this.txtMasterProfile = txtMasterProfile;
    this.txtNameInitials = txtNameInitials;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CraveFragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; callers add the returned root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraveFragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params. The separate
    // addView step is what actually places the root in parent.
    View root = inflater.inflate(R.layout.crave_fragment_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CraveFragmentProfileDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, starting with guideline. If several views are missing, only the
    // first one checked is named in the error.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.playback_language_text;
      AppCompatTextView playbackLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (playbackLanguageText == null) {
        break missingId;
      }

      id = R.id.profile_autoplay_text;
      AppCompatTextView profileAutoplayText = ViewBindings.findChildViewById(rootView, id);
      if (profileAutoplayText == null) {
        break missingId;
      }

      id = R.id.profile_language_text;
      AppCompatTextView profileLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageText == null) {
        break missingId;
      }

      // This ID is taken from another package's R class rather than axis.androidtv.sdk.app.R.
      // Moving or renaming that resource changes which view this lookup can find.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_content_access_name;
      AppCompatTextView txtContentAccessName = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAccessName == null) {
        break missingId;
      }

      id = R.id.txt_edit_profile;
      AppCompatTextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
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

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all ten children were found.
      return new CraveFragmentProfileDetailBinding((ConstraintLayout) rootView, guideline,
          playbackLanguageText, profileAutoplayText, profileLanguageText, progressBar,
          txtContentAccessName, txtEditProfile, txtMasterProfile, txtNameInitials, txtProfileName);
    }
    // Example: if txt_master_profile is absent, the first seven lookups succeed and id is left as
    // R.id.txt_master_profile. The exception message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
