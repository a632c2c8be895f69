/*
 * Holds heartbeat metadata shared by the wrapper classes; omitted optional fields default to empty
 * strings or a zero ad count.
 */
package axis.androidtv.sdk.app.adobeanalytics.heartbeat

import java.util.Date

data class BaseHeartbeatCustomMetadata(
    val contentType: String,
    val currentDate: Date,
    val episodeName: String,
    val playerResolution: String,
    val playbackMethod: String,
    val showPlusSeason: String,
    val destinationCode: String,
    val sessionViewNumber: String = "",
    val totalAdNumber: Int = 0,
    val contentPackageId: String,
    val destinationId: String = "",
    val mediaType: String = "",
    val videoLanguage: String = ""
)
