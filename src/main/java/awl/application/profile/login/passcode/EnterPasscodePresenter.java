/*
 * Drives the passcode entry screen: it enables the submit button once input reaches a minimum
 * length, starts the second-stage profile login, opens a reset-PIN page in the browser and
 * requests a forgotten-passcode email. The activity and the login callback are held weakly, and
 * each action that needs one returns silently once it has been collected. bind must supply a model
 * and a view before pause, afterTextChanged or sendForgottenPinEmail run, since those methods
 * dereference them; after destroy, bind throws. Results of the email request arrive on a static
 * nested callback that shows a toast or an error dialog.
 */
package awl.application.profile.login.passcode;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.WindowComponent;
import awl.application.mvp.EnterPasscodeMvpContract;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.network.error.AlertDialogMessage;
import awl.application.network.error.ErrorMapping;
import awl.application.network.error.ErrorMessageProvider;
import awl.application.viewmodel.HomePageViewModel;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.SimpleProfile;
import bond.precious.callback.login.LogInSecondStageCallback;
import bond.precious.callback.profile.SendForgottenPasscodeEmailCallback;
import bond.precious.model.ErrorCodes;

import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.util.ConnectionUtils;

import java.lang.ref.WeakReference;

/**
 * Presenter of EnterPasscode fragment.
 */

public class EnterPasscodePresenter implements EnterPasscodeMvpContract.Presenter, OnDataFetchedListener<Boolean>, TextWatcher {

    /**
     * Read once from an integer resource; with a value of 4, "123" leaves the button disabled and
     * "1234" enables it.
     */
    private final int minPasscodeLength;
    private final Resources resources;
    private final Context context;
    /**
     * Weak, so the presenter does not keep the callback or the activity alive; once a reference is
     * cleared, later calls that need it do nothing.
     */
    private WeakReference<LogInSecondStageCallback> loginCallback;
    private WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    private SimpleProfile simpleProfile;
    private BrandConfiguration brandConfig;
    private AppConfig appConfig;
    private AnalyticsScreenData analyticsScreenData;
    private EnterPasscodeMvpContract.Model model;
    private EnterPasscodeMvpContract.View view;
    HomePageViewModel homePageViewModel;
    /**
     * Set by destroy and checked only in bind; other methods keep working on the model and view
     * already bound.
     */
    private boolean isDestroyed;

    EnterPasscodePresenter(AbstractWindowActivity windowActivity, SimpleProfile simpleProfile, AnalyticsScreenData analyticsScreenData, Resources resources, Context context, HomePageViewModel homePageViewModel, LogInSecondStageCallback logInSecondStageCallback) {
        // Casts the activity's application to AwlApplication, so any other Application type fails
        // here with a ClassCastException.
        this.brandConfig = ((AwlApplication) windowActivity.getApplication()).brandConfig;
        this.appConfig = ((AwlApplication) windowActivity.getApplication()).appConfig;
        this.windowActivityWeakRef = new WeakReference<>(windowActivity);
        // Read from the activity's resources, not from the resources argument.
        this.minPasscodeLength = windowActivity.getResources().getInteger(R.integer.min_passcode_length);
        this.simpleProfile = simpleProfile;
        this.analyticsScreenData = analyticsScreenData;
        this.resources = resources;
        this.context = context;
        this.homePageViewModel = homePageViewModel;
        loginCallback = new WeakReference<>(logInSecondStageCallback);
    }


    /**
     * Needs both the activity and the callback to still be reachable; the login itself goes
     * through homePageViewModel with the profile id, not through the bound model.
     */
    @Override
    public void doSecondStageLogin(String password) {
        AbstractWindowActivity windowActivity = this.windowActivityWeakRef.get();
        if (windowActivity == null) {
            return;
        }

        LogInSecondStageCallback loginSecondStageCallBack = this.loginCallback.get();
        if (loginSecondStageCallBack == null) {
            return;
        }

        homePageViewModel.loginWithCallback(simpleProfile.getId(), password, loginSecondStageCallBack);
    }

    @Override
    public void pause() {
        model.pause();
    }

    @Override
    public void onDataFetchFail(ErrorMapping errorMapping) {
        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (windowActivity == null) {
            return;
        }
        AlertDialogMessage errorDialogMsg = ErrorMessageProvider.getErrorMessage(windowActivity, errorMapping);
        windowActivity.showErrorDialog(errorDialogMsg);
    }

