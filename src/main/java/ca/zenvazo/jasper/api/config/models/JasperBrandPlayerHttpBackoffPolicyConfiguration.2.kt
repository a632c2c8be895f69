package ca.zenvazo.jasper.api.config.models

/**
 * This method merges one JasperBrandPlayerHttpBackoffPolicyConfiguration object into another
 */
fun JasperBrandPlayerHttpBackoffPolicyConfiguration?.mergeWith(
    other: JasperBrandPlayerHttpBackoffPolicyConfiguration): JasperBrandPlayerHttpBackoffPolicyConfiguration {
    //If this config is null, then we just use the other one
    if(this == null) return other

    // Each field takes other's value when it is non-null, else keeps this one, so other wins field
    // by field. Arguments are positional and must follow constructor order. E.g. other retries
    // null, this 3 gives 3.
    return JasperBrandPlayerHttpBackoffPolicyConfiguration(
        other.enabledForInitialPlayback ?: this.enabledForInitialPlayback,
        other.enabledForUpNext ?: this.enabledForUpNext,
        other.enabledForEpisodeSelector ?: this.enabledForEpisodeSelector,
        other.enabledForRelatedContent ?: this.enabledForRelatedContent,
        other.enabledForLiveSchedule ?: this.enabledForLiveSchedule,
        other.enabledForBookmark ?: this.enabledForBookmark,
        other.enabledForDLAR ?: this.enabledForDLAR,
        other.initialIntervalInMilliseconds ?: this.initialIntervalInMilliseconds,
        other.maximumIntervalInMilliseconds ?: this.maximumIntervalInMilliseconds,
        other.retryIntervalInMilliseconds ?: this.retryIntervalInMilliseconds,
        other.maximumNumberOfRetries ?: this.maximumNumberOfRetries,
    )
}
