package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

/**
 * Fields set in other win and null fields fall back to the receiver; a null receiver returns other.
 */
fun JasperReducedPreferredForwardBufferDurationStrategyConfiguration?.mergeWith(
    other: JasperReducedPreferredForwardBufferDurationStrategyConfiguration,
): JasperReducedPreferredForwardBufferDurationStrategyConfiguration {
    this ?: return other
    return JasperReducedPreferredForwardBufferDurationStrategyConfiguration(
        enabled = other.enabled ?: enabled,
        durationInMilliseconds = other.durationInMilliseconds ?: durationInMilliseconds,
    )
}
