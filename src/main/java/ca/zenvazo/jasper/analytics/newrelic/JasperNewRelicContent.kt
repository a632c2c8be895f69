/*
 * Builds the string-to-string attribute maps attached to New Relic events for a playback session,
 * and holds the event names, attribute keys and filter patterns used with them. The sealed class
 * has two cases. Initial covers the period before content is known, and Trackable adds
 * content-specific fields. Both read the shared abstract properties through toBaseContentMetadata.
 * Trackable merges its own entries with that base map, so brand, language, platform and version
 * appear in every map either case produces.
 */
package ca.zenvazo.jasper.analytics.newrelic

import ca.zenvazo.jasper.api.capi.models.JasperCapiAuthentication
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatform

sealed class JasperNewRelicContent {

    internal abstract val brand: String
    internal abstract val playbackLanguage: JasperLanguage
    internal abstract val platform: JasperPlatform
    internal abstract val platformVersion: String
    internal abstract val jwtAisId: String?
    internal abstract val deviceId: String?

    private val attributeContentLanguage: String get() = getLanguageValue(playbackLanguage)

    /**
     * A getter, so the map is rebuilt on each read. listOfNotNull drops the pairs for a null
     * jwtAisId or deviceId, leaving those keys absent. The same language value goes under two
     * keys: EN gives playbackLanguage = "english" and contentLanguage = "english".
     */
    internal val toBaseContentMetadata: Map<String, String>
        get() = listOfNotNull(
            ATTRIBUTE_BRAND to brand,
            jwtAisId?.let { ATTRIBUTE_AIS_ID to it },
            deviceId?.let { ATTRIBUTE_DEVICE_ID to it },
            ATTRIBUTE_PLAYBACK_LANGUAGE to attributeContentLanguage,
            ATTRIBUTE_CONTENT_LANGUAGE to attributeContentLanguage,
            ATTRIBUTE_JASPER_PLATFORM to platform.displayName,
            ATTRIBUTE_JASPER_VERSION to platformVersion
        ).toMap()

    /**
     * Metadata for the period before any content has been resolved; it carries only the base
     * attributes.
     */
    data class Initial(
        override val playbackLanguage: JasperLanguage,
        override val brand: String,
        override val platform: JasperPlatform,
        override val platformVersion: String,
        override val jwtAisId: String?,
        override val deviceId: String?
    ) : JasperNewRelicContent() {

        // A stored value computed once at construction, not a getter. This works because the
        // overridden properties are constructor parameters and are assigned before this
        // initializer runs.
        val toContentMetadata: Map<String, String> = toBaseContentMetadata
    }

