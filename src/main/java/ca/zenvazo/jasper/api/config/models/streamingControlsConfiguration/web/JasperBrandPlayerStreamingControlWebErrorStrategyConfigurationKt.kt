/*
 * Layers an override web error strategy over a base one. A null base yields the override as is.
 * Otherwise each of the three retry groups is merged field by field, with the override's non-null
 * values winning over the base's.
 */
@file:JvmName("JasperBrandPlayerStreamingControlWebErrorStrategyConfigurationKt")

package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

/**
 * Merges [other] into this configuration; values set in [other] take precedence.
 */
fun JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration
): JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration {
    // A null base returns the same other instance rather than building a new one.
    if (this == null) return other

    // A group that is null in other keeps the base group whole. For example, base drm maxAttempts
    // 3 merged with other drm maxAttempts 5 gives 5.
    return JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration(
        other.drmRetryParameters?.let { drm ->
            this.drmRetryParameters.mergeWith(drm)
        } ?: this.drmRetryParameters,

        other.manifestRetryParameters?.let { manifest ->
            this.manifestRetryParameters.mergeWith(manifest)
        } ?: this.manifestRetryParameters,

        other.streamingRetryParameters?.let { streaming ->
            this.streamingRetryParameters.mergeWith(streaming)
        } ?: this.streamingRetryParameters
    )
}

private fun JasperBrandPlayerStreamingControlWebErrorRetryParameters?.mergeWith(
    other: JasperBrandPlayerStreamingControlWebErrorRetryParameters
): JasperBrandPlayerStreamingControlWebErrorRetryParameters? {
    if (this == null) return other

    // Each field that is null in other falls back to the base field, so a base baseDelay of 1000
    // survives when other's is null. A field that is null in both stays null.
    return JasperBrandPlayerStreamingControlWebErrorRetryParameters(
        other.maxAttempts ?: this.maxAttempts,
        other.baseDelay ?: this.baseDelay,
        other.backoffFactor ?: this.backoffFactor,
        other.fuzzFactor ?: this.fuzzFactor,
        other.timeout ?: this.timeout,
        other.stallTimeout ?: this.stallTimeout,
        other.connectionTimeout ?: this.connectionTimeout
    )
}
