/*
 * Holds streaming playback settings as kotlinx-serializable data: an optional enabled flag plus
 * separate Android and web sections, each nullable and defaulting to null.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration

import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android.JasperBrandPlayerStreamingAndroidPlaybackConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web.JasperBrandPlayerStreamingWebPlaybackConfiguration
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding accepts input that omits any key.
 */
@Serializable
public data class JasperBrandPlayerStreamingPlaybackConfiguration(
    public val enabled: Boolean? = null,
    public val android: JasperBrandPlayerStreamingAndroidPlaybackConfiguration? = null,
    public val web: JasperBrandPlayerStreamingWebPlaybackConfiguration? = null,
) {

    public companion object {
        /**
         * Every field is null here, so callers can tell an unset section from one given
         * explicitly.
         */
        public val DEFAULT: JasperBrandPlayerStreamingPlaybackConfiguration = JasperBrandPlayerStreamingPlaybackConfiguration()
    }
}
