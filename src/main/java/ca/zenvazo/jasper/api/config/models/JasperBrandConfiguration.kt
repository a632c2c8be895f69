/*
 * Describes a brand configuration made of six optional sections, each under its own serial name,
 * and merges two such configurations section by section. A dominant configuration is laid over
 * this one. The companion holds four presets: one where only New Relic analytics is turned on, an
 * offline override built from the brand's up-next setting, a default with all six sections built
 * from their default values, and one with no sections at all.
 */
package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a section whose key is missing from the serialized input
 * decodes as null instead of failing.
 */
@Serializable
data class JasperBrandConfiguration(
    @SerialName("player")
    val playerConfiguration: JasperBrandPlayerConfiguration? = null,
    @SerialName("advertising")
    val advertisingConfiguration: JasperBrandAdvertisingConfiguration? = null,
    @SerialName("chromecast")
    val chromecastConfiguration: JasperBrandChromecastConfiguration? = null,
    @SerialName("analytics")
    val analyticsConfiguration: JasperBrandAnalyticsConfiguration? = null,
    @SerialName("api")
    val apiConfiguration: JasperBrandApiConfiguration? = null,
    @SerialName("error")
    val errorsConfiguration: JasperBrandErrorsConfiguration? = null
) {

    /**
     * For each section: if the dominant one is null, this section is kept as is. If only the
     * dominant one is present, it is taken whole. If both are present, this section's own
     * mergeWith is called with the dominant section. For example, if this has player P1 and
     * advertising A1, and the dominant has player P2 and no advertising, the result is
     * P1.mergeWith(P2) for player and A1 for advertising. A null section in the dominant
     * configuration can never erase a section.
     */
    fun mergeWith(dominant: JasperBrandConfiguration): JasperBrandConfiguration {
        // A new instance is built from the six val properties, so neither this nor the dominant
        // configuration is changed by merging.
        return JasperBrandConfiguration(
            playerConfiguration = dominant.playerConfiguration?.let { playerConfiguration?.mergeWith(it) ?: it } ?: playerConfiguration,
            advertisingConfiguration = dominant.advertisingConfiguration?.let { advertisingConfiguration?.mergeWith(it) ?: it } ?: advertisingConfiguration,
            chromecastConfiguration = dominant.chromecastConfiguration?.let { chromecastConfiguration?.mergeWith(it) ?: it } ?: chromecastConfiguration,
            analyticsConfiguration = dominant.analyticsConfiguration?.let { analyticsConfiguration?.mergeWith(it) ?: it } ?: analyticsConfiguration,
            apiConfiguration = dominant.apiConfiguration?.let { apiConfiguration?.mergeWith(it) ?: it } ?: apiConfiguration,
            errorsConfiguration = dominant.errorsConfiguration?.let { errorsConfiguration?.mergeWith(it) ?: it } ?: errorsConfiguration,
        )
    }

    /**
     * The presets are created once, when the companion is first initialised, and every caller gets
     * the same instance.
     */
    companion object {

        /**
         * All sections are null except analytics, which holds only a New Relic entry with enabled
         * set to true. Merged in as the dominant side, it therefore changes nothing but the
         * analytics section.
         */
        val unavailable: JasperBrandConfiguration = JasperBrandConfiguration(
            playerConfiguration = null,
            advertisingConfiguration = null,
            chromecastConfiguration = null,
            analyticsConfiguration = JasperBrandAnalyticsConfiguration(
                newRelic = JasperBrandNewRelicAnalyticsConfiguration(
                    enabled = true
                )
            ),
            apiConfiguration = null,
            errorsConfiguration = null
        )

        /**
         * Builds the offline override from the brand's raw up-next display type string.
         * JasperUpNextDisplayType.fromConfigValue turns that string into an enum value first.
         */
        internal fun offlineFeaturesOverride(brandConfiguredUpNextDisplayType: String): JasperBrandConfiguration {
            // Only keep the brand configured value if it is DISABLED or ENABLED_WITHOUT_UI
            val offlineUpNextDisplayType = when(val brandUpNextDisplayType = JasperUpNextDisplayType.fromConfigValue(brandConfiguredUpNextDisplayType)) {
                // DISABLED and ENABLED_WITHOUT_UI pass through unchanged. Any other value that
                // fromConfigValue returns is replaced by ENABLED_WITHOUT_UI, so offline up-next
                // never ends up with a UI-enabled display type.
                JasperUpNextDisplayType.DISABLED, JasperUpNextDisplayType.ENABLED_WITHOUT_UI -> brandUpNextDisplayType
                else -> JasperUpNextDisplayType.ENABLED_WITHOUT_UI
            }
            // The override turns off bookmarks, AirPlay, blackout, all three ad types, Chromecast
            // and every analytics provider listed. It forces auto-play to ALWAYS and the ad unit
            // type to DEFAULT. New Relic is disabled here, unlike in unavailable. The api and
            // errors sections are null, so when this is merged as the dominant side, those
            // sections are kept from the other configuration.
            return JasperBrandConfiguration(
                playerConfiguration = JasperBrandPlayerConfiguration(
                    // Bookmarks are disabled when offline
                    bookmark = JasperBrandPlayerBookmarkConfiguration(enabled = false),
                    autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                    // Airplay is disabled when offline
                    airplay = JasperBrandPlayerAirplayConfiguration(
                        enabledForLive = false,
                        enabledForVOD = false,
                    ),
                    upNext = JasperBrandPlayerUpNextConfiguration(
                        displayType = offlineUpNextDisplayType.displayType,
                    ),
                    blackout = JasperBrandPlayerBlackoutConfiguration(
                        enabled = false
                    )
                ),
                advertisingConfiguration = JasperBrandAdvertisingConfiguration(
                    adUnit = JasperBrandAdvertisingAdUnitConfiguration(
                        type = JasperAdUnitType.DEFAULT.key()
                    ),
                    // Banner ads are disabled when offline
                    bannerAd = JasperBrandAdvertisingBannerAdConfiguration(
                        enabledForLive = false,
                        enabledForVOD = false
                    ),
                    // Pause Ads are disabled when offline
                    pauseAd = JasperBrandAdvertisingPauseAdConfiguration(
                        enabledForLive = false,
                        enabledForVOD = false,
                    ),
                    // Video Ads are disabled when offline
                    videoAd = JasperBrandAdvertisingVideoAdConfiguration(
                        enabledForLive = false,
                        enabledForVOD = false
                    )
                ),
                chromecastConfiguration = JasperBrandChromecastConfiguration(
                    enabled = false
                ),
                analyticsConfiguration = JasperBrandAnalyticsConfiguration(
                    // Disable the analytics providers while offline
                    braze = JasperBrandBrazeAnalyticsConfiguration(
                        enabled = false
                    ),
                    moat = JasperBrandMoatAnalyticsConfiguration(
                        enabled = false
                    ),
                    comscore = JasperBrandComscoreAnalyticsConfiguration(
                        enabled = false
                    ),
                    mParticle = JasperMParticleAnalyticsConfiguration(
                        enabled = false
                    ),
                    permutive = JasperBrandPermutiveAnalyticsConfiguration(
                        enabled = false,
                    ),
                    newRelic = JasperBrandNewRelicAnalyticsConfiguration(
                        enabled = false
                    )
                ),
                apiConfiguration = null,
                errorsConfiguration = null
            )
        }

        /**
         * Configuration with every section present and set to its default values.
         */
        val default: JasperBrandConfiguration = JasperBrandConfiguration(
            playerConfiguration = JasperBrandPlayerConfiguration(),
            advertisingConfiguration = JasperBrandAdvertisingConfiguration(),
            chromecastConfiguration = JasperBrandChromecastConfiguration(),
            analyticsConfiguration = JasperBrandAnalyticsConfiguration(),
            apiConfiguration = JasperBrandApiConfiguration(),
            errorsConfiguration = JasperBrandErrorsConfiguration(),
        )

        /**
         * Configuration with no sections set.
         */
        val notConfigured: JasperBrandConfiguration = JasperBrandConfiguration(
            playerConfiguration = null,
            advertisingConfiguration = null,
            chromecastConfiguration = null,
            analyticsConfiguration = null,
            apiConfiguration = null,
            errorsConfiguration = null
        )
    }
}
