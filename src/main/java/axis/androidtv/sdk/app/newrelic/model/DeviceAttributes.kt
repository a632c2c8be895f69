/*
 * Immutable device attributes, where only the rooted flag is required and the other values may be
 * null.
 */
package axis.androidtv.sdk.app.newrelic.model

data class DeviceAttributes(
    val deviceOSVersion: String?,
    val language: String?,
    val deviceRooted: Boolean,
    val deviceId: String?
)
