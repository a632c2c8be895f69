/*
 * Works out whether playback should be capped at a maximum bitrate and what that cap is. It reads
 * a brand configuration that has separate live and VOD bitrate sections. The companion builder
 * picks the section that matches isLive. If the configuration or that section is absent, it falls
 * back to a default bitrate section, then returns both values in this data class.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.config.models.JasperBrandPerformanceRestrictionsBitrate
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerPerformanceRestrictionsConfiguration
import ca.zenvazo.jasper.api.config.models.devicesOrDefault
import ca.zenvazo.jasper.api.config.models.enabledOrDefault
import ca.zenvazo.jasper.api.config.models.maximumBitrateInKbpsOrDefault
import ca.zenvazo.jasper.extension.contains

data class JasperPlaybackPerformanceRestrictions(
    val restrictedByMaximumBitrate: Boolean,
    val maximumBitrateInKbps: Int
) {
    companion object {
        /**
         * Neutral value: not restricted, with a zero cap.
         */
        val DEFAULT = JasperPlaybackPerformanceRestrictions(false, 0)
        fun buildDataRestrictions(
            isLive: Boolean,
            platformModel: String?,
            configuration: JasperBrandPlayerPerformanceRestrictionsConfiguration?
        ): JasperPlaybackPerformanceRestrictions {
            val liveBitrateConfiguration = configuration?.live?.bitrate ?: JasperBrandPerformanceRestrictionsBitrate.DEFAULT
            val vodBitrateConfiguration = configuration?.vod?.bitrate ?: JasperBrandPerformanceRestrictionsBitrate.DEFAULT

            val restrictedByMaximumBitrate = if (isLive) {
                // The restriction holds only when the chosen section is enabled and its device
                // list contains the platform model. A null platform model is passed straight to
                // the contains extension.
                liveBitrateConfiguration.enabledOrDefault && liveBitrateConfiguration.devicesOrDefault.toTypedArray().contains(platformModel, true)
            } else {
                vodBitrateConfiguration.enabledOrDefault && vodBitrateConfiguration.devicesOrDefault.toTypedArray().contains(platformModel, true)
            }
            // The cap is returned even when the restriction does not apply, so callers must check
            // restrictedByMaximumBitrate before they use it.
            val maximumBitrateInKbps = if (isLive) {
                liveBitrateConfiguration.maximumBitrateInKbpsOrDefault
            } else {
                vodBitrateConfiguration.maximumBitrateInKbpsOrDefault
            }

            return JasperPlaybackPerformanceRestrictions(
                restrictedByMaximumBitrate,
                maximumBitrateInKbps
            )
        }
    }
}
