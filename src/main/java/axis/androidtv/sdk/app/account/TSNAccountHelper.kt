/*
 * Works out what kind of account the signed-in user has and which subscription tier applies. It
 * combines the user type and subscription codes held by AccountInteractor with the account
 * providers and direct subscriptions fetched through the UM actions. getMergedUserInfo zips the
 * two remote calls into one MergedUserInfo, which getAccountTypeInfo then classifies.
 * getSubscriptionType instead classifies the subscription list the interactor already holds, and
 * the other methods delegate directly.
 */
package axis.androidtv.sdk.app.account

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.util.isOne
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.tsn.model.AccountType
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions
import axis.androidtv.sdk.um.services.client.model.AccountProvider
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class TSNAccountHelper(
        private val umAccountActions: UmAccountActions,
        private val accountInteractor: AccountInteractor,
        private val umSubscriptionActions: UmSubscriptionActions,
        private val sessionManager: SessionManager
) {

    companion object {
        private const val TSN_2_SUBSCRIPTION_CODE = "tsn2"
        const val TSN_PLUS_SUBSCRIPTIONS_CODE = "tsnp"
    }

    /**
     * Single.zip emits once both remote calls succeed, and an error from either fails the whole
     * Single. The active subscription codes are read from the interactor only when both results
     * have arrived.
     */
    fun getMergedUserInfo(): Single<MergedUserInfo> =
            Single.zip(umAccountActions.getAccountProvider(), umSubscriptionActions.getSubscriptions(),
                    BiFunction { accountProviders: List<AccountProvider>,
                                 dtcSubscriptions: List<SubscriptionDto> ->
                        MergedUserInfo(accountProviders, accountInteractor.getActiveSubscriptionCodes(), dtcSubscriptions)
                    })

    /**
     * Keeps only entries equal to "tsnp"; callers test only whether the result is empty.
     */
    private fun checkIfTSNPlusSubscription(totalSubs: List<String>): List<String> {
        return totalSubs.filter {
            it == TSN_PLUS_SUBSCRIPTIONS_CODE
        }
    }

    fun getAccountTypeInfo(): Single<AccountType> {
        // When the feature helper hides this option, no remote call is made and only "bdu" versus
        // anything else matters.
        if (!IapFeatureHelper.hideTsnOneAccount()) {
            val accountTypeFromToken = getAccountTypeFromToken()
            // Only the exact strings "bdu" and "REGULAR_USER" are matched; any other user type
            // falls through to DTC.
            return when (accountTypeFromToken) {
                "bdu" -> Single.just<AccountType>(AccountType.BDU)
                "REGULAR_USER" -> getMergedUserInfo().map {
                    var accountType: AccountType = AccountType.DTC
                    // Branch order matters: the first three branches cover users with no account
                    // provider, so the later accountProviders[0] reads are reached only when the
                    // list is non-empty. With no providers, totalSubs ["tsnp"] gives
                    // DTCWithTsnPlusSubscription and ["a","b"] gives DTCWithTsnSubscription.
                    when {
                        it.accountProviders.isEmpty() && it.totalSubs.isOne()
                                && checkIfTSNPlusSubscription(it.totalSubs).isNotEmpty() -> accountType =
                                AccountType.DTCWithTsnPlusSubscription

                        it.accountProviders.isEmpty() && it.totalSubs.size > 1 -> accountType =
                                AccountType.DTCWithTsnSubscription

                        it.accountProviders.isEmpty() -> accountType = AccountType.DTC

                        it.totalSubs.isEmpty() -> accountType = AccountType.MergedWithNoSubscription(
                                it.accountProviders[0])

                        it.dtcSubs.isEmpty() -> accountType = AccountType.MergedWithBduSubscription(
                                it.accountProviders[0])
                        // Reached only with a provider, at least one total code and at least one
                        // DTC subscription.
                        it.totalSubs.isOne() && checkIfTSNPlusSubscription(it.totalSubs).isNotEmpty() ->
                            accountType = AccountType.MergedWithDtcTsnPlusSubscription(
                                    it.accountProviders[0])

                        // For example, totalSubs ["tsn2"] with one DTC subscription gives
                        // MergedWithDtcSubscription, while two total codes and one DTC
                        // subscription fall to the else branch.
                        it.totalSubs.size == it.dtcSubs.size && checkIfTSNPlusSubscription(it.totalSubs).isEmpty() ->
                            accountType = AccountType.MergedWithDtcSubscription(
                                    it.accountProviders[0])

                        else -> accountType = AccountType.MergedWithDtcAndBduSubscription(
                                it.accountProviders[0])
                    }
                    accountType
                }
                else -> Single.just<AccountType>(AccountType.DTC)
            }
        } else {
            val accountTypeFromToken = getAccountTypeFromToken()
            return when (accountTypeFromToken) {
                "bdu" -> Single.just<AccountType>(AccountType.BDU)
                else -> Single.just<AccountType>(AccountType.DTC)
            }
        }

    }

    fun getAccountTypeFromToken() = accountInteractor.getUserType()

    fun unmergeAccount() = umAccountActions.unMergeAccounts()

    /**
     * A null list counts as empty. For example, ["tsn2"] gives TSN2, ["a","b"] gives TSN, and
     * ["tsnp","a"] gives ALL.
     */
    fun getSubscriptionType(): SubscriptionType {
        val userSubscriptionsAsList = accountInteractor.getUserSubscriptionsAsList() ?: listOf()
        return when {
            userSubscriptionsAsList.isEmpty() -> SubscriptionType.NO_SUBSCRIPTION
            userSubscriptionsAsList.isOne() && userSubscriptionsAsList.first() == TSN_PLUS_SUBSCRIPTIONS_CODE -> SubscriptionType.TSN_PLUS
            userSubscriptionsAsList.isOne() && userSubscriptionsAsList.first() == TSN_2_SUBSCRIPTION_CODE -> SubscriptionType.TSN2
            userSubscriptionsAsList.none { it == TSN_PLUS_SUBSCRIPTIONS_CODE } -> SubscriptionType.TSN
            else -> SubscriptionType.ALL
        }
    }

    fun isAuthorized() = accountInteractor.isAccountAuthorized()

    /**
     * The temporary token must be saved before it is cleared, or it would be lost.
     */
    fun loginUsingTempAccessToken() {
        sessionManager.saveAccessTokens(sessionManager.tempAccessToken)
        sessionManager.clearTempAccessToken()
    }

    fun getSubscriptionsTypes() = accountInteractor.getActiveSubscriptionCodes()

    fun getDtcSubscriptions() = umSubscriptionActions.getSubscriptions()

    /**
     * True when any active subscription code equals "tsn2".
     */
    fun containsTSN2() = getSubscriptionsTypes().any { it == TSN_2_SUBSCRIPTION_CODE }

    enum class SubscriptionType {
        TSN,
        TSN_PLUS,
        ALL,
        NO_SUBSCRIPTION,
        TSN2
    }
}
