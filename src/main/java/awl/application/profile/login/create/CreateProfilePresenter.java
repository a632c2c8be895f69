/*
 * Drives the create-profile screen: it enables the submit button from nickname and passcode input,
 * builds profile requests for the model, and handles results by logging analytics and navigating
 * to CreateProfileSuccessFragment or showing an error. Dependencies come from a Hilt entry point
 * at construction, while the model and view arrive later through bind, which must run before any
 * create, pause or login call. The activity is held only weakly, so each callback re-reads it and
 * stops quietly once it is gone. The two text watchers share the enable flags with
 * toggleButtonState, which combines them according to whether the view shows a passcode field.
 */
package awl.application.profile.login.create;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.mvp.CreateProfileMvpContract;
import awl.application.session.ProfileLogin;

import bond.SimpleProfile;
import bond.precious.Precious;
import bond.precious.callback.profile.ProfileCreateCallback;
import bond.precious.callback.profile.ProfileCreateMasterCallback;

import ca.zenvazo.lib.shared.util.ApplicationUtil;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.ProfilePayload;
import evdanix.awl.core.session.SessionManager;

import java.lang.ref.WeakReference;

/**
 * A presenter class responsible for holding the view, responding to {@linkplain CreateProfileFragment} lifecycle to appropriately manage the view blocks
 * It is used through the default presenter that defines mapping {@linkplain CreateProfileMvpContract.Presenter}
 */
public class CreateProfilePresenter implements CreateProfileMvpContract.Presenter {

    private static String LOG_TAG = "CreateProfilePresenter";

    /**
     * Minimum trimmed nickname length and minimum raw passcode length, both read once from integer
     * resources in the constructor.
     */
    private final int minNicknameLength;
    private final int minPasscodeLength;

    /**
     * A weak reference does not keep the activity alive; a null get() means it has been collected,
     * and callers then skip their UI work.
     */
    private final WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    private final AnalyticsScreenData analyticsScreenData;
    private final Context context;
    private CreateProfileMvpContract.Model model;
    private CreateProfileMvpContract.View view;
    private final ActivityNavigation activityNavigation;
    /**
     * Latest validity of each input, written by the watchers and read together by
     * toggleButtonState; both start false, so a passcode-enabled view needs both fields typed into
     * before the button is enabled.
     */
    private boolean enableButtonForNickname;
    private boolean enableButtonForPasscode;
    /**
     * Set by destroy and checked only by bind; the other methods keep working after destroy.
     */
    private boolean isDestroyed;

    private final Precious precious;
    private final SessionManager sManager;
    private final BrandConfiguration brandConfiguration;

    /* package */ interface CreateProfilePresenterEntryPoint {
        /**
         * The constructor reads these accessors once and keeps each result in a final field.
         */
        Precious precious();
        SessionManager sessionManager();
        BrandConfiguration brandConfiguration();
    }

    public CreateProfilePresenter(AbstractWindowActivity windowActivity, AnalyticsScreenData analyticsScreenData, Context context) {
        this.windowActivityWeakRef = new WeakReference<>(windowActivity);
        // The navigation object is held strongly, while the activity itself is held only weakly.
        this.activityNavigation = windowActivity.getActivityNavigation();
        this.minPasscodeLength = windowActivity.getResources().getInteger(R.integer.min_passcode_length);
        this.minNicknameLength = windowActivity.getResources().getInteger(R.integer.min_nickname_length);
        this.analyticsScreenData = analyticsScreenData;
        this.context = context;

        // The entry point is resolved from the application context, so the bindings come from the
        // application-level component whatever context was passed in.
        CreateProfilePresenterEntryPoint entryPoint = EntryPointAccessors.fromApplication(
                context.getApplicationContext(),
                CreateProfilePresenterEntryPoint.class
        );

        this.precious = entryPoint.precious();
        this.sManager = entryPoint.sessionManager();
        this.brandConfiguration = entryPoint.brandConfiguration();
    }

    @Override
    public void pause() {
        // Throws NullPointerException if called before bind, because model is still null.
        model.pause();
    }

