/*
 * Performs the second login stage, sending an email and profile PIN through Precious and handling
 * the outcome in one shared Callback. On success it sets the profile's display language, starts
 * the session with the returned tokens and profiles, logs analytics and syncs offline downloads
 * when enabled. It then navigates to the channel access screen or to a fresh MainActivity task. A
 * PIN rejection or a request error dismisses the progress dialog and shows an error dialog. The
 * activity and its navigation are held weakly, so the handlers stop early once the activity is
 * gone.
 */
package awl.application.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import awl.application.AbstractWindowActivity;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.network.error.AlertDialogMessage;
import awl.application.offlinedownload.OfflineDownloadHelper;
import awl.application.profile.manage.access.ChannelAccessActivity;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;
import bond.precious.callback.login.LogInSecondStageCallback;
import bond.precious.model.SimpleLogin;
import bond.precious.model.account.SimpleAccountDetails;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.util.ConnectionUtils;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.concurrent.Future;

public class ProfileLogin {

    /**
     * Weak references do not keep a closed activity alive; every use checks for null.
     */
    private final WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    private final WeakReference<ActivityNavigation> activityNavigationWeakRef;
    private final SessionManager sessionManager;
    private final AuthManager authManager;
    private final VideoEntitlementsManager entitlementsManager;
    private final BrandConfiguration brandConfiguration;
    /**
     * One callback serves every login on this instance. It is always built with doLogInOnFailure
     * false, so a wrong PIN only offers an OK button.
     */
    private final Callback callback = new Callback(false);
    private final Precious precious;
    private final AppData appData;
    private final LanguageManager languageManager;
    private final String screenName;
    private final String screenType;
    private final Context context;

    public ProfileLogin(final AbstractWindowActivity activity, final String screenName,
                        final String screenType, final Context context) {
        this.windowActivityWeakRef = new WeakReference<>(activity);
        this.activityNavigationWeakRef = new WeakReference<>(activity.getActivityNavigation());
        // All dependencies come from the Hilt singleton component, because this class has no
        // injected constructor.
        ProfileLoginEntryPoint entryPoint = EntryPointAccessors.fromApplication(
                context.getApplicationContext(), ProfileLoginEntryPoint.class);
        this.sessionManager = entryPoint.sessionManager();
        this.authManager = entryPoint.authManager();
        this.entitlementsManager = entryPoint.videoEntitlementsManager();
        this.brandConfiguration = entryPoint.brandConfiguration();
        this.precious = entryPoint.precious();
        this.appData = entryPoint.appData();
        this.languageManager = entryPoint.languageManager();
        this.screenName = screenName;
        this.screenType = screenType;
        this.context = context;
    }

    public Future login(String email, String profilePin) {
        return login(email, profilePin, true);
    }

    /**
     * Returns null without a request when the dialog is wanted but the activity is gone. With
     * showDialogOnLogin false, no activity is needed and the request always starts.
     */
    public Future login(String email, String profilePin, boolean showDialogOnLogin) {
        if (showDialogOnLogin) {
            final AbstractWindowActivity activity = windowActivityWeakRef.get();
            if (activity == null) {
                return null;
            }
            activity.showNetworkProgressDialog(false);
        }
        return precious.doSecondStageLogIn(email, profilePin, callback);
    }

    /**
     * Builds the login bundle from the current BDU state, provider and screen. It adds the
     * account's mobile number when details are known and an empty string otherwise.
     */
    public void logAnalytics(final Tag.AnalyticsValues analyticsEvent, final String errorCode,
                             SimpleAccountDetails accountDetails) {
        final Bundle getLoginBundle = AnalyticsHelper.getLoginBundleExtra(analyticsEvent,
                authManager.isBDUUser(), screenName, screenType, authManager.getBduProvider(),
                errorCode, null);

        final String phoneNumber = accountDetails != null ? accountDetails.getMobileNumber() : "";

        final AnalyticsHelper getLoginFlowEvent = new AnalyticsHelper.Builder(
                analyticsEvent, getLoginBundle)
                .addMobileNumber(phoneNumber)
                .build();
        getLoginFlowEvent.pushEvent();
    }

    private class Callback implements LogInSecondStageCallback {

        /**
         * Chooses the wrong-PIN dialog: true sends the user to the login screen, false only
         * dismisses it.
         */
        boolean doLogInOnFailure;
        /**
         * Set by onAccountDetailsFetched and read for AUTH_SUCCESS; if no details arrived first,
         * the event carries an empty mobile number.
         */
        SimpleAccountDetails simpleAccountDetails;


