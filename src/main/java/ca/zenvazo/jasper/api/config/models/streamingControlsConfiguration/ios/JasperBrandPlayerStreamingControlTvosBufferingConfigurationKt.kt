/*
 * Merges two tvOS buffering configurations field by field, with the argument taking priority. A
 * non-null field in other replaces the receiver's value, and a null field in other keeps the
 * receiver's value. A null receiver returns other as is.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

fun JasperBrandPlayerStreamingControlTvosBufferingConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingControlTvosBufferingConfiguration,
): JasperBrandPlayerStreamingControlTvosBufferingConfiguration {
    this ?: return other

    // For example, if other has null and the receiver has true, the result is true; if other has
    // false, the result is false.
    val enabled = other.automaticallyWaitsToMinimizeStalling ?: automaticallyWaitsToMinimizeStalling

    val preservesLive = other.automaticallyPreservesTimeOffsetFromLive ?: automaticallyPreservesTimeOffsetFromLive
    val timeOffset = other.configuredTimeOffsetFromLiveInMilliseconds ?: configuredTimeOffsetFromLiveInMilliseconds
    val bufferDuration = other.preferredForwardBufferDurationInMilliseconds ?: preferredForwardBufferDurationInMilliseconds

    // When other has a strategy, it is combined with the receiver's strategy, which may be null,
    // through that type's mergeWith. Otherwise the receiver's strategy is kept.
    val configuration = other.reducedPreferredForwardBufferDurationStrategy
        ?.let { this.reducedPreferredForwardBufferDurationStrategy.mergeWith(it) }
        ?: reducedPreferredForwardBufferDurationStrategy

    return JasperBrandPlayerStreamingControlTvosBufferingConfiguration(
        automaticallyWaitsToMinimizeStalling = enabled,
        automaticallyPreservesTimeOffsetFromLive = preservesLive,
        configuredTimeOffsetFromLiveInMilliseconds = timeOffset,
        preferredForwardBufferDurationInMilliseconds = bufferDuration,
        reducedPreferredForwardBufferDurationStrategy = configuration,
    )
}