    @Override
    public void onDataFetchFail(int status, String errorCode, Throwable throwable) {
        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (windowActivity == null) {
            return;
        }
        windowActivity.showToast(errorCode);
    }

    @Override
    public void onDataFetched(Boolean data) {
        //NOP
    }

    @Override
    public void destroy() {
        isDestroyed = true;
    }

    /**
     * Rejects binding after destroy and rejects a null model or view; before destroy, a later call
     * simply replaces the pair.
     */
    @Override
    public void bind(EnterPasscodeMvpContract.Model model, EnterPasscodeMvpContract.View view) {
        if (isDestroyed) {
            throw new RuntimeException("Presenter is destroyed already cannot bind");
        }
        if (model == null || view == null) {
            throw new RuntimeException("model or view is not set");
        }
        this.model = model;
        this.view = view;
    }


    @Override
    public EnterPasscodeMvpContract.Model getModel() {
        return model;
    }

    @Override
    public EnterPasscodeMvpContract.View getView() {
        return view;
    }


    /**
     * Runs after every edit; the comparison is inclusive, so input exactly minPasscodeLength long
     * enables the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= minPasscodeLength) {
            view.enableButton(true);
        } else {
            view.enableButton(false);
        }
    }

    /**
     * Fills the placeholders in the configured reset template; String.replace swaps every
     * occurrence, so a template "p={profileId}" with id "7" becomes "p=7", and a null replacement
     * value throws NullPointerException.
     */
    @Override
    public void navigateToResetPin() {
        AbstractWindowActivity windowActivity = this.windowActivityWeakRef.get();
        if (windowActivity == null) {
            return;
        }
        String uri = appConfig.getPIN_RESET_URL()
                .replace("{profileId}", simpleProfile.getId())
                .replace("{brand}", brandConfig.getBrandResetPin())
                .replace("{continue}", brandConfig.getRedirectWebsiteResetPin());

        windowActivity.getBrowserNavigation().navigateTo(uri);
    }

    /**
     * The new callback keeps a strong reference to the activity until the request finishes,
     * regardless of the weak reference checked here.
     */
    @Override
    public void sendForgottenPinEmail() {
        AbstractWindowActivity windowActivity = this.windowActivityWeakRef.get();
        if (windowActivity == null) {
            return;
        }

        model.sendForgottenPinEmail(simpleProfile.getId(), new SendForgottenPinEmailCallbackImpl(windowActivity, resources, context));

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //NOP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //NOP
    }

    /**
     * Static, so it holds no reference to the presenter, only the window component, resources and
     * context it is given.
     */
    private static class SendForgottenPinEmailCallbackImpl implements SendForgottenPasscodeEmailCallback {

        private WindowComponent windowComponent;
        private Resources resources;
        private Context context;

        SendForgottenPinEmailCallbackImpl(WindowComponent windowComponent, Resources resources, Context context) {
            this.windowComponent = windowComponent;
            this.resources = resources;
            this.context = context;
        }

        /**
         * Ignores the returned message and shows a fixed confirmation string.
         */
        @Override
        public void onRequestSuccess(String message) {
            Toast toast = Toast.makeText(context, resources.getString(R.string.email_confirmation_msg), Toast.LENGTH_SHORT);
            toast.show();
        }

        /**
         * FAIL_EMAIL_RECOVER gets a dedicated dialog with the code formatted into its message. Any
         * other code checks connectivity at that moment, choosing the retry texts when offline and
         * a generic error otherwise. Both dialogs are closed by a dismiss action.
         */
        @Override
        public void onRequestError(int errorCode, String message, Throwable exception) {
            if (errorCode == ErrorCodes.FAIL_EMAIL_RECOVER) {
                this.windowComponent.showErrorDialog(new AlertDialogMessage(context,
                        resources.getString(R.string.email_recovery_fail_title),
                        resources.getString(R.string.email_recovery_fail_message, errorCode),
                        R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            } else {
                final boolean noInternet = !ConnectionUtils.isInternetAvailable(this.context);
                this.windowComponent.showErrorDialog(new AlertDialogMessage(context,
                        noInternet ? R.string.retry_dialog_title : R.string.error,
                        noInternet ? R.string.retry_dialog_message : R.string.generic_error_msg,
                        R.string.retry_dialog_button_text, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            }
        }
    }
}
