/*
 * Turns the outcome of a login request into app state and screen changes. Tokens and profiles go
 * to the session manager, each outcome is logged to analytics, and the user is sent to profile
 * creation, the profile chooser, a no-subscription blocking screen or a change-password form. The
 * hosting activity and its navigation are held through weak references, so each callback first
 * checks they are still alive and returns quietly if not. Errors and the email-validation signal
 * go to an optional Listener, while the change-password path reads credentials from a
 * ChangePasswordListener.
 */
package awl.application.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import awl.application.AbstractAppActivity;
import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.analytics.AnalyticsHelper;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.constant.BundleExtraKey;
import awl.application.offlinedownload.OfflineDownloadHelper;
import awl.application.onboarding.NoSubBlockingActivity;
import awl.application.profile.login.ProfileLoginActivity;
import awl.application.profile.login.Screen;
import awl.application.profile.login.create.CreateProfileActivity;
import awl.application.v4.session.AuthManager;
import awl.application.v4.session.SessionManager;
import awl.core.application.BrandConfiguration;
import awl.core.dagger.AwlCoreComponentProvider;

import bond.core.auth.VideoEntitlementsManager;
import bond.core.dagger.BondCoreComponentProvider;
import bond.precious.callback.login.LogInBduCallback;
import bond.precious.callback.login.LogInDtcCallback;
import bond.precious.model.SimpleLogin;
import bond.precious.model.SimpleProfile;

import ca.zenvazo.cravetv.v4.changepassword.ChangePasswordFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the Bond login callbacks.
 */
public class AuthenticationCallbackImpl implements LogInDtcCallback, LogInBduCallback, BundleExtraKey {

    /**
     * Weak references let a pending login callback run without keeping a closed activity alive;
     * each callback reads them again and stops if they are cleared.
     */
    private WeakReference<ActivityNavigation> activityNavigationWeakRef;
    private WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    private AuthManager authManager;
    private VideoEntitlementsManager entitlementsManager;
    private BrandConfiguration brandConfiguration;
    /**
     * Used only as the provider name in analytics; it stays null unless the provider-name
     * constructor was used.
     */
    private String bduProviderName;
    /**
     * Set only by the change-password constructor; onChangePasswordRequired reads it.
     */
    private ChangePasswordListener changePasswordListener;
    private Listener listener;
    /**
     * Set only by the two four-argument constructors; onRequestSuccess reads it to get the brand
     * configuration and to sync offline downloads.
     */
    private Context context;

    // primary constructor
    private AuthenticationCallbackImpl(final AbstractWindowActivity activity) {
        this.windowActivityWeakRef = new WeakReference<>(activity);
        this.activityNavigationWeakRef = new WeakReference<>(activity.getActivityNavigation());
        this.authManager = AwlApplication.bondComponent.getAuthManager();
        this.entitlementsManager = ((BondCoreComponentProvider) activity.getApplication()).provideBondCoreComponent().getVideoEntitlementsManager();
        this.brandConfiguration = ((AwlCoreComponentProvider) activity.getApplication()).provideAwlCoreComponent().getBrandConfiguration();
    }

    public AuthenticationCallbackImpl(final AbstractWindowActivity activity, final Listener listener) {
        this(activity);
        this.listener = listener;
    }

    public AuthenticationCallbackImpl(final AbstractWindowActivity activity, Listener listener, ChangePasswordListener changePasswordListener, Context context) {
        this(activity);
        this.changePasswordListener = changePasswordListener;
        this.listener = listener;
        this.context = context;
    }

    public AuthenticationCallbackImpl(final AbstractWindowActivity activity, Listener listener, String bduProviderName, Context context) {
        this(activity);
        this.listener = listener;
        this.bduProviderName = bduProviderName;
        this.context = context;
    }

    @Override
    public void onCreateMasterProfile() {
        final ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
        if (activityNavigation == null) return;
        // The flag is put on next() before proceedWithNavigation runs, so it travels with the
        // screen that is launched.
        activityNavigation.next().putExtra("EXTRA_IS_NEW_MASTER_PROFILE", true);
        proceedWithNavigation(CreateProfileActivity.class);
    }

