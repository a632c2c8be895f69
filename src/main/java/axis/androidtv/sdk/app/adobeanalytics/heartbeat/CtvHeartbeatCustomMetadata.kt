/*
 * Adds revshare and play-location values, both empty by default, to the shared heartbeat metadata.
 */
package axis.androidtv.sdk.app.adobeanalytics.heartbeat

data class CtvHeartbeatCustomMetadata(
    val baseHeartbeatCustomMetadata: BaseHeartbeatCustomMetadata,
    val revshare: String = "",
    val playLocation: String = "",
)
