package evdanix.hagrid.model

import evdanix.awl.core.session.SimpleProfile

/**
 * restoredPurchase is a separate flag and is not derived from profiles.
 */
data class RestorePurchaseInfo(
    val profiles: List<SimpleProfile>,
    val restoredPurchase: Boolean,
)
