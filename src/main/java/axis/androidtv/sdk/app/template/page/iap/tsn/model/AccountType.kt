/*
 * Models a user's account kind as a sealed hierarchy: four singleton cases with no provider, and
 * five merged cases that each carry an AccountProvider. The provider given to the base constructor
 * feeds isExpired and providerName, so both stay null for the singleton cases. isMergedAccount is
 * true exactly for the five provider-carrying classes and false for the singletons.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.model

import axis.androidtv.sdk.um.services.client.model.AccountProvider

sealed class AccountType(accountProvider: AccountProvider? = null) {
    object DTCWithTsnPlusSubscription : AccountType()
    object DTCWithTsnSubscription : AccountType()
    object DTC : AccountType()
    object BDU : AccountType()

    class MergedWithDtcTsnPlusSubscription(accountProvider: AccountProvider) : AccountType(accountProvider)
    class MergedWithNoSubscription(accountProvider: AccountProvider) : AccountType(accountProvider)
    class MergedWithBduSubscription(accountProvider: AccountProvider) : AccountType(accountProvider)
    class MergedWithDtcSubscription(accountProvider: AccountProvider) : AccountType(accountProvider)
    class MergedWithDtcAndBduSubscription(accountProvider: AccountProvider) : AccountType(accountProvider)

    private val accountProvider: AccountProvider? = accountProvider
    /**
     * Evaluated once at construction, so it reflects the provider's state at that moment and does
     * not update later.
     */
    val isExpired: Boolean? = accountProvider?.isExpired()
    val providerName: String? = accountProvider?.displayName

    val isMergedAccount: Boolean
        get() = when (this) {
            is MergedWithNoSubscription,
            is MergedWithDtcTsnPlusSubscription,
            is MergedWithBduSubscription,
            is MergedWithDtcSubscription,
            is MergedWithDtcAndBduSubscription
            -> true
            else -> false
        }
}
