/*
 * Where a scheduled item sits relative to now.
 */
package axis.android.sdk.client.linear

sealed class ItemStatus {
    object ENDED : ItemStatus()
    object UPCOMING : ItemStatus()
    data class ONGOING(val progressPercent: Int) : ItemStatus()
}