    /**
     * Metadata for resolved content. Every derived attribute below is recomputed each time
     * toContentMetadata is read.
     */
    data class Trackable(
        val contentId: String,
        val contentPackageId: String,
        val contentType: String?,
        val contentAuthentication: JasperCapiAuthentication?,
        val titleWithSeasonAndEpisode: String,
        val isLive: Boolean,
        val manifestHost: String?,
        val playMethod: JasperNewRelicPlayMethod,
        val manifestType: JasperManifestType,
        val networkType: String,
        override val playbackLanguage: JasperLanguage,
        override val brand: String,
        override val platform: JasperPlatform,
        override val platformVersion: String,
        override val jwtAisId: String?,
        override val deviceId: String?
    ) : JasperNewRelicContent() {

        /**
         * For example, isLive = true reports the LIVE asset type's New Relic name, and false
         * reports VOD.
         */
        private val attributeAssetType: String
            get() = if (isLive) {
                JasperNewRelicAssetType.LIVE.newRelicName
            } else {
                JasperNewRelicAssetType.VOD.newRelicName
            }

        /**
         * The when has no else branch, so each JasperManifestType needs its own case. WEB_VTT
         * throws here, so reading toContentMetadata on a Trackable built with WEB_VTT throws
         * rather than returning a map.
         */
        private val attributeDrmType: String
            get() = when (manifestType) {
                JasperManifestType.HLS_FAIR_PLAY ->
                    JasperNewRelicDRMType.FAIR_PLAY.newRelicName
                JasperManifestType.DASH_WIDEVINE ->
                    JasperNewRelicDRMType.WIDEVINE.newRelicName
                JasperManifestType.DASH_PLAY_READY ->
                    JasperNewRelicDRMType.PLAY_READY.newRelicName
                JasperManifestType.WEB_VTT -> throw RuntimeException("WebVTT is not a valid stream format")
            }

        /**
         * Both DASH manifest types collapse to the single DASH format, while HLS_FAIR_PLAY maps to
         * HLS. WEB_VTT throws, as in attributeDrmType.
         */
        private val attributeStreamFormat: String
            get() = when (manifestType) {
                JasperManifestType.HLS_FAIR_PLAY ->
                    JasperNewRelicStreamFormat.HLS.newRelicName
                JasperManifestType.DASH_WIDEVINE,
                JasperManifestType.DASH_PLAY_READY ->
                    JasperNewRelicStreamFormat.DASH.newRelicName
                JasperManifestType.WEB_VTT -> throw RuntimeException("WebVTT is not a valid stream format")
            }

        // Comma-separated resources when authentication is required, "UNAUTH" otherwise
        private val attributeContentAuthenticationResources: String
            get() = contentAuthentication
                ?.takeIf { it.isRequired == true }
                ?.resources
                ?.joinToString(",") { resource -> resource.resourceCode }
                ?: "UNAUTH"

        /**
         * networkType is added only when platform.isWeb(true) is false. A null contentType or
         * manifestHost omits its key. The subscription value treats isRequired == null as not
         * required, so it gives "UNAUTH". It also gives "UNAUTH" when the content is required but
         * resources is null, and an empty string when resources is an empty list. Map plus lets
         * the right-hand map win, so base entries would override content entries on any shared
         * key.
         */
        val toContentMetadata: Map<String, String>
            get() = listOfNotNull(
                ATTRIBUTE_ASSET_ID to contentId,
                ATTRIBUTE_ASSET_NAME to titleWithSeasonAndEpisode,
                ATTRIBUTE_ASSET_TYPE to attributeAssetType,
                ATTRIBUTE_DRM to attributeDrmType,
                ATTRIBUTE_STREAM_FORMAT to attributeStreamFormat,
                ATTRIBUTE_NETWORK_TYPE.takeIf { !platform.isWeb(true) }?.let { it to networkType },
                contentType?.let { ATTRIBUTE_ASSET_SUB_TYPE to it },
                manifestHost?.let { ATTRIBUTE_CAPI_PROVIDER to it },
                ATTRIBUTE_CONTENT_SUBSCRIPTION_TYPE to attributeContentAuthenticationResources,
                ATTRIBUTE_STREAMING_ID to contentPackageId,
                ATTRIBUTE_PLAY_METHOD to playMethod.newRelicName
            ).toMap() + toBaseContentMetadata
    }

