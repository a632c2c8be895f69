/*
 * Drives a provider relink screen: on first creation it fetches the linked provider accounts off
 * the main thread, logs analytics with the first account's display name, and records in the saved
 * state that this work is done. In parallel it switches the top bar to back navigation when the
 * user is authorized. The purchase button chooses a dialog configuration from the DTC user type
 * and publishes it through a StateFlow. Dialog button lambdas call back into this ViewModel to
 * reset that state and sometimes raise a LiveData navigation flag. The relink button logs an event
 * and raises its own flag.
 */
package awl.application.viewmodel

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import awl.application.R
import awl.application.usertype.AuthUserTypeMng

import bond.core.auth.VideoEntitlementsManager
import bond.usermgmt.model.LinkedBDUFromDTCAccounts

import evdanix.awl.analytics.newrelic.AwlNewRelic
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.BDURepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Keep
@Stable
class RelinkProviderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authUserTypeMng: AuthUserTypeMng,
    private val authManager: AuthManager,
    private val entitlementsManager: VideoEntitlementsManager,
    private val brandConfiguration: BrandConfiguration,
    private val bduRepo: BDURepo
) : ViewModel() {


    /**
     * Starts hidden. It holds a Custom only between a purchase click and a dismissal, and every
     * dismissal path resets it to Default.
     */
    private val _alertDialogState = MutableStateFlow<AlertDialogConfig>(
        AlertDialogConfig.Default
    )

    /**
     * A read-only view of the same flow, so only this class can emit dialog changes.
     */
    val alertDialogState = _alertDialogState as StateFlow<AlertDialogConfig>

    /**
     * isShow is fixed per subtype, false for Default and true for Custom, so the UI can decide
     * visibility without a type check.
     */
    @Stable
    sealed class AlertDialogConfig(val isShow: Boolean) {
        @Keep
        @Stable
        data object Default : AlertDialogConfig(false)

        // A null btn2 gives a one-button dialog, as the OTHER configuration uses.
        @Keep
        @Stable
        data class Custom(
            @StringRes val textResId: Int, // String text
            @Stable val btn1: AlertDialogBtnConfig,
            @Stable val btn2: AlertDialogBtnConfig? = null
        ) : AlertDialogConfig(true)

        @Keep
        @Stable
        data class AlertDialogBtnConfig(
            @StringRes val textResId: Int, // String text
            @Stable val onClick: () -> Unit
        )
    }

    /**
     * Starts as LOG_OUT_ENABLED and is only ever changed to BACK_NAVIGATION_ENABLED, in init.
     */
    private val _topAppBarState = MutableStateFlow(
        TopAppBarState.LOG_OUT_ENABLED
    )

    val topAppBarState = _topAppBarState as StateFlow<TopAppBarState>

    /**
     * This and the two flags below are only ever set to true by this class.
     */
    private val _navigateToManageSubscriptionScreen = MutableLiveData<Boolean>()
    val navigateToManageSubscriptionScreen: LiveData<Boolean>
        get() = _navigateToManageSubscriptionScreen

    private val _navigateToPurchaseSubscriptionScreen = MutableLiveData<Boolean>()
    val navigateToPurchaseSubscriptionScreen: LiveData<Boolean>
        get() = _navigateToPurchaseSubscriptionScreen

    private val _navigateToSubscribeBDUScreen = MutableLiveData<Boolean>()
    val navigateToSubscribeBDUScreen: LiveData<Boolean>
        get() = _navigateToSubscribeBDUScreen

    init {
        // get returns null when the key is absent, so != true treats both a missing key and false
        // as not initialized.
        if (savedStateHandle.get<Boolean>(PERSIST_IS_VM_INITIALIZED) != true) {
            // we are only fetching provider info when starting this screen when this viewModel's state
            // is not yet persisted, which means that this viewModel is NOT initialized yet
            viewModelScope.launch {
                // The repository call runs on the IO dispatcher, and the result is handled back in
                // viewModelScope.
                val linkedBDUFromDTCAccounts = withContext(Dispatchers.IO) {
                    bduRepo.getLinkedBDUFromDTCAccounts()
                }

                // A failure, a non-list payload, an empty list, or a first element of another type
                // skips logging and leaves the saved flag unset, so a later recreation from saved
                // state fetches again.
                if (linkedBDUFromDTCAccounts is ApiResponse.Success) {
                    (linkedBDUFromDTCAccounts.data as? List<*>)?.let { linkedList ->
                        linkedList.firstOrNull()?.let { linkedBDUFromDTC ->
                            (linkedBDUFromDTC as? LinkedBDUFromDTCAccounts)?.let {
                                // The provider name is set on the analytics client before the
                                // opened event is logged.
                                logRelinkScreenSet(
                                    providerDisplayName = it.displayName
                                )

                                logRelinkScreenOpenedEvent()

                                // Set only after both analytics calls, so the open event is logged
                                // at most once per saved-state lifetime when the fetch succeeds.
                                savedStateHandle.set(PERSIST_IS_VM_INITIALIZED, true)
                            }
                        }
                    }
                }
            }

            // A separate coroutine that does not wait for the fetch above.
            viewModelScope.launch {
                // the back navigation button is only enabled when user is still logged-in

                val isUserLoggedInState = authManager.isAuthorized
                if (isUserLoggedInState) {
                    _topAppBarState.emit(TopAppBarState.BACK_NAVIGATION_ENABLED)
                }

            }
        }
    }

    private fun logRelinkScreenSet(providerDisplayName: String) {
        AwlNewRelic.RelinkBDUAnalyticsClient.set(providerDisplayName)
    }

    private fun logRelinkScreenOpenedEvent() {
        AwlNewRelic.RelinkBDUAnalyticsClient.logRelinkScreenOpenedEvent()
    }

    private fun logRelinkScreenRelinkBtnClickedEvent() {
        AwlNewRelic.RelinkBDUAnalyticsClient.logRelinkScreenRelinkBtnClickedEvent()
    }

    fun doOnPurchaseSubscriptionBtnClicked() {
        // A null user type falls back to OTHER, which gives the single-button dialog. Any other
        // enum value hits else and leaves the dialog unchanged.
        when (authUserTypeMng.getDtcUserType() ?: AuthUserTypeMng.DTCUserType.OTHER) {
            AuthUserTypeMng.DTCUserType.IAP -> {
                _alertDialogState.value = alertDialogDtcIapConfig()
            }

            AuthUserTypeMng.DTCUserType.NO_SUBSCRIPTION -> {
                _alertDialogState.value = alertDialogDtcNoSubscriptionConfig()
            }

            AuthUserTypeMng.DTCUserType.OTHER -> {
                _alertDialogState.value = alertDialogDtcOtherConfig()
            }

            else -> Unit // do nothing
        }
    }

    /**
     * For IAP users, btn1 only closes the dialog, while btn2 closes it and then requests the
     * manage-subscription screen.
     */
    private fun alertDialogDtcIapConfig(): AlertDialogConfig.Custom {
        return AlertDialogConfig.Custom(
            textResId = R.string.alert_dialog_dtc_iap_title,
            btn1 = AlertDialogConfig.AlertDialogBtnConfig(
                textResId = R.string.alert_dialog_dtc_iap_btn1_text
            ) {
                dismissAlertDialog()
            },
            btn2 = AlertDialogConfig.AlertDialogBtnConfig(
                textResId = R.string.alert_dialog_dtc_iap_btn2_text
            ) {
                dismissAlertDialog()
                // The dialog state is reset to Default before the navigation flag is raised.
                _navigateToManageSubscriptionScreen.value = true
            }
        )
    }

    /**
     * Same shape as the IAP dialog, but btn2 requests the purchase-subscription screen.
     */
    private fun alertDialogDtcNoSubscriptionConfig(): AlertDialogConfig.Custom {
        return AlertDialogConfig.Custom(
            textResId = R.string.alert_dialog_dtc_no_subscription_title,
            btn1 = AlertDialogConfig.AlertDialogBtnConfig(
                textResId = R.string.alert_dialog_dtc_no_subscription_btn1_text
            ) {
                dismissAlertDialog()
            },
            btn2 = AlertDialogConfig.AlertDialogBtnConfig(
                textResId = R.string.alert_dialog_dtc_no_subscription_btn2_text
            ) {
                dismissAlertDialog()
                _navigateToPurchaseSubscriptionScreen.value = true
            }
        )
    }

    /**
     * btn2 keeps its null default, so this dialog offers only a close button.
     */
    private fun alertDialogDtcOtherConfig(): AlertDialogConfig.Custom {
        return AlertDialogConfig.Custom(
            textResId = R.string.alert_dialog_dtc_other_title,
            btn1 = AlertDialogConfig.AlertDialogBtnConfig(
                textResId = R.string.alert_dialog_dtc_other_btn1_text
            ) {
                dismissAlertDialog()
            }
        )
    }

    private fun dismissAlertDialog() {
        _alertDialogState.value = AlertDialogConfig.Default
    }

    /**
     * The UI's dismiss request performs the same reset to Default as the dialog buttons.
     */
    fun doOnAlertDialogDismissRequest() {
        dismissAlertDialog()
    }

    /**
     * The click is logged before the subscribe-BDU navigation flag is raised.
     */
    fun doOnRelinkProviderBtnClicked() {
        logRelinkScreenRelinkBtnClickedEvent()
        _navigateToSubscribeBDUScreen.value = true
    }

    private companion object {
        /**
         * The saved-state key for the initialized flag. Changing its value would make restored
         * state miss an earlier flag and rerun the fetch and logging.
         */
        const val PERSIST_IS_VM_INITIALIZED =
            "persist_is_vm_initialized" // DO NOT CHANGE ANYSTRING VALUE
    }

    enum class TopAppBarState {
        LOG_OUT_ENABLED,
        BACK_NAVIGATION_ENABLED
    }
}
