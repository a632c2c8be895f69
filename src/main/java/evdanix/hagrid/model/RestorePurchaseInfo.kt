/*
 * Pairs profiles with a flag for whether a purchase was restored; both are required.
 */
package evdanix.hagrid.model

import bond.SimpleProfile

data class RestorePurchaseInfo(
    val profiles: List<SimpleProfile>,
    val restoredPurchase: Boolean,
)
