/*
 * Shows the sign-in choice screen, where the user picks email or short-code sign-in, goes back, or
 * starts a subscription. When the view is created it decides whether the subscribe button shows,
 * which can need an asynchronous account-type lookup. It then adjusts the buttons for the app
 * scope and the two selection flags, wires the click listeners and sets TalkBack descriptions. A
 * subscribe click checks IAP availability, asks the subscriptions helper for an action, and either
 * opens the IAP page or shows a dialog. isSubscribeHiddenByScope links the scope setup to the late
 * account-type result.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.AnonymousUserSubscribeAction
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.databinding.SignInSelectionDialogBinding
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.tsn.model.AccountType
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel
import axis.androidtv.sdk.app.template.page.signin.model.SignInScreen
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import bell.config.appScope
import bell.util.ConfigUtil

import javax.inject.Inject

/**
 * The two flags only matter in the tsn scope while the TSN One account is shown. If both are true
 * the DTC branch wins because it is checked first. With both false, the default, both sign-in
 * buttons stay visible and email gets focus.
 */
class SignInSelectionDialog(
    private var isDTCSelectionType: Boolean = false,
    private var isBDUSelectionType: Boolean = false
) : BaseApptvFragment() {

    private val binding by FragmentViewBindingDelegate(SignInSelectionDialogBinding::bind)

    @Inject
    protected lateinit var signInNavigationViewModel: SignInNavigationViewModel

    @Inject
    protected lateinit var signInSelectionViewModel: SignInSelectionViewModel

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    @Inject
    protected lateinit var tsnSubscriptionsHelper: TSNSubscriptionsHelper

    /**
     * Set to true only on Fire TV outside the tsn scope. It stops the asynchronous account-type
     * result from showing the subscribe button again after the scope setup has hidden it.
     */
    private var isSubscribeHiddenByScope = false

    companion object {
        @JvmStatic
        val TAG: String = SignInSelectionDialog::class.java.simpleName
    }

    override fun getLayoutId() = R.layout.sign_in_selection_dialog

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before manageViewVisibility. So a subscribe button shown synchronously here
        // can still be hidden by the Fire TV branch, and a late async result checks the flag that
        // branch sets.
        fetchAndManageAccountTypeViews()
        manageViewVisibility()
        setClickListeners()
        initTalkback()
    }

    private fun fetchAndManageAccountTypeViews() {
        when {
            // Unauthorized users, and any user when TSN One is hidden, get the subscribe button
            // without a lookup.
            !signInSelectionViewModel.isAuthorized() || IapFeatureHelper.hideTsnOneAccount()
            -> {
                binding.subscribeBtn.show()
            }
            else -> {
                // doOnTerminate hides the progress bar on success or error, but not if the
                // subscription is disposed first. If the lookup fails, the error is only logged
                // and the button keeps its current state.
                disposables.add(
                    tsnAccountHelper.getAccountTypeInfo()
                        .compose(RxUtils.Singles.setSchedulers())
                        .doOnSubscribe { showProgressBar() }
                        .doOnTerminate { hideProgressBar() }
                        .subscribe({ type ->
                            // Accounts that are already DTC get no subscribe option
                            when (type) {
                                is AccountType.DTCWithTsnPlusSubscription,
                                is AccountType.DTCWithTsnSubscription,
                                is AccountType.DTC,
                                -> {
                                    binding.subscribeBtn.hide()
                                }
                                else -> {
                                    // Any non-DTC type, for example a BDU account, shows the
                                    // button unless the scope setup hid it.
                                    if (!isSubscribeHiddenByScope) {
                                        binding.subscribeBtn.show()
                                    }
                                }
                            }
                        }) { e ->
                            logCommonError(e)
                        })
            }
        }
    }

    private fun setClickListeners() {
        with(binding) {
            signInWithEmailBtn.setOnClickListener {
                signInNavigationViewModel.navigateToScreen(SignInScreen.EMAIL_SIGN_IN_FLOW)
            }
            signInWithCodeBtn.setOnClickListener {
                signInNavigationViewModel.navigateToScreen(SignInScreen.SHORT_CODE_SIGN_IN_FLOW_SCREEN)
            }
            // Back goes through the activity's back handling. Nothing happens if the fragment is
            // not attached.
            backBtn.setOnClickListener { activity?.onBackPressed() }
            subscribeBtn.setOnClickListener {
                manageSubscribeActions()
            }
        }
    }

    private fun manageViewVisibility() {
        with(binding) {
            appScope {
                tsn {
                    // Focus is requested on whichever sign-in button stays visible, so the remote
                    // control starts on a usable button.
                    if (!IapFeatureHelper.hideTsnOneAccount()) {
                        when {
                            isDTCSelectionType -> {
                                signInWithEmailBtn.show()
                                signInWithCodeBtn.hide()
                                signInWithEmailBtn.requestFocus()
                            }
                            isBDUSelectionType -> {
                                signInWithEmailBtn.hide()
                                signInWithCodeBtn.show()
                                signInWithCodeBtn.requestFocus()
                                // In the BDU case the space is hidden as well, next to the hidden
                                // email button.
                                space.hide()
                            }
                            else -> {
                                signInWithEmailBtn.requestFocus()
                            }
                        }
                    } else {
                        signInWithEmailBtn.requestFocus()
                    }
                    // Inside the tsn block, back is always shown, and the subscribe button is left
                    // to fetchAndManageAccountTypeViews.
                    backBtn.show()
                }
                other {
                    if (ConfigUtil.isFireTv()) {
                        // The flag is set before hiding so a pending account-type result cannot
                        // show the button again.
                        isSubscribeHiddenByScope = true
                        gone(backBtn, subscribeBtn)
                    } else {
                        // On other platforms the subscribe button is forced visible, whatever
                        // fetchAndManageAccountTypeViews decided.
                        visible(backBtn, subscribeBtn, space)
                    }
                }
            }
        }
    }

    private fun initTalkback() {
        // The text is the two title parts joined by a space, then the button-name string, then the
        // ordering string formatted with position 1 of 2 total.
        val buttonOneText = StringBuilder(
            "${getString(R.string.select_sign_in_flow_button_1_title_1)} ${getString(R.string.select_sign_in_flow_button_1_title_2)}"
        ).append(getString(R.string.button_name))
            .append(getString(R.string.nav_bar_ordering, 1, 2))

        val buttonTwoText = StringBuilder(
            "${getString(R.string.select_sign_in_flow_button_2_title_1)} ${getString(R.string.select_sign_in_flow_button_2_title_2)}"
        )
            .append(getString(R.string.button_name))
            .append(getString(R.string.nav_bar_ordering, 2, 2))

        // The screen title and message come first, each followed by a newline, then button one's
        // text. The first announcement on the email button therefore describes the whole screen.
        val overallText = StringBuilder(getString(R.string.select_sign_in_flow_title) + "\n " + getString(R.string.select_sign_in_flow_message) + "\n")
            .append(buttonOneText)

        with(binding) {
            // The email button starts with the full screen text because it usually takes focus
            // first.
            signInWithEmailBtn.contentDescription = overallText

            // The code button only ever announces its own text, with ordering 2 of 2.
            signInWithCodeBtn.contentDescription = buttonTwoText

            // Once the email button loses focus, its description shrinks to button one's text
            // alone. Later focus visits then read only the button. The listener does not restore
            // the long text.
            signInWithEmailBtn.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    signInWithEmailBtn.contentDescription = buttonOneText
                }
            }
        }
    }

    /**
     * Unlike the account-type lookup, doFinally hides the progress bar even when the subscription
     * is disposed.
     */
    private fun onSubscribe() {
        disposables.add(
            tsnSubscriptionsHelper.getAnonymousUserSubscribeAction()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe { showProgressBar() }
                .doFinally { hideProgressBar() }
                .subscribe({ action ->
                    when (action) {
                        // Anonymous users go straight to the IAP page with the anonymous flow
                        // type.
                        AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW -> {
                            startIapFlow()
                        }
                        // This is a double billing case on Google Play, so the user gets a
                        // dedicated dialog instead of the purchase flow.
                        AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR -> {
                            DialogManager.getInstance().showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                        }
                        // An already authorized user may still buy only when the token's account
                        // type is "bdu" and the TSN One account option is shown; any other
                        // authorized user gets the generic error dialog.
                        AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR -> {
                            when {
                                (tsnAccountHelper.getAccountTypeFromToken() == "bdu") &&
                                        !IapFeatureHelper.hideTsnOneAccount() -> {
                                    startIapFlow()
                                }
                                else -> {
                                    logCommonError(Exception("Unable to subscribe - user is already authorized"))
                                    DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
                                }
                            }
                        }
                        else -> {
                            // Any action not handled above is treated as an error, so adding a new
                            // action requires a new branch here.
                            logCommonError(Exception("Unknown subscribe action: $action"))
                            DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
                        }
                    }
                }) { error ->
                    logCommonError(error)
                    // Only GoogleBillingException gets the billing-specific dialog. Any other
                    // failure, such as a network error, shows the generic error dialog.
                    val dialogType = if (error is GoogleBillingException) {
                        DialogType.GOOGLE_BILLING_COMMON_ERROR
                    } else {
                        DialogType.ERROR_OCCURRED
                    }
                    DialogManager.getInstance().showDialog(dialogType)
                })
    }

    /**
     * requireActivity throws if the fragment is no longer attached when this runs.
     */
    private fun startIapFlow() {
        OpenPageUtils.openIapPage(
            requireActivity(),
            IAPFlowType.IAP_FLOW_FOR_ANONYMOUS,
            IAPFlowStartLocation.SIGN_IN_SELECTION_PAGE
        )
    }

    /**
     * When IAP is unavailable the subscriptions helper is never called, and the user sees only the
     * no-subscribe dialog.
     */
    private fun manageSubscribeActions() {
        when {
            !IapFeatureHelper.isIapAvailable() -> DialogManager.getInstance()
                .showDialog(DialogType.NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER)
            else -> onSubscribe()
        }
    }
}
