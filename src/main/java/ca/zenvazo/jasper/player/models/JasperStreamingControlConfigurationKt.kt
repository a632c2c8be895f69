/*
 * Turns a brand's streaming control configuration into the player's form for one stream type,
 * choosing the live or VOD sections by the caller's isLive flag. Only the Android part of each
 * section is checked. Each checked Android value that is missing or out of range is replaced by
 * the matching field of defaultPlatformConfiguration. The iOS, tvOS and web parts pass through
 * unchanged. The comparison helpers return null on failure, so each check chain can end in an
 * elvis fallback to the default.
 */
@file:JvmName("JasperStreamingControlConfigurationKt")

package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlConfiguration

/**
 * A section that is absent for the chosen stream type stays null in the result. The other stream
 * type's sections are ignored entirely.
 */
fun JasperBrandPlayerStreamingControlConfiguration.toStreamingControlConfiguration(
    isLive: Boolean,
    defaultPlatformConfiguration: JasperStreamingControlConfiguration
): JasperStreamingControlConfiguration {

    val errorStrategyConfig = if (isLive) {
        // A null enabled flag becomes false, so callers see an explicit off. The let call returns
        // null when the live section is absent.
        liveErrorStrategyConfiguration?.let {
            it.copy(
                enabled = it.enabled ?: false,
                android = it.android?.applyConstraints(defaultPlatformConfiguration),
                ios = it.ios,
                tvos = it.tvos,
                web = it.web
            )
        }
    } else {
        vodErrorStrategyConfiguration?.let {
            it.copy(
                enabled = it.enabled ?: false,
                android = it.android?.applyConstraints(defaultPlatformConfiguration),
                ios = it.ios,
                tvos = it.tvos,
                web = it.web
            )
        }
    }

    val bufferingConfig = if (isLive) {
        liveBufferingConfiguration?.let {
            it.copy(
                enabled = it.enabled ?: false,
                android = it.android?.applyConstraints(defaultPlatformConfiguration),
                ios = it.ios,
                tvos = it.tvos,
                web = it.web
            )
        }
    } else {
        vodBufferingConfiguration?.let {
            it.copy(
                enabled = it.enabled ?: false,
                android = it.android?.applyConstraints(defaultPlatformConfiguration),
                ios = it.ios,
                tvos = it.tvos,
                web = it.web
            )
        }
    }

    return JasperStreamingControlConfiguration(
        errorStrategyConfiguration = errorStrategyConfig,
        bufferingConfiguration = bufferingConfig
    )
}

/**
 * Each of the four Android error strategy values is kept only when it is zero or more. For
 * example, a minimumNumberOfRetries of -1 or null takes the default platform's Android value,
 * which may itself be null.
 */
private fun JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration.applyConstraints(
    defaultPlatformConfiguration: JasperStreamingControlConfiguration
): JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration {
    return copy(
        minimumNumberOfRetries = minimumNumberOfRetries
            ?.takeIfGreaterThanOrEqualOrNull(0)
            ?: defaultPlatformConfiguration.errorStrategyConfiguration?.android?.minimumNumberOfRetries,
        minimumDelayBetweenRetriesInMilliseconds = minimumDelayBetweenRetriesInMilliseconds
            ?.takeIfGreaterThanOrEqualOrNull(0)
            ?: defaultPlatformConfiguration.errorStrategyConfiguration?.android?.minimumDelayBetweenRetriesInMilliseconds,
        connectionTimeoutInMilliseconds = connectionTimeoutInMilliseconds
            ?.takeIfGreaterThanOrEqualOrNull(0)
            ?: defaultPlatformConfiguration.errorStrategyConfiguration?.android?.connectionTimeoutInMilliseconds,
        readTimeoutInMilliseconds = readTimeoutInMilliseconds
            ?.takeIfGreaterThanOrEqualOrNull(0)
            ?: defaultPlatformConfiguration.errorStrategyConfiguration?.android?.readTimeoutInMilliseconds
    )
}

/**
 * The steps run in order because each bound depends on the one before. The two playback thresholds
 * are checked first, against the brand's minimum as given or the default minimum. The minimum is
 * then checked against both resolved thresholds. Example with a default initial of 1000: a brand
 * minimum of 2000 with an initial of 2500 and a rebuffer of 1500 gives an initial of 1000. The
 * minimum then stays 2000, because it is at least 1000 and 1500.
 */
