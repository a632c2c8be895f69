/*
 * Holds an advertising ID together with its limit-ad-tracking flag.
 */
package evdanix.awl.repositories.implementations

data class AdvertisingInfo(val advertisingId: String, val isLimitAdTrackingEnabled: Boolean)
