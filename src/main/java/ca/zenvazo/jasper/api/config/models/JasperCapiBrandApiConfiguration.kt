/*
 * Holds a brand's content API settings as nullable fields so that "unset" can be told apart from
 * "false", with defaults kept in the companion object. Configurations are layered with mergeWith,
 * where the later one overrides. Read-side extensions resolve any field still null to its default.
 * The legacy accessor copies the same three values out of the general API section.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperCapiBrandApiConfiguration(
    val baseUrl: String? = null,
    val multiLanguageEnabled: Boolean? = null,
    val usePlaybackEndpoint: Boolean? = null
) {
    companion object {
        const val CAPI_BASE_URL_DEFAULT: String = "unconfiguredBaseUrl"
        const val MULTI_LANGUAGE_ENABLED_DEFAULT: Boolean = false
        const val USE_PLAYBACK_ENDPOINT_DEFAULT: Boolean = false
    }
}

/**
 * Each field takes other's value when it is non-null and keeps this one's otherwise. For example,
 * if this has baseUrl "a" and usePlaybackEndpoint true, and other has baseUrl null and
 * usePlaybackEndpoint false, the result is "a" and false, since false is not null.
 */
fun JasperCapiBrandApiConfiguration?.mergeWith(other: JasperCapiBrandApiConfiguration): JasperCapiBrandApiConfiguration {
    // With no base configuration, other is returned as is, and its nulls stay null.
    if (this == null) return other

    return JasperCapiBrandApiConfiguration(
        baseUrl = other.baseUrl ?: this.baseUrl,
        multiLanguageEnabled = other.multiLanguageEnabled ?: this.multiLanguageEnabled,
        usePlaybackEndpoint = other.usePlaybackEndpoint ?: this.usePlaybackEndpoint
    )
}

/**
 * The content API settings, built from the API section's own fields (capiBaseUrl, multiLanguageEnabled,
 * usePlaybackEndpoint); an absent section gives an empty one.
 */
val JasperBrandApiConfiguration?.capiConfigurationOrLegacy: JasperCapiBrandApiConfiguration
    get() = JasperCapiBrandApiConfiguration(
        baseUrl = this?.capiBaseUrl,
        multiLanguageEnabled = this?.multiLanguageEnabled,
        usePlaybackEndpoint = this?.usePlaybackEndpoint
    )

/**
 * The configured base URL, or CAPI_BASE_URL_DEFAULT when the brand sets none.
 */
val JasperCapiBrandApiConfiguration.baseUrlOrDefault: String
    get() = baseUrl ?: JasperCapiBrandApiConfiguration.CAPI_BASE_URL_DEFAULT

/**
 * Resolves an unset flag to false.
 */
val JasperCapiBrandApiConfiguration.shouldUsePlaybackEndpoint: Boolean
    get() = usePlaybackEndpoint ?: JasperCapiBrandApiConfiguration.USE_PLAYBACK_ENDPOINT_DEFAULT
