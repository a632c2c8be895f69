/*
 * Holds optional Android player buffering settings as a serializable value, where null means unset
 * so that mergeWith can fill that field from another configuration.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android

import kotlinx.serialization.Serializable

/**
 * Buffering values for the Android player; every value is optional.
 */
@Serializable
public data class JasperBrandPlayerStreamingControlAndroidBufferingConfiguration(
    val bufferingFractionToLiveEdge: Float? = null,
    val minimumBufferDurationInMilliseconds: Int? = null,
    val maximumBufferDurationInMilliseconds: Int? = null,
    val bufferForInitialPlaybackInMilliseconds: Int? = null,
    val bufferForPlaybackAfterRebufferingInMilliseconds: Int? = null,
) {
    public companion object {
        /**
         * All five fields are null here, so merging this in as other leaves the receiver's values
         * unchanged.
         */
        public val DEFAULT: JasperBrandPlayerStreamingControlAndroidBufferingConfiguration =
            JasperBrandPlayerStreamingControlAndroidBufferingConfiguration()
    }
}
