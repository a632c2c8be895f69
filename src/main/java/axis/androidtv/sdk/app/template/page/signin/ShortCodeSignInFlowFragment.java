/*
 * Runs the short-code TV sign-in screen. On view creation it shows the activation URL from config
 * and requests a code for this device. It then displays the code and polls for an account token
 * until the code's interval range completes. Each poll asks for a token by the code's id, merges
 * accounts, then fetches subscription partners. The first success clears every subscription and
 * either shows a merge dialog or signs in automatically. Expiry clears subscriptions and shows the
 * request-new-code layout, and onAutoSignIn then routes by brand to PIN entry, profile selection
 * or completion.
 */
package axis.androidtv.sdk.app.template.page.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.CustomFieldsUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.exception.MigrationException;
import axis.android.sdk.service.model.ShortCode;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.ShortCodePairingEvent;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.OneAccountApiExceptionHandler;

import bell.util.ConfigUtil;
import bell.util.DeviceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Optional;

import javax.inject.Inject;

public class ShortCodeSignInFlowFragment extends SignInFlowFragment {
    public static final String TAG = ShortCodeSignInFlowFragment.class.getSimpleName();

    private Unbinder unbinder;

    @BindView(R.id.web_url_address)
    TextView webUrlAddress;

    @BindView(R.id.sign_in_request_new_code)
    TextView requestNewCode;

    @BindView(R.id.sign_in_code_layout)
    ViewGroup signInCodeLayout;

    @BindView(R.id.sign_in_code_text)
    TextView signInCode;

    @BindView(R.id.sign_in_code_expired_layout)
    ViewGroup codeExpiredLayout;

    @BindView(R.id.sign_in_success_layout)
    ViewGroup signInSuccessLayout;

    @BindView(R.id.sign_in_start_watching)
    TextView startWatching;

    @Inject
    ShortCodeSignInViewModel shortCodeSignInViewModel;

    @Inject
    ConfigModel configModel;

    /**
     * Read from the activity intent in onViewCreated and passed to mergeAccounts on every token
     * poll; both default to false when the extra is absent.
     */
    private boolean isChangingProvider;
    private boolean isRelinkingProvider;

    public static ShortCodeSignInFlowFragment newInstance() {
        return new ShortCodeSignInFlowFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    /**
     * On Crave, backing out of the success layout with one profile completes sign-in instead of
     * leaving. In every other case the session is cleared before navigating back, so no partial
     * sign-in survives.
     */
    @Override
    public void navigateBack() {
        if (ConfigUtil.isCrave() && signInSuccessLayout.getVisibility() == View.VISIBLE && signInViewModel.isSingleProfileAvailable()) {
            completeSignIn();
        } else {
            signInViewModel.clearSession();
            signInNavigationViewModel.navigateBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens only when the base class inflated a layout; all @BindView fields stay
        // null otherwise.
        if (layoutView != null) {
            unbinder = ButterKnife.bind(this, layoutView);
        }
        return layoutView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isChangingProvider = requireActivity().getIntent().getBooleanExtra("is_changing_provider", false);
        isRelinkingProvider = requireActivity().getIntent().getBooleanExtra("is_relinking_provider", false);
        // The config key depends on the device. If config has no value for it, the string resource
        // is shown instead.
        String activationUrl = CustomFieldsUtils.getActivationUrlConstantForDevice();
        String url = (String) configModel.getCustomField(activationUrl).orElse(getString(R.string.sign_in_hardcoded_web_url));
        webUrlAddress.setText(url);
        // Crave and TSN layouts carry a second (French) URL label
        Optional.ofNullable(view)
                .filter(v -> ConfigUtil.isCrave() || ConfigUtil.isTsn())
                .map(v -> v.findViewById(R.id.web_url_address_fr))
                .select(TextView.class)
                .executeIfPresent(txtUrl -> txtUrl.setText(url));
        // Requested only after the URL label is set, because the success handler reads that
        // label's text for the accessibility announcement.
        requestAuthorizationCode();
    }

    @Override
    public void onDestroy() {
        // Leaving the screen before the account is authorized counts as an aborted pairing. This
        // covers back navigation and destruction while the code is still being polled.
        if (!signInViewModel.accountActions.isAuthorized()) {
            adobeAnalyticsTracker.trackShortCodePairing(ShortCodePairingEvent.ABORTED);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.sign_in_request_new_code, R.id.sign_in_start_watching})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_in_request_new_code:
                // The expired layout is hidden at once; the code layout appears only when the new
                // code arrives.
                codeExpiredLayout.setVisibility(View.GONE);
                requestAuthorizationCode();
                break;
            case R.id.sign_in_start_watching:
                finishSignIn();
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
                break;
        }
    }

