/*
 * Holds a brand's serializable API settings, all nullable so that a partial configuration can be
 * layered over another. mergeWith combines two of them field by field, with the argument's
 * non-null values winning and the nested rte configuration handed to that type's own mergeWith.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, keys absent from the serialized input decode as null.
 */
@Serializable
data class JasperBrandApiConfiguration(
    val capiBaseUrl: String? = null,
    val recoBaseUrl: String? = null,
    val recoBookmarkIntervalUrl: String? = null,
    val drmLicenceServerUrl: String? = null,
    val dlarBeaconingUrl: String? = null,
    val usePlaybackEndpoint: Boolean? = null,
    val multiLanguageEnabled: Boolean? = null,
    val rteBrandApiConfiguration: JasperRteBrandApiConfiguration? = null,
) {
    /**
     * Nothing in this class applies these constants; the fields themselves still default to null.
     */
    companion object {
        const val API_BASE_URL_DEFAULT = "unconfiguredBaseUrl"
        const val BOOKMARK_INTERVAL_URL_DEFAULT = "unconfiguredBookmarkIntervalUrl"
        const val USE_PLAYBACK_ENDPOINT_DEFAULT = false
        const val MULTI_LANGUAGE_ENABLED_DEFAULT = false
    }
}

// Values set in [other] take precedence; unset ones fall back to this configuration.
fun JasperBrandApiConfiguration?.mergeWith(
    other: JasperBrandApiConfiguration,
) = if (this == null) {
    // With a null receiver, other is returned as is.
    other
} else {
    // Only null falls back: if this has usePlaybackEndpoint true and other has false, the result
    // is false.
    JasperBrandApiConfiguration(
        capiBaseUrl = other.capiBaseUrl ?: capiBaseUrl,
        recoBaseUrl = other.recoBaseUrl ?: recoBaseUrl,
        recoBookmarkIntervalUrl = other.recoBookmarkIntervalUrl ?: recoBookmarkIntervalUrl,
        drmLicenceServerUrl = other.drmLicenceServerUrl ?: drmLicenceServerUrl,
        dlarBeaconingUrl = other.dlarBeaconingUrl ?: dlarBeaconingUrl,
        usePlaybackEndpoint = other.usePlaybackEndpoint ?: usePlaybackEndpoint,
        multiLanguageEnabled = other.multiLanguageEnabled ?: multiLanguageEnabled,
        rteBrandApiConfiguration = other.rteBrandApiConfiguration?.let { rteBrandApiConfiguration.mergeWith(it) } ?: rteBrandApiConfiguration,
    )
}
