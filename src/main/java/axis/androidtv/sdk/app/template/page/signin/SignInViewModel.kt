/*
 * Holds the sign-in decisions built on AccountActions, SessionManager and ConfigActions: automatic
 * sign-in, authorizing the primary profile, the skip-profile-selection flag, clearing the session
 * and the QR code sign-in switch. The profile checks read accountActions.accountModel each time
 * they are called, so they reflect its current state.
 */
package axis.androidtv.sdk.app.template.page.signin

import androidx.lifecycle.ViewModel

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.service.model.Account
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.signin.exception.AccountHasNoProfileException

import bell.util.ConfigUtil

import io.reactivex.Completable

class SignInViewModel(@JvmField val accountActions: AccountActions,
                      private val sessionManager: SessionManager,
                      private val configActions: ConfigActions) : ViewModel() {

    fun isSingleProfileAvailable(): Boolean {
        return accountActions.accountModel.isSingleProfileAvailable
    }

    fun isPinAvailableForPrimaryProfile(): Boolean {
        return accountActions.accountModel.isPinAvailableForPrimaryProfile
    }

    fun getAccount(): Account {
        return accountActions.accountModel.account
    }

    private fun isNoProfileAvailable(): Boolean {
        return !accountActions.accountModel.hasProfiles()
    }

    /**
     * Waits for the account, then takes the first matching case. When ConfigUtil.isTsn holds, it
     * completes without doing anything. An account with no profiles fails with
     * AccountHasNoProfileException. A single profile without a PIN is authorized with a null PIN.
     * Any other case, such as a single PIN-protected profile or several profiles, completes so the
     * caller can ask for a PIN or a selection.
     */
    fun autoSignIn(): Completable {
        return accountActions.account.flatMapCompletable {
            when {
                ConfigUtil.isTsn() -> Completable.complete()
                isNoProfileAvailable() -> Completable.error(AccountHasNoProfileException())
                isSingleProfileAvailable() && !isPinAvailableForPrimaryProfile() ->
                        authorizePrimaryProfile(it, null)
                else -> Completable.complete()
            }
        }
    }

    /**
     * Discards the returned profile, so the Completable only signals whether authorization
     * succeeded or failed.
     */
    fun authorizePrimaryProfile(account: Account, pin: String?):
            Completable = accountActions.authorizeAndGetProfile(
            account.primaryProfileId, pin).ignoreElement()

    fun setSkipProfileSelectionAtStartup() {
        sessionManager.setSkipProfileSelectionAtStartup(true)
    }

    fun areMultipleProfilesAvailable(): Boolean {
        return accountActions.accountModel.areMultipleProfilesAvailable()
    }

    fun clearSession() {
        if (canClearSession()) {
            sessionManager.clearSession()
        }
    }

    fun isQRCodeSignInEnabled(): Boolean {
        val isQRCodeSignInEnabled = axis.android.sdk.common.util.CustomFieldsUtils.getCustomFieldStringValue(
                configActions.configModel.general?.customFields,
                CustomFieldsUtils.getQRCodeSignInEnabledCustomFieldName())
        // Matches On without regard to letter case; a missing or different value disables QR code
        // sign-in.
        return isQRCodeSignInEnabled.equals("On", true)
    }
    /**
     * The session is kept only when TSN is on, hideTsnOneAccount is false and the user is
     * authorized. For example, a signed-in TSN user keeps the session while hideTsnOneAccount
     * returns false.
     */
    private fun canClearSession(): Boolean {
        return !ConfigUtil.isTsn() || IapFeatureHelper.hideTsnOneAccount() || !accountActions.isAuthorized()
    }
}