    private void finishSignIn() {
        // With one profile sign-in completes directly; with several the user must pick one first.
        if (signInViewModel.isSingleProfileAvailable()) {
            completeSignIn();
        } else {
            showProfileSelectionScreen();
        }
    }

    private void requestAuthorizationCode() {
        // The progress bar shows on subscribe and hides in doFinally, so it also hides on error or
        // disposal. Errors go to onThrowableError, and the doNothingOnError subscriber swallows
        // them afterwards.
        disposables.add(
                shortCodeSignInViewModel.getDeviceAuthorizationCode(getDeviceId(), getDeviceName(), "android_tv")
                        .doOnSubscribe(disposable -> showProgressBar())
                        .doOnError(this::onThrowableError)
                        .doOnNext(shortCode -> {
                            // Order matters: the code is shown and polling starts before the
                            // announcement and the START analytics event.
                            showSignInCodeScreen(shortCode.getCode());
                            startVerifyPolling(shortCode);
                            announceShortCodePage(webUrlAddress.getText().toString(), shortCode.getCode());
                            adobeAnalyticsTracker.trackShortCodePairing(ShortCodePairingEvent.START);
                        })
                        .doFinally(this::hideProgressBar)
                        .subscribeWith(CommonSubscribers.Observables.doNothingOnError()));
    }

    private void startVerifyPolling(ShortCode shortCode) {
        // The emitted count is ignored, and each emission triggers one token request. Completion
        // of the range means the code has expired. The expiration is truncated to int, so 299.9
        // would become 299.
        disposables.add(
                shortCodeSignInViewModel.getPollingIntervalRange(shortCode.getExpiration().intValue())
                        .doOnComplete(this::onCodeExpired)
                        .subscribe(count -> {
                            requestAccountTokenByCode(shortCode);
                        }));
    }

    private void requestAccountTokenByCode(ShortCode shortCode) {
        // A null code or null id skips the request silently, and polling continues with the next
        // tick.
        Optional.ofNullable(shortCode)
                .map(ShortCode::getId)
                .executeIfPresent(code -> disposables.add(
                        shortCodeSignInViewModel.getAccountTokenByCode(code)
                                .flatMap(apiJwtToken -> shortCodeSignInViewModel.mergeAccounts(apiJwtToken,
                                        isChangingProvider, isRelinkingProvider))
                                .flatMapSingle(apiJwtToken -> shortCodeSignInViewModel.getSubscriptionPartners())
                                .doOnNext(apiSubscriptionPartner -> {
                                    // Clearing disposables stops the polling range, all in-flight
                                    // token requests and this chain itself, so at most one success
                                    // is handled. The merge path neither tracks SUCCESS nor signs
                                    // in automatically.
                                    if (shortCodeSignInViewModel.isMergingAccounts()) {
                                        AxisLogger.instance().d("SIGN_IN", "Account merged successfully");
                                        DialogManager.getInstance()
                                                .showTSNSubscriptionHaveMergedDialog(null);
                                        disposables.clear();
                                    } else {
                                        AxisLogger.instance().d("SIGN_IN", "Already signed in, stop verify polling");
                                        adobeAnalyticsTracker.trackShortCodePairing(ShortCodePairingEvent.SUCCESS);
                                        disposables.clear();
                                        autoSignIn();
                                    }
                                })
                                .doOnError(this::onRequestTokenError)
                                .subscribeWith(CommonSubscribers.Observables.doNothingOnError())));
    }

    private void onRequestTokenError(final Throwable error) {
        // Migration errors go to the shared handler. Errors the view model does not treat as
        // expired end only this tick's request, and the next polling tick tries again.
        if (error instanceof MigrationException) {
            OneAccountApiExceptionHandler.INSTANCE.invoke((MigrationException) error);
        } else {
            if (shortCodeSignInViewModel.isExpired(error)) {
                onCodeExpired();
            }
        }
    }

    private void onCodeExpired() {
        // Disposing here stops the polling range, so no further token requests are sent after
        // expiry.
        disposables.clear();
        showRequestNewCodeScreen();
    }

