/*
 * Holds the view state for the merged-account screen as an immutable data class, so updates are
 * made with copy and only the changed fields; every field defaults to false or null.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel

import axis.androidtv.sdk.app.account.ManageSubscriptionAction

data class MergedAccountScreenState(
    val isProgressBarVisible: Boolean = false,
    val isBduConnected: Boolean = false,
    val isSubscriptionBoughtOnSamePlatform: Boolean = false,
    val isSubscriptionCancelled: Boolean = false,
    val currentSub: String? = null,
    val action: ManageSubscriptionAction? = null,
    val sku: String? = null,
    val bduProvider: String? = null,
    val dtcSubs: List<String>? = null
)