    @Override
    public void destroy() {
        this.isDestroyed = true;
    }

    @Override
    public void bind(CreateProfileMvpContract.Model model, CreateProfileMvpContract.View view) {
        // Binding after destroy is refused; a live presenter may be bound again, which replaces
        // model and view and installs fresh watchers.
        if (isDestroyed) {
            throw new RuntimeException("Presenter is destroyed already cannot bind");
        }
        if (model == null || view == null)
            throw new RuntimeException("model or view is not set");

        this.view = view;
        this.model = model;
        // The watchers are inner classes, so they write this presenter's flags and call
        // toggleButtonState directly.
        this.view.setNicknameTextWatcher(new NicknameTextWatcher());
        this.view.setPasscodeTextWatcher(new PasscodeTextWatcher());
    }

    @Override
    public void createMasterProfile(String nickname, String language, String playbackLanguage) {
        // A null language or playback language falls back to the brand defaults; only null is
        // replaced, and any other value is passed through.
        model.createMasterProfile(nickname,
            language == null? brandConfiguration.defaultLanguage(): language,
            playbackLanguage == null? brandConfiguration.defaultPlaybackLanguage(): playbackLanguage,
            this.precious, this.profileCreateMasterCallback);
    }

    @Override
    public void createSubProfile(String nickname, ProfilePayload.Maturity maturity, String pin,
                                 String language,
                                 String playbackLanguage) {
        // Unlike the master path, the payload is built here and includes maturity and PIN; the
        // same null-to-default language rule applies.
        ProfilePayload.Builder profilePayloadBuilder = new ProfilePayload.Builder();
        profilePayloadBuilder.setMaturity(maturity);
        profilePayloadBuilder.setNickname(nickname);
        profilePayloadBuilder.setPin(pin);
        profilePayloadBuilder.setLanguage(language == null? brandConfiguration.defaultLanguage(): language);
        profilePayloadBuilder.setPlaybackLanguage(playbackLanguage == null? brandConfiguration.defaultPlaybackLanguage(): playbackLanguage);
        ProfilePayload profilePayload = profilePayloadBuilder.build();

        model.createSubProfile(profilePayload, this.precious, this.profileCreateCallback);
    }

    @Override
    public void doSecondStageLogin(String password) {
        // If the activity is gone, no dialog is shown and no login request is made.
        final AbstractWindowActivity w = windowActivityWeakRef.get();
        if (w == null) {
            return;
        }
        w.showNetworkProgressDialog(false);

        ProfileLogin profileLogin = new ProfileLogin(w, analyticsScreenData.getAnalyticsScreenName(), analyticsScreenData.getAnalyticsScreenType(), context);
        // The password fills the first login argument and the second is null; the model passes
        // both on to ProfileLogin.login.
        model.doMasterLogin(password, null, profileLogin);
    }

    @Override
    public void onLogOut() {
        activityNavigation.finish();
        sManager.onSignOut();
    }

    @Override
    public CreateProfileMvpContract.Model getModel() {
        return model;
    }

    @Override
    public CreateProfileMvpContract.View getView() {
        return view;
    }