    private void showSignInCodeScreen(String code) {
        // Each show method hides the other two layouts, so only one of code, expired or success is
        // visible.
        ViewExtension.gone(codeExpiredLayout, signInSuccessLayout);
        signInCodeLayout.setVisibility(View.VISIBLE);
        signInCode.setText(code);

        // The activity's focused view, if any, loses focus, which can be the request-new-code
        // button just clicked.
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    private void showRequestNewCodeScreen() {
        ViewExtension.gone(signInCodeLayout, signInSuccessLayout);
        codeExpiredLayout.setVisibility(View.VISIBLE);
        // Screen readers hear the expired message and the button label together. Focus moves to
        // the button so the remote lands on it.
        AccessibilityKt.setAccessibilityTextDelegate(requestNewCode, getShortCodeExpiredText());
        requestNewCode.requestFocus();
    }

    private void announceShortCodePage(String url, String code) {
        AccessibilityKt.sendAccessibilityAnnouncement(getFragmentContext(), getClass().getSimpleName(), getShortCodeAnnouncementText(url, code));
    }

    private void showSignInSuccessScreen() {
        ViewExtension.gone(signInCodeLayout, codeExpiredLayout);
        signInSuccessLayout.setVisibility(View.VISIBLE);
        startWatching.requestFocus();
    }

    @Override
    public void onAutoSignIn() {
        // Any brand that is not Crave, CTV or Noovo takes the TSN path.
        if (ConfigUtil.isCrave()) {
            onCraveAccountAuthorized();
        } else if (ConfigUtil.isCtv() || ConfigUtil.isNoovo()) {
            onCtvAccountAuthorized();
        } else {
            onTsnAccountAuthorised();
        }
    }

    private void onTsnAccountAuthorised() {
        AxisLogger.instance().i("SIGN_IN", "onTsnAccountAuthorised");
        onUserAuthorized();
        completeSignIn();
    }

    private void onCraveAccountAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCraveAccountAuthorized");
        // A PIN is asked for only with a single profile that has one. Otherwise finishSignIn
        // decides between completion and profile selection.
        if (signInViewModel.isSingleProfileAvailable() && signInViewModel.isPinAvailableForPrimaryProfile()) {
            showPinScreenForSingleProfile(this::onCraveProfileAuthorized);
        } else {
            onCraveProfileAuthorized();
        }
    }

    private void onCraveProfileAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCraveProfileAuthorized");
        onUserAuthorized();
        finishSignIn();
    }

    private void onCtvAccountAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCtvAccountAuthorized");
        // Unlike the other show methods, only the code layout is hidden here. Multiple profiles
        // take precedence over the primary profile's PIN.
        signInCodeLayout.setVisibility(View.GONE);
        if (signInViewModel.areMultipleProfilesAvailable()) {
            showProfileSelectionScreen();
        } else if (signInViewModel.isPinAvailableForPrimaryProfile()) {
            showPinScreenForSingleProfile(this::onCtvProfileAuthorized);
        } else {
            onCtvProfileAuthorized();
        }
    }

    private void onCtvProfileAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCtvProfileAuthorized");
        onUserAuthorized();
        completeSignIn();
    }

    private String getDeviceId() {
        return DeviceUtil.getDeviceId(getFragmentContext());
    }

    private String getDeviceName() {
        return DeviceUtil.getDeviceName(getFragmentContext());
    }

    private String getShortCodeAnnouncementText(String url, String shortCode) {
        // The parts are joined with ", " and newlines in the navigate string also become ", ", for
        // example "Sign in, …, url, …, code, line1, line2". The code is spoken in the form
        // getCodeForAnnouncement returns.
        return getString(R.string.sign_in) + ", " + getString(R.string.sign_in_visit_web_for_code) + ", "
                + url + ", " + getString(R.string.sign_in_on) + ", "
                + getString(R.string.sign_in_prompt) + ", " + shortCodeSignInViewModel.getCodeForAnnouncement(shortCode) + ", "
                + getString(R.string.sign_in_navigate).replace("\n", ", ");
    }

    private String getShortCodeExpiredText() {
        // Used as the accessibility text of the request-new-code button in the expired layout.
        return getString(R.string.sign_in_code_expired) + ", " + getString(R.string.sign_in_request_new_code);
    }
}
