package ca.zenvazo.jasper.api.capi.models.dlar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Query parameters sent on a DLAR manifest request.  See [asMap] for the equivalent
 * query parameter map.
 */

@Serializable
data class DLARManifestQueryParameters(
    /**
     * (prof) Name of the video player profile that you are playing.
     */
    @SerialName(PLAYER_PROFILE_KEY)
    val playerProfile: String? = null,

    /**
     * (csid) Site section value used to define a section of your website.
     */
    @SerialName(CUSTOM_SIDE_SECTION_ID_KEY)
    val customSiteSectionId: String? = null,

    /**
     * (caid) Asset ID for this video asset.
     */
    @SerialName(CONTENT_ASSET_ID_KEY)
    val contentAssetId: String? = null,

    /**
     * (pvrn) Page view random value.  Only set this to override the page view random
     * value manually; use a different value for each transaction.
     */
    @SerialName(PAGE_VIEW_RANDOM_KEY)
    val pageViewRandom: String? = null,

    /**
     * (vprn) Video player random value.  Only set this to override the video player random
     * value manually; use a different value for each transaction.
     */
    @SerialName(VIDEO_PLAYER_RANDOM_KEY)
    val videoPlayerRandom: String? = null,

    /**
     * (_fw_vcid2) Optional persistent user ID value, such as a platform ID or login ID value.
     * Omit it if no consistent value is available.
     */
    @SerialName(PERSISTENT_USER_ID_KEY)
    val persistentUserId: String? = null,

    /**
     * (_fw_is_lat) To be provided if value present, 1 if user has opted out of Ad Tracking (LAT)
     */
    @SerialName(LIMIT_AD_TRACKING_KEY)
    val limitAdTracking: String? = null,

    /**
     * (_fw_atts) App tracking authorization status, to be provided if value present.
     */
    @SerialName(APP_TRACKING_AUTHORIZATION_STATUS_KEY)
    val appTrackingAuthorizationStatus: String? = null,

    /**
     * (_fw_continuous_play) Value must be set to 1 if the video is continuous play or 0 for a single clip.
     */
    @SerialName(CONTINUOUS_PLAY_KEY)
    val continuousPlay: String? = null,

    /**
     * (_fw_player_width) Width of the player in pixels.
     */
    @SerialName(PLAYER_WIDTH_KEY)
    val playerWidth: String? = null,

    /**
     * (_fw_player_height) Height of the player in pixels.
     */
    @SerialName(PLAYER_HEIGHT_KEY)
    val playerHeight: String? = null,

    /**
     * (_fw_did) Device ID.
     */
    @SerialName(DEVICE_ID_KEY)
    val deviceId: String? = null,

    /**
     * (permutive)
     */
    @SerialName(PERMUTIVE_KEY)
    val permutive: String? = null,
) {

    /**
     * Returns a map of the non-null properties keyed by their query parameter names.
     */
    internal fun asMap(): Map<String, String> = listOfNotNull(
        playerProfile?.let { PLAYER_PROFILE_KEY to it },
        customSiteSectionId?.let { CUSTOM_SIDE_SECTION_ID_KEY to it },
        contentAssetId?.let { CONTENT_ASSET_ID_KEY to it },
        pageViewRandom?.let { PAGE_VIEW_RANDOM_KEY to it },
        videoPlayerRandom?.let { VIDEO_PLAYER_RANDOM_KEY to it },
        persistentUserId?.let { PERSISTENT_USER_ID_KEY to it },
        limitAdTracking?.let { LIMIT_AD_TRACKING_KEY to it },
        appTrackingAuthorizationStatus?.let { APP_TRACKING_AUTHORIZATION_STATUS_KEY to it },
        continuousPlay?.let { CONTINUOUS_PLAY_KEY to it },
        playerWidth?.let { PLAYER_WIDTH_KEY to it },
        playerHeight?.let { PLAYER_HEIGHT_KEY to it },
        deviceId?.let { DEVICE_ID_KEY to it },
        permutive?.let { PERMUTIVE_KEY to it },
    ).toMap()

    companion object {
        // Keep every value distinct. asMap builds its result with toMap, which keeps only the last
        // pair for a repeated key, so a duplicate value would silently drop one parameter from the
        // map.
        const val PLAYER_PROFILE_KEY = "prof"
        const val CUSTOM_SIDE_SECTION_ID_KEY = "csid"
        const val CONTENT_ASSET_ID_KEY = "caid"
        const val PAGE_VIEW_RANDOM_KEY = "pvrn"
        const val VIDEO_PLAYER_RANDOM_KEY = "vprn"
        const val PERSISTENT_USER_ID_KEY = "_fw_vcid2"
        const val LIMIT_AD_TRACKING_KEY = "_fw_is_lat"
        const val APP_TRACKING_AUTHORIZATION_STATUS_KEY = "_fw_atts"
        const val CONTINUOUS_PLAY_KEY = "_fw_continuous_play"
        const val PLAYER_WIDTH_KEY = "_fw_player_width"
        const val PLAYER_HEIGHT_KEY = "_fw_player_height"
        const val DEVICE_ID_KEY = "_fw_did"
        // asMap lists the pairs in the order of the constructor properties, and toMap keeps that
        // insertion order. Reordering these constants leaves the map order unchanged; reordering
        // the properties or the pairs in asMap changes it.
        const val PERMUTIVE_KEY = "permutive"
    }
}