        private Callback( boolean doLogInOnFailure ) {
            this.doLogInOnFailure = doLogInOnFailure;
        }

        /**
         * Wrong PIN: logs AUTH_ERROR with HTTP 401 as the code and shows the bad-credential
         * dialog.
         */
        @Override
        public void onReEnterPin() {
            final AbstractWindowActivity activity = windowActivityWeakRef.get();
            if (null == activity) {
                return;
            }
            activity.dismissNetworkProgressDialog();
            logAnalytics(Tag.AnalyticsValues.AUTH_ERROR, String.valueOf(HttpURLConnection.HTTP_UNAUTHORIZED), null);

            AlertDialogActionCode actionCode = doLogInOnFailure ? AlertDialogActionCode.GO_TO_LOGIN_SCREEN : AlertDialogActionCode.DISMISS_DIALOG;
            int buttonText = doLogInOnFailure ? R.string.log_in : R.string.ok;
            activity.showErrorDialog(new AlertDialogMessage(activity,
                    R.string.error, R.string.profile_bad_credential,
                    buttonText, new AlertDialogAction(actionCode)));


        }

        @Override
        public void onAccountDetailsFetched( SimpleAccountDetails accountDetails ) {
            this.simpleAccountDetails = accountDetails;
        }

        @Override
        public void onRequestSuccess( SimpleLogin login ) {
            final AbstractWindowActivity activity = windowActivityWeakRef.get();
            if (null == activity) {
                return;
            }

            // The display language changes only when the login carries a profile.
            if( login.getProfile() != null ) {
                languageManager.setDisplayLanguage(login.getProfile().getUiLanguage());
            }

            sessionManager.onSignIn(login.getJwt(), login.getRefresh(),
                    login.getAllProfiles()
            );

            logAnalytics(Tag.AnalyticsValues.AUTH_SUCCESS, "", simpleAccountDetails);
            // Offline downloads sync only after the session has been signed in above.
            if( brandConfiguration.isOfflineDownloadEnabled() ) {
                OfflineDownloadHelper.syncOfflineDownloadsOnLogin(context, authManager);
            }

            ActivityNavigation activityNavigation = activityNavigationWeakRef.get();
            if( activityNavigation == null ){
                return;
            }
            // Matches by simple class name. A login from MainActivity always restarts MainActivity
            // in a cleared task, even when channel access would otherwise be shown.
            if( activity.getClass().getSimpleName().equals("MainActivity") ) {
                activityNavigation.finishWithResult(1);
                activityNavigation.navigateTo(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            } else if (!appData.getAccessSeen() && brandConfiguration.isChannelAccessEnabled() ){

                // Channel access is shown once: the flag is set after navigating, so later logins
                // take the last branch.
                activityNavigation.next().putExtra("SHOW_BUTTON",true);
                activityNavigation.navigateTo(ChannelAccessActivity.class);
                appData.setAccessSeen( true );

                activityNavigation.finishWithResult(1);
            } else {

                activityNavigation.finishWithResult(1);
                activityNavigation.navigateTo(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            activity.dismissNetworkProgressDialog();
        }

        @Override
        public void onRequestError( int code, String message, Throwable throwable ) {
            // Logged before the activity check, so errors are recorded even when no dialog can be
            // shown.
            logAnalytics(Tag.AnalyticsValues.AUTH_ERROR, String.valueOf(code), null);
            final AbstractWindowActivity activity = windowActivityWeakRef.get();
            if (null == activity) {
                return;
            }
            activity.dismissNetworkProgressDialog();
            // Offline, the dialog uses the retry title and message; online, the generic error.
            // Both buttons only dismiss the dialog.
            boolean isInternetActive = ConnectionUtils.isInternetAvailable(activity);
            final AlertDialogMessage dialogMessage;
            dialogMessage = new AlertDialogMessage(activity,
                    isInternetActive ? R.string.error : R.string.retry_dialog_title,
                    isInternetActive ? R.string.generic_error_msg : R.string.retry_dialog_message,
                    R.string.retry_dialog_button_text, new AlertDialogAction(
                    AlertDialogActionCode.DISMISS_DIALOG));

            activity.showErrorDialog(dialogMessage);
        }
    }

    /**
     * Singleton bindings read once, in the constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface ProfileLoginEntryPoint {
        SessionManager sessionManager();
        AuthManager authManager();
        VideoEntitlementsManager videoEntitlementsManager();
        BrandConfiguration brandConfiguration();
        Precious precious();
        AppData appData();
        LanguageManager languageManager();
    }
}
