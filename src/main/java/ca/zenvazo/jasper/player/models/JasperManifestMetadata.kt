package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import ca.zenvazo.jasper.player.JasperCustomContentOverride
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatform

/**
 * Metadata needed to generate manifest URLs, DRM URLs, and bearer authentication.
 */
data class JasperManifestMetadata(
    val contentId: String,
    val contentPackageId: String,
    val encryptedLocation: String?,
    val destination: String,
    val accessToken: String?,
    val deviceId: String?,
    val platform: JasperPlatform,
    val isLive: Boolean,
    val language: String,
    val manifestUrlData: JasperManifestUrlData,
    val scottyFilter: JasperScottyFilter,
    val usePlaybackEndpoint: Boolean,
    val useWebVTT: Boolean,
    val isDescribedVideoEnabled: Boolean,
    private val drmLicenceServerUrl: String,
    val dlarManifestQueryParameters: DLARManifestQueryParameters? = null,
    private val manifestUrlsOverrides: Map<JasperManifestType, String> = emptyMap(),
) {
    /**
     * Read once from the global configuration at construction, so a later config change applies
     * only to new instances or copies. It is declared first because the initializers below read
     * it.
     */
    private val customContentOverride: JasperCustomContentOverride = JasperConfiguration.customContentOverride

    /**
     * A getter, so it is rebuilt on each read. When a key appears in both maps, the lambda keeps
     * the override value.
     */
    private val effectiveManifestUrls: Map<JasperManifestType, String>
        get() = (manifestUrlData.manifestUrls to manifestUrlsOverrides).merge { _, override -> override }

    /**
     * Uses the custom content override URL when enabled, otherwise the first non-WebVTT manifest URL with the DLAR
     * query parameters applied.
     */
    val manifestUrl: String? =
        customContentOverride
            .takeIf { it.enabled }
            ?.manifestURL
            ?: effectiveManifestUrls
                .entries
                .firstOrNull { it.key != JasperManifestType.WEB_VTT }
                ?.value
                ?.let { applyVideoManifestQueryParameters(it) }

    /**
     * Returns the first CAPI manifest URL whose key isn't [JasperManifestType.WEB_VTT] or `null` if there is none.
     */
    val capiManifestUrl: String? =
        manifestUrlData.capiManifestUrls
            .entries
            .firstOrNull { it.key != JasperManifestType.WEB_VTT }
            ?.value

    /**
     * Returns [JasperManifestType.WEB_VTT] manifest URL or `null` if the key doesn't exist, WebVTT isn't used or the
     * content is live.
     */
    val manifestWebVTTUrl: String? =
        if (useWebVTT && !isLive) {
            effectiveManifestUrls[JasperManifestType.WEB_VTT]
        } else {
            null
        }

    /**
     * Returns the FairPlay manifest URL matching the [JasperManifestType.HLS_FAIR_PLAY] key or `null` if the key
     * doesn't exist.
     */
    val fairPlayManifestUrl: String? =
        effectiveManifestUrls[JasperManifestType.HLS_FAIR_PLAY]

    /**
     * Returns the PlayReady manifest URL matching the [JasperManifestType.DASH_PLAY_READY] key or `null` if the
     * key doesn't exist.
     */
    val playReadyManifestUrl: String? =
        effectiveManifestUrls[JasperManifestType.DASH_PLAY_READY]

    /**
     * Returns the Widevine manifest URL matching the [JasperManifestType.DASH_WIDEVINE] key or `null` if the key
     * doesn't exist.
     */
    val widevineManifestUrl: String? =
        effectiveManifestUrls[JasperManifestType.DASH_WIDEVINE]

    /**
     * Returns the CAPI FairPlay manifest URL or `null` if the key doesn't exist.
     */
    val capiFairPlayManifestUrl: String? =
        manifestUrlData.capiManifestUrls[JasperManifestType.HLS_FAIR_PLAY]

    /**
     * Empty unless the override is disabled and the token is non-blank. For token T, the suffix is
     * "?jwt=T".
     */
    private val licenseServerAuthorizationQueryParams: String =
        if (!customContentOverride.enabled && accessToken.isNullOrBlank().not()) "?jwt=$accessToken" else ""
    /**
     * For example, "<base>/widevine?jwt=T", or "<base>/widevine" when there is no suffix.
     */
    private val defaultWidevineDrmLicenceServerUrl: String =
        "$drmLicenceServerUrl/widevine$licenseServerAuthorizationQueryParams"
    private val defaultPlayreadyLicenceServerUrl: String =
        "$drmLicenceServerUrl/playready$licenseServerAuthorizationQueryParams"
    private val defaultFairplayProcessSpcLicenceServerUrl: String =
        "$drmLicenceServerUrl/fairplay/ckc$licenseServerAuthorizationQueryParams"
    private val defaultFairplayCertificateLicenceServerUrl: String =
        "$drmLicenceServerUrl/fairplay/cert$licenseServerAuthorizationQueryParams"

    val widevineDrmLicenceServerUrl: String =
        defaultWidevineDrmLicenceServerUrl.overrideOrDefault(customContentOverride.licenseServerURL)
    val playreadyLicenceServerUrl: String =
        defaultPlayreadyLicenceServerUrl.overrideOrDefault(customContentOverride.licenseServerURL)
    val fairplayProcessSpcLicenceServerUrl: String =
        defaultFairplayProcessSpcLicenceServerUrl.overrideOrDefault(customContentOverride.licenseServerURL)
    /**
     * The certificate URL uses licenseCertificateURL, while the other three use licenseServerURL.
     */
    val fairplayCertificateLicenceServerUrl: String =
        defaultFairplayCertificateLicenceServerUrl.overrideOrDefault(customContentOverride.licenseCertificateURL)
    val bearerAuthToken: String? =
        if (!customContentOverride.enabled && accessToken.isNullOrBlank().not()) "Bearer $accessToken" else null

    private fun applyVideoManifestQueryParameters(videoManifestUrl: String): String {
        var result = videoManifestUrl

        // Parameters {a=1, b=2} turn "m.mpd" into "m.mpd?a=1&b=2". An empty map still appends a
        // lone "?". With no parameters, the URL is unchanged.
        dlarManifestQueryParameters?.let { queryParameters ->
            result +=
                queryParameters
                    .asMap()
                    .entries
                    .joinToString(separator = "&", prefix = "?") { (key, value) ->
                        "$key=$value"
                    }
        }

        return result
    }

    /**
     * copy runs every initializer again, including the configuration read. Clearing the DLAR
     * parameters stops them being appended to the new URL. Earlier overrides are replaced by this
     * single entry.
     */
    fun updatedManifestUrl(
        currentManifestUrl: String,
        manifestType: JasperManifestType,
    ): JasperManifestMetadata =
        copy(
            accessToken = if (customContentOverride.enabled) null else accessToken,
            dlarManifestQueryParameters = null,
            manifestUrlsOverrides = mapOf(manifestType to currentManifestUrl),
        )

    /**
     * Applies only while the override is enabled. A null or empty override value falls back to the
     * receiver.
     */
    private fun String.overrideOrDefault(overrideValue: String?): String {
        val result: String? = if (customContentOverride.enabled && !overrideValue.isNullOrEmpty()) overrideValue else null
        return result ?: this
    }
}