    @Override
    public void onEnterPin(final SimpleProfile simpleProfile) {
        // save profile
        ArrayList<SimpleProfile> list = new ArrayList<>();
        // The single profile is wrapped in a list because onProfilesUpdated takes a list.
        list.add(simpleProfile);
        AwlApplication.bondComponent.getSessionManager().onProfilesUpdated(list);
        // Here the block applies whatever the brand's no-subscriptions setting is, unlike
        // onSelectProfile and onRequestSuccess.
        if (!entitlementsManager.getHasSubscriptions()) {
            showBlockingActivity();
        }
        final ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
        if (activityNavigation == null) return;
        // open ProfileLoginActivity on the profile chooser
        activityNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CHOOSER);
        proceedWithNavigation(ProfileLoginActivity.class);
    }

    @Override
    public void onSelectProfile(final List<SimpleProfile> profiles) {
        final SessionManager sessionManager = AwlApplication.bondComponent.getSessionManager();
        // The profiles are copied into a new ArrayList before they are passed to the session
        // manager.
        sessionManager.onProfilesUpdated(new ArrayList<>(profiles));
        final ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
        if (activityNavigation == null) return;
        //check if the current user has subscriptions if no subscription not allowed
        if (!brandConfiguration.isNoSubscriptionsAllowed()) {
            if (!entitlementsManager.getHasSubscriptions()) {
                showBlockingActivity();
            }
        }
        // choose from profiles
        activityNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CHOOSER);
        proceedWithNavigation(ProfileLoginActivity.class);
    }

    @Override
    public void onEmailValidationRequired() {
        if (listener != null) {
            listener.invalidatedEmail();
        }
    }

    @Override
    public void onRequestSuccess(SimpleLogin simpleLogin) {
        final SessionManager sessionManager = AwlApplication.bondComponent.getSessionManager();
        // Stores the JWT, the refresh token and all profiles; the fourth argument is passed as
        // null.
        sessionManager.onSignIn(simpleLogin.getJwt(), simpleLogin.getRefresh(), simpleLogin.getAllProfiles(), null);
        // -1 fills the error-code slot on success and is sent as the string "-1".
        logAnalytics("authentication success", -1);

        // The brand configuration is read again through the context's application object, not from
        // the field set in the constructor.
        BrandConfiguration mBrandConfiguration = ((AwlCoreComponentProvider) context.getApplicationContext()).provideAwlCoreComponent().getBrandConfiguration();
        if (mBrandConfiguration.isOfflineDownloadEnabled()) {
            OfflineDownloadHelper.syncOfflineDownloadsOnLogin(context, authManager);
        }

        ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
        if (activityNavigation == null) return;
        // check if the current user has subscriptions if no subscription not allowed
        if (!mBrandConfiguration.isNoSubscriptionsAllowed() && !entitlementsManager.getHasSubscriptions()) {
            showBlockingActivity();
        } else {
            activityNavigation.finishWithResult(3);
        }
        // The progress dialog is dismissed last, after navigation, and only while the activity is
        // still reachable.
        AbstractWindowActivity activity = windowActivityWeakRef.get();
        if (activity == null) return;
        activity.dismissNetworkProgressDialog();
    }

    private void showBlockingActivity() {
        ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
        if (activityNavigation == null) return;
        // The blocking screen is launched with FLAG_ACTIVITY_CLEAR_TASK, and then the current
        // screen finishes itself.
        activityNavigation.navigateTo(NoSubBlockingActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityNavigation.finish();
    }

    @Override
    public void onRequestError(int responseCode, String fullMessage, Throwable throwable) {
        // Logs a warning, tells the listener if there is one, then records analytics with the
        // response code; for example, 401 is sent as "401".
        AwlApplication.LOGGER.w(fullMessage, throwable);
        if (listener != null) {
            listener.onAuthError(responseCode, fullMessage, throwable);
        }
        logAnalytics("authentication error", responseCode);

        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (windowActivity == null) return;
        windowActivity.dismissNetworkProgressDialog();

    }

    /**
     * Launches newClass and finishes the current screen, with a launch mode that depends on
     * whether this activity was started for a result.
     */
    private void proceedWithNavigation(final Class<? extends AbstractAppActivity> newClass) {
        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (windowActivity == null) return;
        ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
        if (activityNavigation == null) return;
        // getCallingActivity is non-null only when this activity was started for a result, and in
        // that case the result must reach the original caller.
        if (windowActivity.getCallingActivity() != null) {
            // copy all the extras and flags
            activityNavigation.next().putAll(activityNavigation.current().getAll());
            // This comes after putAll, so it overrides any copied value and turns off back
            // navigation on the new screen.
            activityNavigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", false);
            // the next activity returns its result to the caller of this one
            activityNavigation.navigateTo(newClass, Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        } else {
            // With no caller waiting for a result, the new screen starts a fresh task and clears
            // the old one.
            activityNavigation.navigateTo(newClass, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // The current screen finishes in both branches so that it is not left under the new one.
        activityNavigation.finish();
    }

    /**
     * Pushes a login analytics event; the source screen is "choose provider" when the auth manager
     * has a BDU provider set, otherwise "site membership".
     */
    public void logAnalytics(String status, int errorCode) {
        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (windowActivity == null) return;
        String reason = "";
        Boolean isBduLogin = authManager.getBduProvider() != null;
        String fromScreen = isBduLogin ? AnalyticsHelper.getScreenTag("login", "choose provider") : AnalyticsHelper.getScreenTag("login", "site membership");
        // The login reason is read from the current fragment's extras and defaults to an empty
        // string.
        reason = windowActivity.getFragmentNavigation().current().getStringExtra("EXTRA_LOGIN_REASON", "");
        Bundle bundle = AnalyticsHelper.getLoginBundleExtra(status, isBduLogin, fromScreen, "login", bduProviderName, String.valueOf(errorCode), reason);
        new AnalyticsHelper.Builder(status, bundle).build().pushEvent();
    }

    @Override
    public void onChangePasswordRequired() {
        // Returns without showing the form if the activity is gone or if either credential is
        // null; the dialog is dismissed before the credentials are checked.
        final AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (null == windowActivity)
            return;
        windowActivity.dismissNetworkProgressDialog();
        final String currentPassword = changePasswordListener.getOldPassword();
        if (currentPassword == null) return;
        String email = changePasswordListener.getEmail();
        if (email == null) return;
        displayChangePasswordForm(email, currentPassword);
    }

    private void displayChangePasswordForm(final String username, final String currentPassword) {
        final FragmentNavigation fragmentNavigation = windowActivityWeakRef.get().getFragmentNavigation();
        // Email and current password are passed as extras to the change-password fragment, which
        // replaces the current fragment.
        fragmentNavigation.next().putExtra("EMAIL", username);
        fragmentNavigation.next().putExtra("PASSWORD", currentPassword);
        fragmentNavigation.navigateTo(ChangePasswordFragment.class, FragmentOperation.REPLACE, true);
    }

    /**
     * Receives failures and the email-validation signal; it is optional, since each use checks it
     * for null.
     */
    public interface Listener {
        void onAuthError(int responseCode, String fullMessage, Throwable throwable);

        void invalidatedEmail();
    }

    /**
     * Supplies the email and old password that are passed on to the change-password form.
     */
    public interface ChangePasswordListener {
        String getOldPassword();

        String getEmail();
    }
}
