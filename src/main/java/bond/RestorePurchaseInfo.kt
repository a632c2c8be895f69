/*
 * Value type bundling SimpleProfile entries with a restoredPurchase flag; equality compares both.
 */
package bond

data class RestorePurchaseInfo(val profiles: List<SimpleProfile>, val restoredPurchase: Boolean)