    /**
     * Keys and event names shared with the code that sends the events; the private keys are read
     * only by Trackable.
     */
    companion object {

        internal const val EVENT_PLAYER_ERROR = "PLAYER_ERROR"
        internal const val EVENT_PLAYER_NON_CRITICAL_ERROR = "PLAYER_NON_CRITICAL_ERROR"
        internal const val EVENT_PLAYER_NON_CRITICAL_ERROR_RECOVERED =
            "PLAYER_NON_CRITICAL_ERROR_RECOVERED"
        internal const val EVENT_ADS_NON_CRITICAL_ERROR = "ADS_NON_CRITICAL_ERROR"
        internal const val EVENT_CC_ERROR = "CONTENT_CC_ERROR"
        /**
         * The constant's name and its value differ; ATTRIBUTE_TIME_SINCE_PLAYER_CREATED uses the
         * same "ContentManifestRequest" wording.
         */
        internal const val EVENT_PLAYER_CREATED = "CONTENT_MANIFEST_REQUEST"
        internal const val EVENT_CONTENT_PAUSE = "CONTENT_PAUSE"
        internal const val EVENT_BACKGROUND = "BACKGROUND"
        internal const val EVENT_FOREGROUND = "FOREGROUND"
        internal const val EVENT_NETWORK_CHANGED = "NETWORK_CHANGED"

        /**
         * Anchored at both ends; the \$ is a literal dollar sign in the Kotlin string, so the
         * pattern ends with $. "CONTENT_PAUSE" and "CONTENT_CC_ERROR" match, and "PLAYER_ERROR"
         * does not.
         */
        const val CONTENT_EVENT_FILTER_REGEX = "^CONTENT_[A-Z_]+\$"
        /**
         * Requires "AD_" exactly, so "ADS_NON_CRITICAL_ERROR" does not match, because S follows AD
         * instead of an underscore.
         */
        const val AD_EVENT_FILTER_REGEX = "^AD_[A-Z_]+\$"

        const val ATTRIBUTE_ERROR_CODE = "errorCode"
        const val ATTRIBUTE_ERROR_MESSAGE = "errorMessage"
        const val ATTRIBUTE_ERROR_PLATFORM_CODE = "errorPlatformCode"
        const val ATTRIBUTE_ERROR_STACK_TRACE = "errorStackTrace"
        const val ATTRIBUTE_ERROR_SEVERITY = "errorSeverity"
        const val ATTRIBUTE_ERROR_TIMING = "errorTiming"
        const val ATTRIBUTE_ERROR_TYPE = "errorType"
        const val ATTRIBUTE_TIME_SINCE_PLAYER_CREATED = "timeSinceContentManifestRequest"
        const val ATTRIBUTE_TIME_SINCE_PLAYER_ERROR = "timeSincePlayerError"
        const val ATTRIBUTE_TIME_SINCE_NETWORK_CHANGED = "timeSinceNetworkChanged"
        const val ATTRIBUTE_TIME_SINCE_BACKGROUND = "timeSinceBackground"
        const val ATTRIBUTE_TIME_SINCE_FOREGROUND = "timeSinceForeground"
        const val ATTRIBUTE_MESSAGE = "message"
        const val ATTRIBUTE_DEVICE_ID = "deviceId"
        const val ATTRIBUTE_BRAND = "brand"
        const val ATTRIBUTE_PLAYER_ID = "playerId"
        const val ATTRIBUTE_AIS_ID = "aisuid"
        const val ATTRIBUTE_PLAYBACK_LANGUAGE = "playbackLanguage"
        const val ATTRIBUTE_CONTENT_LANGUAGE = "contentLanguage"
        const val ATTRIBUTE_JASPER_PLATFORM = "jasperPlatform"
        const val ATTRIBUTE_JASPER_VERSION = "jasperVersion"
        const val ATTRIBUTE_NETWORK_TYPE = "networkType"
        const val ATTRIBUTE_STREAM_FORMAT = "streamFormat"
        const val ATTRIBUTE_DRM = "drm"
        const val ATTRIBUTE_ACTION_NAME = "actionName"

        /**
         * Values for ATTRIBUTE_ERROR_TIMING.
         */
        const val ERROR_TIMING_INITIAL = "initial"
        const val ERROR_TIMING_PLAYBACK = "playback"

        private const val ATTRIBUTE_ASSET_ID = "assetId"
        private const val ATTRIBUTE_ASSET_NAME = "assetName"
        private const val ATTRIBUTE_ASSET_TYPE = "assetType"
        private const val ATTRIBUTE_ASSET_SUB_TYPE = "assetSubType"
        private const val ATTRIBUTE_CAPI_PROVIDER = "capiProvider"
        private const val ATTRIBUTE_CONTENT_SUBSCRIPTION_TYPE = "contentSubscriptionType"
        private const val ATTRIBUTE_STREAMING_ID = "streamingId"
        private const val ATTRIBUTE_PLAY_METHOD = "playMethod"

        /**
         * A when expression with no else branch, so a new JasperLanguage case must be mapped here
         * before this compiles.
         */
        internal fun getLanguageValue(language: JasperLanguage): String = when (language) {
            JasperLanguage.FR -> "french"
            JasperLanguage.EN -> "english"
        }
    }
}