private fun JasperBrandPlayerStreamingControlAndroidBufferingConfiguration.applyConstraints(
    defaultPlatformConfiguration: JasperStreamingControlConfiguration
): JasperBrandPlayerStreamingControlAndroidBufferingConfiguration {
    //A missing or out-of-bounds value falls back to the default platform configuration
    val bufferForInitialPlayback = bufferForInitialPlaybackInMilliseconds
        ?.takeIfGreaterThanOrEqualOrNull(0)
        ?.takeIfLessThanOrEqualOrNull(minimumBufferDurationInMilliseconds ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.minimumBufferDurationInMilliseconds)
        ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.bufferForInitialPlaybackInMilliseconds

    // If both the brand and default minimums are null, the upper-bound check gets a null
    // threshold, so the brand value gives way to the default rebuffer value.
    val bufferForRebuffer = bufferForPlaybackAfterRebufferingInMilliseconds
        ?.takeIfGreaterThanOrEqualOrNull(0)
        ?.takeIfLessThanOrEqualOrNull(minimumBufferDurationInMilliseconds ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.minimumBufferDurationInMilliseconds)
        ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.bufferForPlaybackAfterRebufferingInMilliseconds

    //minimumBufferDuration must be at least bufferForInitialPlayback and bufferForRebuffer; maximumBufferDuration must be at least minimumBufferDuration
    val minimumBufferDuration = minimumBufferDurationInMilliseconds
        ?.takeIfGreaterThanOrEqualOrNull(0)
        ?.takeIfGreaterThanOrEqualOrNull(bufferForInitialPlayback)
        ?.takeIfGreaterThanOrEqualOrNull(bufferForRebuffer)
        ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.minimumBufferDurationInMilliseconds

    // This is checked against the resolved minimum. For example, with a minimum of 2000, a brand
    // maximum of 1500 falls back to the default maximum.
    val maximumBufferDuration = maximumBufferDurationInMilliseconds
        ?.takeIfGreaterThanOrEqualOrNull(0)
        ?.takeIfGreaterThanOrEqualOrNull(minimumBufferDuration ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.minimumBufferDurationInMilliseconds)
        ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.maximumBufferDurationInMilliseconds

    // The live-edge fraction must lie between 0 and 1 inclusive, so 1.5 or -0.1 takes the default
    // fraction. Fields not named here keep their brand values through copy.
    return copy(
        bufferingFractionToLiveEdge = bufferingFractionToLiveEdge
            ?.takeIfGreaterThanOrEqualOrNull(0F)
            ?.takeIfLessThanOrEqualOrNull(1F)
            ?: defaultPlatformConfiguration.bufferingConfiguration?.android?.bufferingFractionToLiveEdge,
        minimumBufferDurationInMilliseconds = minimumBufferDuration,
        maximumBufferDurationInMilliseconds = maximumBufferDuration,
        bufferForInitialPlaybackInMilliseconds = bufferForInitialPlayback,
        bufferForPlaybackAfterRebufferingInMilliseconds = bufferForRebuffer
    )
}

/**
 * Returns the receiver when threshold is non-null and the receiver is at least threshold,
 * otherwise null. A null threshold therefore always rejects the value.
 */
private fun Int.takeIfGreaterThanOrEqualOrNull(threshold: Int?): Int? =
    takeIf { threshold != null && it >= threshold }

/**
 * This is the upper-bound counterpart: it keeps the receiver only when threshold is non-null and
 * the receiver does not exceed it.
 */
private fun Int.takeIfLessThanOrEqualOrNull(threshold: Int?): Int? =
    takeIf { threshold != null && it <= threshold }

private fun Float.takeIfGreaterThanOrEqualOrNull(threshold: Float?): Float? =
    takeIf { threshold != null && it >= threshold }

/**
 * A NaN receiver fails both Float comparisons, so the live-edge fraction falls back to the
 * default.
 */
private fun Float.takeIfLessThanOrEqualOrNull(threshold: Float?): Float? =
    takeIf { threshold != null && it <= threshold }
