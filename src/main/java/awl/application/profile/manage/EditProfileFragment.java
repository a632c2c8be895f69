/*
 * Shows and edits the current profile's settings. `onCreateView` injects `brandConfiguration` and
 * `languageManager` before inflating the layout. `onViewCreated` then decides which rows are
 * visible or clickable, based on the profile's permissions, whether it is the master profile, and
 * the brand configuration. `onResume` refreshes the values a child screen can change (nickname,
 * passcode status, language), so they are current on return. `onClick` stores extras on the next
 * navigation entry and replaces this screen with the matching edit fragment. `authManager`,
 * `fragmentNavigation` and the toolbar come from the superclass.
 */
package awl.application.profile.manage;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import awl.application.AbstractWindowActivity;
import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.app.navigation.FragmentOperation;
import awl.application.profile.manage.account.ManageAccountMenuItemView;
import awl.application.profile.manage.language.EditLanguageFragment;
import awl.application.profile.manage.nickname.ChangeNicknameFragment;
import awl.application.profile.manage.passcode.EditPasscodeFragment;
import awl.application.util.SettingsPermissionUtil;
import awl.application.widget.AvatarView;
import awl.application.widget.InformationalTextLayout;
import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import bond.precious.model.SimpleProfile;

import javax.inject.Inject;

public class EditProfileFragment extends AbstractWindowFragment implements View.OnClickListener {

    @Inject BrandConfiguration brandConfiguration;
    @Inject LanguageManager languageManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection has to happen here because `onViewCreated` and `onResume` read the injected
        // fields and run after this method.
        AwlApplication.bondComponent.injectEditProfileFragment(this);
        return inflater.inflate(R.layout.edit_profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // `user` is dereferenced below without a null check, so a current profile must exist when
        // the view is created.
        SimpleProfile user = authManager.getCurrentProfile();

        // Entries are picked by the maturity enum's ordinal, so the array order must match the
        // enum order. For example, ordinal 2 shows the third string.
        String[] maturities = getResources().getStringArray(R.array.maturities);

        layoutCraveTvToolbar.setTitle(getString(R.string.edit_profile));

        // When nickname changes are not allowed, the row is hidden and gets no click listener.
        if (SettingsPermissionUtil.canChangeNickname(user)) {
            view.findViewById(R.id.profile_nickname_button).setVisibility(View.VISIBLE);
            view.findViewById(R.id.profile_nickname_button).setOnClickListener(this);
        } else {
            view.findViewById(R.id.profile_nickname_button).setVisibility(View.GONE);
        }

        // The listener goes on the button, but visibility is set on the whole container, so a
        // hidden passcode section takes no space.
        if (SettingsPermissionUtil.canChangePasscode(user)) {
            view.findViewById(R.id.profile_passcode_button).setOnClickListener(this);
            view.findViewById(R.id.profile_passcode_container).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.profile_passcode_container).setVisibility(View.GONE);
        }

