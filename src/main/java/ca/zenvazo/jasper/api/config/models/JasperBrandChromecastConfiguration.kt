package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Chromecast settings of a brand; every field is optional.
 */
@Serializable
data class JasperBrandChromecastConfiguration(
    val enabled: Boolean? = null,
    val configPath: String? = null,
    val buttonVisibleDuringAds: Boolean? = null,
    val surroundSoundEnabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandChromecastConfiguration()
    }
}

/**
 * Merges [other] into this configuration: every property set in [other] wins, unset ones fall back
 * to this configuration. When this configuration is null, [other] is returned as is.
 */
internal fun JasperBrandChromecastConfiguration?.mergeWith(other: JasperBrandChromecastConfiguration) =
    this?.let { leftConfiguration: JasperBrandChromecastConfiguration ->
        JasperBrandChromecastConfiguration(
            enabled = other.enabled ?: leftConfiguration.enabled,
            configPath = other.configPath ?: leftConfiguration.configPath,
            buttonVisibleDuringAds = other.buttonVisibleDuringAds
                ?: leftConfiguration.buttonVisibleDuringAds,
            surroundSoundEnabled = other.surroundSoundEnabled
                ?: leftConfiguration.surroundSoundEnabled
        )
    } ?: other
