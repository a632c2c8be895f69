/*
 * Holds the standard content values that HeartbeatMapper turns into "a.media." keys; episodeNumber
 * and season may be null, and firstDigitalDate defaults to an empty string.
 */
package axis.androidtv.sdk.app.adobeanalytics.heartbeat

data class HeartbeatStandardMetadata(
    val assetId: String,
    val dayPart: String,
    val episodeNumber: String?,
    val firstAirDate: String,
    val firstDigitalDate: String = "",
    val genre: String,
    val mvpd: String, // Multichannel video programming distributor
    val network: String,
    val originator: String,
    val season: String?,
    val show: String,
    val mediaType: String
)
