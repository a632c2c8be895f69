/*
 * Binds the create-profile screen, rooted in a ScrollView, to fifteen typed fields. These cover
 * the create button, avatar, nickname and passcode inputs, language selection, two maturity access
 * level views and the layouts that hold them. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, then call bind; bind is also the entry point for a root
 * inflated elsewhere. bind resolves each child id in a fixed order and constructs the binding only
 * when all fifteen are present, so an instance never holds a null field.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.MaturityContentAccessLevelView;
import awl.application.widget.NicknameEditTextLayout;
import awl.application.widget.NoovoMaturityContentAccessLevelView;
import awl.application.widget.ProfilePasscodeEditTextLayout;
import awl.application.widget.singleSelectList.SingleSelectListView;

/**
 * Instances are fixed holders: every public field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class CreateNewProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView createProfileAvatar;

  @NonNull
  public final TextView createProfileLanaguageHeader;

  @NonNull
  public final NicknameEditTextLayout edtCreateNickname;

  @NonNull
  public final TextView fsvodLanguageSelectionTitle;

  @NonNull
  public final SingleSelectListView fsvodSelectLanguage;

  @NonNull
  public final LinearLayout layoutCreateProfile;

  /**
   * This view and the one below are both required, so the layout must contain both ids or bind
   * throws.
   */
  @NonNull
  public final MaturityContentAccessLevelView maturityContentAccessLevelView;

  @NonNull
  public final NoovoMaturityContentAccessLevelView noovoMaturityContentAccessLevelView;

  @NonNull
  public final ProfilePasscodeEditTextLayout passcodeContainer;

  @NonNull
  public final LinearLayout profileLanguageLayout;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final LinearLayout subProfileInfoLayout;

  @NonNull
  public final SwitchCompat swPasscode;

  @NonNull
  public final TextView txtProtect;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private CreateNewProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnCreate,
      @NonNull ImageView createProfileAvatar, @NonNull TextView createProfileLanaguageHeader,
      @NonNull NicknameEditTextLayout edtCreateNickname,
      @NonNull TextView fsvodLanguageSelectionTitle, @NonNull SingleSelectListView fsvodSelectLanguage,
      @NonNull LinearLayout layoutCreateProfile,
      @NonNull MaturityContentAccessLevelView maturityContentAccessLevelView,
      @NonNull NoovoMaturityContentAccessLevelView noovoMaturityContentAccessLevelView,
      @NonNull ProfilePasscodeEditTextLayout passcodeContainer,
      @NonNull LinearLayout profileLanguageLayout, @NonNull ConstraintLayout relativeLayout,
      @NonNull LinearLayout subProfileInfoLayout, @NonNull SwitchCompat swPasscode,
      @NonNull TextView txtProtect) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.createProfileAvatar = createProfileAvatar;
    this.createProfileLanaguageHeader = createProfileLanaguageHeader;
    this.edtCreateNickname = edtCreateNickname;
    this.fsvodLanguageSelectionTitle = fsvodLanguageSelectionTitle;
    this.fsvodSelectLanguage = fsvodSelectLanguage;
    this.layoutCreateProfile = layoutCreateProfile;
    this.maturityContentAccessLevelView = maturityContentAccessLevelView;
    this.noovoMaturityContentAccessLevelView = noovoMaturityContentAccessLevelView;
    this.passcodeContainer = passcodeContainer;
    this.profileLanguageLayout = profileLanguageLayout;
    this.relativeLayout = relativeLayout;
    this.subProfileInfoLayout = subProfileInfoLayout;
    this.swPasscode = swPasscode;
    this.txtProtect = txtProtect;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>.
   *
   * @param inflater the inflater to use
   * @return a instance of this class
   */
  @NonNull
  public static CreateNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent; without a parent the inflater does not
    // generate LayoutParams for the root from its layout attributes.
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
  public static CreateNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // Attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Runs the view binding process starting from the
   * <a href="https://developer.android.com/guide/topics/resources/layout-resource">R.layout.create_new_profile</a>
   * file.
   *
   * @param rootView the root view received after inflating the layout
   * @return an instance of this class
   * @throws NullPointerException if one of the views can not be found
   */
  @NonNull
  public static CreateNewProfileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // Any null lookup breaks straight to the throw, and later ids are never looked up. For
    // example, if sw_passcode is absent, the first thirteen lookups succeed, id is left at
    // R.id.sw_passcode, and txt_protect is not checked.
    missingId: {
      id = R.id.btn_create;
      // The generic lookup result is cast when it is assigned to the typed local. A view with the
      // right id but a different class therefore fails with ClassCastException, not the
      // missing-view message.
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.create_profile_avatar;
      ImageView createProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (createProfileAvatar == null) {
        break missingId;
      }

      id = R.id.create_profile_lanaguage_header;
      TextView createProfileLanaguageHeader = ViewBindings.findChildViewById(rootView, id);
      if (createProfileLanaguageHeader == null) {
        break missingId;
      }

      id = R.id.edt_create_nickname;
      NicknameEditTextLayout edtCreateNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateNickname == null) {
        break missingId;
      }

      id = R.id.fsvod_language_selection_title;
      TextView fsvodLanguageSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsvodLanguageSelectionTitle == null) {
        break missingId;
      }

      id = R.id.fsvod_select_language;
      SingleSelectListView fsvodSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fsvodSelectLanguage == null) {
        break missingId;
      }

      id = R.id.layout_create_profile;
      LinearLayout layoutCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateProfile == null) {
        break missingId;
      }

      id = R.id.maturity_content_access_level_view;
      MaturityContentAccessLevelView maturityContentAccessLevelView = ViewBindings.findChildViewById(rootView, id);
      if (maturityContentAccessLevelView == null) {
        break missingId;
      }

      id = R.id.noovo_maturity_content_access_level_view;
      NoovoMaturityContentAccessLevelView noovoMaturityContentAccessLevelView = ViewBindings.findChildViewById(rootView, id);
      if (noovoMaturityContentAccessLevelView == null) {
        break missingId;
      }

      id = R.id.passcode_container;
      ProfilePasscodeEditTextLayout passcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (passcodeContainer == null) {
        break missingId;
      }

      id = R.id.profileLanguageLayout;
      LinearLayout profileLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.subProfileInfoLayout;
      LinearLayout subProfileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subProfileInfoLayout == null) {
        break missingId;
      }

      id = R.id.sw_passcode;
      SwitchCompat swPasscode = ViewBindings.findChildViewById(rootView, id);
      if (swPasscode == null) {
        break missingId;
      }

      id = R.id.txt_protect;
      TextView txtProtect = ViewBindings.findChildViewById(rootView, id);
      if (txtProtect == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new CreateNewProfileBinding((ScrollView) rootView, btnCreate, createProfileAvatar,
          createProfileLanaguageHeader, edtCreateNickname, fsvodLanguageSelectionTitle,
          fsvodSelectLanguage, layoutCreateProfile, maturityContentAccessLevelView,
          noovoMaturityContentAccessLevelView, passcodeContainer, profileLanguageLayout,
          relativeLayout, subProfileInfoLayout, swPasscode, txtProtect);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name; for example, it ends in id/txt_protect when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
