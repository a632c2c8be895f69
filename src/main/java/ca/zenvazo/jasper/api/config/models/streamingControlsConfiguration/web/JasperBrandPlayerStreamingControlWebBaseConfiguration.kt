/*
 * Describes the web player's preferred audio channel count and ready-made presets. A null count
 * means unset: in mergeWith, a value set in the other configuration wins, and a null there keeps
 * the receiver's count.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

@Serializable
public data class JasperBrandPlayerStreamingControlWebBaseConfiguration(
    val preferredAudioChannelCount: Int? = null,
) {

    public companion object {
        /**
         * With a null count, merging this as the other argument leaves the receiver's count
         * unchanged.
         */
        public val DEFAULT: JasperBrandPlayerStreamingControlWebBaseConfiguration = JasperBrandPlayerStreamingControlWebBaseConfiguration()
        public const val STEREO_AUDIO_CHANNEL_COUNT: Int = 2
        public const val SURROUND_AUDIO_CHANNEL_COUNT: Int = 6

        /**
         * Presets fix the count at 2 for stereo and 6 for surround.
         */
        internal val STEREO_DEFAULT: JasperBrandPlayerStreamingControlWebBaseConfiguration =
            JasperBrandPlayerStreamingControlWebBaseConfiguration(preferredAudioChannelCount = STEREO_AUDIO_CHANNEL_COUNT)
        internal val SURROUND_SOUND_DEFAULT: JasperBrandPlayerStreamingControlWebBaseConfiguration =
            JasperBrandPlayerStreamingControlWebBaseConfiguration(preferredAudioChannelCount = SURROUND_AUDIO_CHANNEL_COUNT)
    }

}