        // The master profile has no content-access row. Other profiles see their maturity level
        // and a warning string that is parsed as HTML.
        if (user.isMaster()) {
            view.findViewById(R.id.profile_content_access).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.profile_content_access).setVisibility(View.VISIBLE);
            view.findViewById(R.id.profile_change_content_access_container).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.profile_content_value)).setText(maturities[user.getMaturity().ordinal()]);

            String profileAccessWarning = getResources().getString(R.string.profile_content_access_warning);
            ((InformationalTextLayout) view.findViewById(R.id.profile_change_content_access_container)).setText(Html.fromHtml(profileAccessWarning));
        }

        ManageAccountMenuItemView accountbtn = (ManageAccountMenuItemView) view.findViewById(R.id.profile_manage_account_button);
        // Account management appears only for the master profile and only when the brand provides
        // an account management service. The divider is made visible in both branches.
        if (brandConfiguration.getAccountManagementService() != null && user.isMaster()) {
            accountbtn.setVisibility(View.VISIBLE);
            view.findViewById(R.id.content_access_upper_divider).setVisibility(View.VISIBLE);
            accountbtn.setAbstractWindowActivity((AbstractWindowActivity) getActivity());
        } else {
            accountbtn.setVisibility(View.GONE);
            view.findViewById(R.id.content_access_upper_divider).setVisibility(View.VISIBLE);
        }

        // The language row is clickable only under this flag. `onResume` makes its container
        // visible under the same flag.
        if (brandConfiguration.isFrenchEnabled()) {
            view.findViewById(R.id.profile_language_button).setOnClickListener(this);
        }

        // The avatar image is chosen by the profile's position in the profile list, and this is
        // skipped when the list is null. The lock icon reflects whether the profile has a PIN.
        if (authManager.getProfiles() != null) {
            ((AvatarView) getView().findViewById(R.id.edit_profile_avatar)).setAvatar(authManager.getProfiles().indexOf(user));
        }
        ((AvatarView) getView().findViewById(R.id.edit_profile_avatar)).setLockIconVisible(user.hasPin());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The profile is read again here, so changes saved on a child screen appear when this
        // fragment resumes.
        SimpleProfile user = authManager.getCurrentProfile();

        ((TextView) getView().findViewById(R.id.profile_nickname_value)).setText(user.getNickname());

        // A profile with a PIN shows a placeholder instead of the PIN itself. Otherwise it shows
        // the "not set" text.
        if(user.hasPin()) {
            ((TextView) getView().findViewById(R.id.profile_passcode_value)).setText(R.string.pin_placeholder);
        } else {
            ((TextView) getView().findViewById(R.id.profile_passcode_value)).setText(R.string.change_pin_not_set);
        }

        if (brandConfiguration.isFrenchEnabled()) {
            getView().findViewById(R.id.profile_language_container).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.profile_language_value)).setText(getLanguageDisplayName(user));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the three buttons registered in `onViewCreated` are handled. Any other view with
        // this listener throws, so a new clickable row needs its own branch.
        int id = view.getId();
        if (id == R.id.profile_nickname_button) {
            // Extras go onto `fragmentNavigation.next()` before `navigateTo`, so the target
            // fragment can read them.
            fragmentNavigation.next().putExtra("EXTRA_NICKNAME", authManager.getCurrentProfile().getNickname());
            fragmentNavigation.next().putExtra("EXTRA_ANALYTICS_TAG", getAnalyticsScreenName());
            fragmentNavigation.navigateTo(ChangeNicknameFragment.class, FragmentOperation.REPLACE, true);
        } else if (id == R.id.profile_passcode_button) {
            fragmentNavigation.next().putExtra("EXTRA_ANALYTICS_TAG", getAnalyticsScreenName());
            fragmentNavigation.navigateTo(EditPasscodeFragment.class, FragmentOperation.REPLACE, true);
        } else if (id == R.id.profile_language_button) {
            // The profile's UI language is passed under the key `EXTRA_NICKNAME`.
            fragmentNavigation.next().putExtra("EXTRA_NICKNAME", authManager.getCurrentProfile().getUiLanguage());
            fragmentNavigation.next().putExtra("EXTRA_ANALYTICS_TAG", getAnalyticsScreenName());
            fragmentNavigation.navigateTo(EditLanguageFragment.class, FragmentOperation.REPLACE, true);
        } else {
            throw new RuntimeException("Unhandled switch condition for MyProfile edit");
        }
    }

    /**
     * Builds the language row text from the display language and, when French is enabled, the
     * playback language. Only the codes "en" and "fr" map to names. For example, display "en" with
     * playback "fr" gives the English text, then " | ", then the French text. Display "fr" with no
     * playback language gives the French text joined to the ask-me text.
     */
    private String getLanguageDisplayName(SimpleProfile user) {
        String displayLanguage = languageManager.getDisplayLanguage().getValue();
        String displayName = "";
        // `displayLanguage` must not be null, because a switch on a null String throws
        // `NullPointerException`. An unrecognised code leaves the name empty.
        switch (displayLanguage) {
            case "en":
                displayName = getResources().getString(R.string.english_text);
                break;
            case "fr":
                displayName = getResources().getString(R.string.french_text);
                break;
        }

        // Without French support, only the display language name is returned and the playback
        // language is never read.
        if (!brandConfiguration.isFrenchEnabled()) {
            return displayName;
        }

        String playbackLanguage = languageManager.getPlaybackLanguage().getValue();
        String playbackName = "";
        // A null playback language is shown as the ask-me option rather than as a language name.
        if (playbackLanguage != null) {
            switch (playbackLanguage) {
                case "en":
                    playbackName = getResources().getString(R.string.english_text);
                    break;
                case "fr":
                    playbackName = getResources().getString(R.string.french_text);
                    break;
            }
        } else {
            playbackName = getResources().getString(R.string.edit_playback_language_askme);
        }

        // When both names match, for example both "en", the name is shown once instead of being
        // repeated around the separator.
        if (displayName.equals(playbackName)) {
            return displayName;
        }

        return displayName + " | " + playbackName;
    }

    /**
     * This tag is also passed to each child edit screen as `EXTRA_ANALYTICS_TAG`.
     */
    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("profile", "edit");
    }

    @Override
    public String getAnalyticsScreenType() {
        return "profile";
    }

}
