/*
 * Holds typed references to the views of the edit_profile_fragment layout, so callers reach each
 * one without repeating id lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or by calling bind directly on a view that
 * already holds this layout. bind looks up each of the twenty-six child ids in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. An instance
 * therefore exists only when every child was found, and all its fields are final and set once by
 * the private constructor.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.AvatarView;
import awl.application.widget.InformationalTextLayout;
import awl.application.widget.NicknameEditTextLayout;
import awl.application.widget.PasscodeEditTextLayout;
import awl.application.widget.singleSelectList.SingleSelectListView;

/**
 * Implementing ViewBinding lets code that knows only that interface still reach the layout's root
 * through getRoot.
 */
public final class EditProfileFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ScrollView; it is the top of the hierarchy every public
   * field below lives in, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds a reference to a view inside rootView's hierarchy, found by id in
   * bind; the binding keeps no view state of its own, so a field is only as current as that
   * hierarchy.
   */
  @NonNull
  public final PasscodeEditTextLayout changePasscodeEditText;

  @NonNull
  public final Switch changePasscodeSwitch;

  @NonNull
  public final TextView changePasscodeTitle;

  @NonNull
  public final LinearLayout chooseNicknameContainer;

  @NonNull
  public final TextView chooseNicknameTitle;

  @NonNull
  public final TextView contentAccessTitle;

  @NonNull
  public final NicknameEditTextLayout editNicknameBox;

  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final AvatarView editProfileAvatar;

  @NonNull
  public final TextView fsvodLanguageSelectionTitle;

  @NonNull
  public final TextView fsvodPlaybackLanguageDesc;

  @NonNull
  public final LinearLayout fsvodPlaybackLanguageLy;

  @NonNull
  public final TextView fsvodPlaybackLanguageTitle;

  @NonNull
  public final SingleSelectListView fsvodSelectLanguage;

  /**
   * Filled from the id fsvod_select_playbackLanguage, capital L included; the language fragment's
   * binding looks up a separate, all-lowercase id for its list.
   */
  @NonNull
  public final SingleSelectListView fsvodSelectPlaybackLanguage;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final InformationalTextLayout layoutContentMaturityLevel;

  @NonNull
  public final InformationalTextLayout layoutWarningMessage;

  @NonNull
  public final TextView manageAccountTextTitle;

  @NonNull
  public final LinearLayout passcodeContainer;

  @NonNull
  public final InformationalTextLayout profileChangeContentAccessContainer;

  @NonNull
  public final ConstraintLayout profileContentAccessContainer;

  @NonNull
  public final LinearLayout profileLanguageContainer;

  @NonNull
  public final TextView profileLockTitle;

  @NonNull
  public final AppCompatImageView profileManageAccountButton;

  @NonNull
  public final Button removeProfileButton;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * because bind has already rejected any null view.
   */
  private EditProfileFragmentBinding(@NonNull ScrollView rootView,
      @NonNull PasscodeEditTextLayout changePasscodeEditText,
      @NonNull Switch changePasscodeSwitch, @NonNull TextView changePasscodeTitle,
      @NonNull LinearLayout chooseNicknameContainer, @NonNull TextView chooseNicknameTitle,
      @NonNull TextView contentAccessTitle, @NonNull NicknameEditTextLayout editNicknameBox,
      @NonNull LinearLayout editProfile, @NonNull AvatarView editProfileAvatar,
      @NonNull TextView fsvodLanguageSelectionTitle, @NonNull TextView fsvodPlaybackLanguageDesc,
      @NonNull LinearLayout fsvodPlaybackLanguageLy, @NonNull TextView fsvodPlaybackLanguageTitle,
      @NonNull SingleSelectListView fsvodSelectLanguage,
      @NonNull SingleSelectListView fsvodSelectPlaybackLanguage, @NonNull TextView languageTitle,
      @NonNull InformationalTextLayout layoutContentMaturityLevel,
      @NonNull InformationalTextLayout layoutWarningMessage,
      @NonNull TextView manageAccountTextTitle, @NonNull LinearLayout passcodeContainer,
      @NonNull InformationalTextLayout profileChangeContentAccessContainer,
      @NonNull ConstraintLayout profileContentAccessContainer,
      @NonNull LinearLayout profileLanguageContainer, @NonNull TextView profileLockTitle,
      @NonNull AppCompatImageView profileManageAccountButton, @NonNull Button removeProfileButton) {
    this.rootView = rootView;
    this.changePasscodeEditText = changePasscodeEditText;
    this.changePasscodeSwitch = changePasscodeSwitch;
    this.changePasscodeTitle = changePasscodeTitle;
    this.chooseNicknameContainer = chooseNicknameContainer;
    this.chooseNicknameTitle = chooseNicknameTitle;
    this.contentAccessTitle = contentAccessTitle;
    this.editNicknameBox = editNicknameBox;
    this.editProfile = editProfile;
    this.editProfileAvatar = editProfileAvatar;
    this.fsvodLanguageSelectionTitle = fsvodLanguageSelectionTitle;
    this.fsvodPlaybackLanguageDesc = fsvodPlaybackLanguageDesc;
    this.fsvodPlaybackLanguageLy = fsvodPlaybackLanguageLy;
    this.fsvodPlaybackLanguageTitle = fsvodPlaybackLanguageTitle;
    this.fsvodSelectLanguage = fsvodSelectLanguage;
    this.fsvodSelectPlaybackLanguage = fsvodSelectPlaybackLanguage;
    this.languageTitle = languageTitle;
    this.layoutContentMaturityLevel = layoutContentMaturityLevel;
    this.layoutWarningMessage = layoutWarningMessage;
    this.manageAccountTextTitle = manageAccountTextTitle;
    this.passcodeContainer = passcodeContainer;
    this.profileChangeContentAccessContainer = profileChangeContentAccessContainer;
    this.profileContentAccessContainer = profileContentAccessContainer;
    this.profileLanguageContainer = profileLanguageContainer;
    this.profileLockTitle = profileLockTitle;
    this.profileManageAccountButton = profileManageAccountButton;
    this.removeProfileButton = removeProfileButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong view. Passing parent still lets the root
    // take layout params from it.
    View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
    // Attachment is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no inflater: it only looks up children of a view that already holds this layout, and
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    // Each found view falls through to the next lookup, so reaching the return means all
    // twenty-six were found. The lookups run in field order and only the first gap is reported: if
    // change_passcode_switch and remove_profile_button were both absent, the exception would name
    // only change_passcode_switch.
    missingId: {
      id = R.id.change_passcode_edit_text;
      // findChildViewById searches beneath rootView, through its children and their descendants,
      // not rootView itself; a root that is not a ViewGroup gives null for every id.
      PasscodeEditTextLayout changePasscodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (changePasscodeEditText == null) {
        break missingId;
      }

      id = R.id.change_passcode_switch;
      Switch changePasscodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (changePasscodeSwitch == null) {
        break missingId;
      }

      id = R.id.change_passcode_title;
      TextView changePasscodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasscodeTitle == null) {
        break missingId;
      }

      id = R.id.choose_nickname_container;
      LinearLayout chooseNicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseNicknameContainer == null) {
        break missingId;
      }

      id = R.id.choose_nickname_title;
      TextView chooseNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseNicknameTitle == null) {
        break missingId;
      }

      id = R.id.content_access_title;
      TextView contentAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentAccessTitle == null) {
        break missingId;
      }

      id = R.id.edit_nickname_box;
      NicknameEditTextLayout editNicknameBox = ViewBindings.findChildViewById(rootView, id);
      if (editNicknameBox == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      LinearLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile_avatar;
      AvatarView editProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAvatar == null) {
        break missingId;
      }

      id = R.id.fsvod_language_selection_title;
      TextView fsvodLanguageSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsvodLanguageSelectionTitle == null) {
        break missingId;
      }

      id = R.id.fsvod_playback_language_desc;
      TextView fsvodPlaybackLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (fsvodPlaybackLanguageDesc == null) {
        break missingId;
      }

      id = R.id.fsvod_playback_language_ly;
      LinearLayout fsvodPlaybackLanguageLy = ViewBindings.findChildViewById(rootView, id);
      if (fsvodPlaybackLanguageLy == null) {
        break missingId;
      }

      id = R.id.fsvod_playback_language_title;
      TextView fsvodPlaybackLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsvodPlaybackLanguageTitle == null) {
        break missingId;
      }

      id = R.id.fsvod_select_language;
      SingleSelectListView fsvodSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fsvodSelectLanguage == null) {
        break missingId;
      }

      id = R.id.fsvod_select_playbackLanguage;
      SingleSelectListView fsvodSelectPlaybackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fsvodSelectPlaybackLanguage == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.layout_content_maturity_level;
      InformationalTextLayout layoutContentMaturityLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMaturityLevel == null) {
        break missingId;
      }

      id = R.id.layout_warning_message;
      InformationalTextLayout layoutWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningMessage == null) {
        break missingId;
      }

      id = R.id.manage_account_text_title;
      TextView manageAccountTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountTextTitle == null) {
        break missingId;
      }

      id = R.id.passcode_container;
      LinearLayout passcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (passcodeContainer == null) {
        break missingId;
      }

      id = R.id.profile_change_content_access_container;
      InformationalTextLayout profileChangeContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileChangeContentAccessContainer == null) {
        break missingId;
      }

      id = R.id.profile_content_access_container;
      ConstraintLayout profileContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContentAccessContainer == null) {
        break missingId;
      }

      id = R.id.profile_language_container;
      LinearLayout profileLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageContainer == null) {
        break missingId;
      }

      id = R.id.profile_lock_title;
      TextView profileLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileLockTitle == null) {
        break missingId;
      }

      id = R.id.profile_manage_account_button;
      AppCompatImageView profileManageAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (profileManageAccountButton == null) {
        break missingId;
      }

      id = R.id.remove_profile_button;
      Button removeProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (removeProfileButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new EditProfileFragmentBinding((ScrollView) rootView, changePasscodeEditText,
          changePasscodeSwitch, changePasscodeTitle, chooseNicknameContainer, chooseNicknameTitle,
          contentAccessTitle, editNicknameBox, editProfile, editProfileAvatar,
          fsvodLanguageSelectionTitle, fsvodPlaybackLanguageDesc, fsvodPlaybackLanguageLy,
          fsvodPlaybackLanguageTitle, fsvodSelectLanguage, fsvodSelectPlaybackLanguage,
          languageTitle, layoutContentMaturityLevel, layoutWarningMessage, manageAccountTextTitle,
          passcodeContainer, profileChangeContentAccessContainer, profileContentAccessContainer,
          profileLanguageContainer, profileLockTitle, profileManageAccountButton,
          removeProfileButton);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns that number into its full package:type/entry name and throws
    // Resources.NotFoundException if rootView's resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, with the id's name in the message, rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