    /**
     * Class for watching change in nickname edit box text
     */
    private final class NicknameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace is trimmed before comparing, so with a minimum of 2 the text "  a "
            // counts as length 1 and the flag stays false.
            enableButtonForNickname = s.toString().trim().length() >= minNicknameLength;
            toggleButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // do nothing
        }
    }

    /**
     * Class for watching change in password edit text
     */
    private final class PasscodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The passcode is not trimmed, so spaces count toward the minimum length.
            enableButtonForPasscode = s.length() >= minPasscodeLength;
            toggleButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // do nothing
        }
    }

    public void toggleButtonState() {
        // Returns early before bind, while view is still null.
        if (view == null) {
            return;
        }

        // With a passcode field shown, both flags must be true; otherwise the nickname alone
        // decides. The non-short-circuit & gives the same result as && for booleans.
        if (view.isPasscodeEnabled()) {
            view.enableButton(enableButtonForNickname & enableButtonForPasscode);
        } else {
            view.enableButton(enableButtonForNickname);
        }
    }

    /**
     * Sub-profile callback: on success the profile is added to the session before analytics and
     * navigation, so it is recorded even when the activity is already gone.
     */
    private final ProfileCreateCallback profileCreateCallback = new ProfileCreateCallback() {
        @Override
        public void onRequestSuccess(SimpleProfile profile) {
            AwlApplication.LOGGER.i("Profile create sub user Success");

            sManager.addProfile(profile);

            // Reports isDefaultProfile as false; the master callback reports true.
            logAnalytics(Tag.AnalyticsValues.PROFILE_ADDED, profile.getId(), profile.getMaturity().name(), false);

            final AbstractWindowActivity w = windowActivityWeakRef.get();
            if (w == null) {
                return;
            }

            w.hideSoftKeyboard(0);
            // The profile is attached to the next navigation entry under EXTRA_SIMPLE_PROFILE
            // before navigateTo replaces the current fragment.
            w.getFragmentNavigation()
                    .next()
                    .putExtra("EXTRA_SIMPLE_PROFILE", profile);

            w.getFragmentNavigation().navigateTo(
                    CreateProfileSuccessFragment.class, FragmentOperation.REPLACE, false);
        }

        @Override
        public void onRequestError(final int errorCode, final String errorMessage, final Throwable throwable) {
            // This is potential callback on background thread. Display errors on UI thread.
            ApplicationUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity is read again inside the runnable, because it may be released
                    // between the callback and the UI-thread run.
                    final AbstractWindowActivity w = windowActivityWeakRef.get();
                    if (w == null) {
                        return;
                    }

                    w.hideSoftKeyboard(0);

                    view.showErrorMessage(errorCode, errorMessage);
                }
            });
        }
    };

    /**
     * Master-profile callback: unlike the sub-profile one, it does not add the profile to the
     * session or hide the keyboard, and it reports isDefaultProfile as true.
     */
    private final ProfileCreateMasterCallback profileCreateMasterCallback = new ProfileCreateMasterCallback() {
        @Override
        public void onRequestSuccess(SimpleProfile profile) {
            AwlApplication.LOGGER.i("Profile create master Success");
            logAnalytics(Tag.AnalyticsValues.PROFILE_ADDED, profile.getId(), profile.getMaturity().name(), true);

            final AbstractWindowActivity w = windowActivityWeakRef.get();
            if (w == null) {
                return;
            }
            w.getFragmentNavigation()
                    .next()
                    .putExtra("EXTRA_SIMPLE_PROFILE", profile);
            w.getFragmentNavigation().navigateTo(
                    CreateProfileSuccessFragment.class, FragmentOperation.REPLACE, false);
        }

        @Override
        public void onRequestError(final int errorCode, final String errorMessage, final Throwable throwable) {
            // Shows the error on the calling thread, without the UI-thread hop used by the
            // sub-profile callback.
            view.showErrorMessage(errorCode, errorMessage);
        }
    };


    /**
     * Pushes one analytics event tagged with the top fragment's screen name and type, and does
     * nothing when the activity is gone or no fragment is on top.
     */
    private void logAnalytics(Tag.AnalyticsValues actionName, String profileID, String profileType, Boolean isDefaultProfile) {
        if (windowActivityWeakRef == null) {
            return;
        }
        final AbstractWindowActivity w = windowActivityWeakRef.get();
        if (w == null) {
            return;
        }
        if (w.getFragmentNavigation().getTopFragment() == null) {
            return;
        }
        // The screen type is converted through Tag.AnalyticsValues.Companion.from before being
        // added; the top fragment is looked up again for each field.
        new AnalyticsHelper.Builder(actionName)
                .addScreenName(w.getFragmentNavigation().getTopFragment().getAnalyticsScreenName())
                .addScreenType(Tag.AnalyticsValues.Companion.from(w.getFragmentNavigation().getTopFragment().getAnalyticsScreenType()))
                .addProfileID(profileID)
                .addProfileType(profileType)
                .addIsDefaultProfile(isDefaultProfile)
                .build()
                .pushEvent();
    }
}
