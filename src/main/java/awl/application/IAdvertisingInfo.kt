/*
 * Exposes the advertising id and the limit-ad-tracking flag, both nullable.
 */
package awl.application

interface IAdvertisingInfo {
    val advertisingId: String?
    val isLimitAdTrackingEnabled: Boolean?
}
