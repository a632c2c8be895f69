/*
 * Combines two Android buffering configurations field by field, and the receiver may be null. A
 * null receiver returns other itself. Otherwise the receiver is copied, and each of the five
 * fields is chosen independently by an elvis fallback.
 */
@file:JvmName("JasperBrandPlayerStreamingControlAndroidBufferingConfigurationKt")

package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android

// Values set in `other` take precedence; unset ones fall back to this configuration.
internal fun JasperBrandPlayerStreamingControlAndroidBufferingConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingControlAndroidBufferingConfiguration,
): JasperBrandPlayerStreamingControlAndroidBufferingConfiguration {
    // Example: a receiver with minimum 2000 and maximum 50000, merged with other's minimum 5000
    // and null maximum, gives minimum 5000 and maximum 50000.
    @Suppress("USELESS_ELVIS")
    return if (this == null) other
    else this.copy(
        bufferingFractionToLiveEdge =
            other.bufferingFractionToLiveEdge ?: bufferingFractionToLiveEdge,
        minimumBufferDurationInMilliseconds =
            other.minimumBufferDurationInMilliseconds
                ?: minimumBufferDurationInMilliseconds,
        maximumBufferDurationInMilliseconds =
            other.maximumBufferDurationInMilliseconds
                ?: maximumBufferDurationInMilliseconds,
        bufferForInitialPlaybackInMilliseconds =
            other.bufferForInitialPlaybackInMilliseconds
                ?: bufferForInitialPlaybackInMilliseconds,
        bufferForPlaybackAfterRebufferingInMilliseconds =
            other.bufferForPlaybackAfterRebufferingInMilliseconds
                ?: bufferForPlaybackAfterRebufferingInMilliseconds
    )
}
