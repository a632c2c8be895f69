/*
 * Wraps the shared heartbeat metadata with no extra fields.
 */
package axis.androidtv.sdk.app.adobeanalytics.heartbeat

data class CraveHeartbeatCustomMetadata(
    val baseHeartbeatCustomMetadata: BaseHeartbeatCustomMetadata
)
