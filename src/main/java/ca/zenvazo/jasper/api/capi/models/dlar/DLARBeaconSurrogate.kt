package ca.zenvazo.jasper.api.capi.models.dlar

import ca.zenvazo.jasper.api.dlar.DLAREventType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "DLARBeacon" is used in place of the class name, and the short SerialName keys
 * are the wire names, so renaming a Kotlin property only changes the wire key for eventType,
 * eventTimestamp and permutive. Those first two have no default and must be present when decoding;
 * every other field may be absent and decodes as null.
 */
@Serializable
@SerialName("DLARBeacon")
internal data class DLARBeaconSurrogate(

    /**
     * The type of the event.
     */
    val eventType: DLAREventType,

    /**
     * The timestamp at when the event occurred.
     */
    val eventTimestamp: Long,

    /**
     * The Player Profile.
     */
    @SerialName("prof")
    val playerProfile: String? = null,

    /**
     * The Custom SiteSection Identifier.
     */
    @SerialName("csid")
    val customSiteSectionId: String? = null,

    /**
     * The content asset identifier.
     */
    @SerialName("caid")
    val contentAssetId: String? = null,

    /**
     * The page view id.
     */
    @SerialName("pvrn")
    val pageViewRandom: String? = null,

    /**
     * The Video Player Id.
     */
    @SerialName("vprn")
    val videoPlayerRandom: String? = null,

    /**
     * The Persistent User ID.
     */
    @SerialName("_fw_vcid2")
    val persistentUserId: String? = null,

    /**
     * The Limit Ad Tracking status.
     */
    @SerialName("_fw_is_lat")
    val limitAdTracking: String? = null,

    /**
     * The App Tracking Authorization status.
     */
    @SerialName("_fw_atts")
    val appTrackingAuthorizationStatus: String? = null,

    /**
     * Continuous play status.
     */
    @SerialName("_fw_continuous_play")
    val continuousPlay: String? = null,

    /**
     * The video player width.
     */
    @SerialName("_fw_player_width")
    val playerWidth: String? = null,

    /**
     * The video player height.
     */
    @SerialName("_fw_player_height")
    val playerHeight: String? = null,

    /**
     * A value to differentiate individual devices.
     */
    @SerialName("_fw_did")
    val deviceId: String? = null,

    /**
     * Permutive data.
     */
    val permutive: String? = null,
)
