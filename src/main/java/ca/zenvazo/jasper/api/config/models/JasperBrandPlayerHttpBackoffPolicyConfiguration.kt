package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Represents the http calls backoff policies configuration.
 * Any value left unspecified (null) falls back to the default configuration.
 * @param enabledForInitialPlayback will set the backoff policy for the initial playback http calls when set true.
 * @param enabledForUpNext will set the backoff policy for autoplay calls when set true
 * @param enabledForEpisodeSelector will set the backoff policy for the Episodes selector http call when set true.
 * @param enabledForRelatedContent will set the backoff policy for the Suggested content http call when set true.
 * @param enabledForLiveSchedule will set the backoff policy for the Live Schedule http call when set true.
 * @param enabledForBookmark will set the backoff policy for the Bookmark http call when set true.
 * @param enabledForDLAR will set the backoff policy for the DLAR http call when set true.
 * @param initialIntervalInMilliseconds the initial interval the retry policy will have to retry http calls
 * which previously failed when the backoff was enabled for this specific call.
 * @param maximumIntervalInMilliseconds the maximum interval the retry policy will have to retry http calls
 * which previously failed when the backoff was enabled for this specific call.
 * @param retryIntervalInMilliseconds the retry interval the retry policy will use to retry http calls
 * which previously failed when the backoff was enabled for this specific call.
 * @param maximumNumberOfRetries maximum number of attempts the Jasper will execute the request in order to
 * avoid unrecoverable errors.
 */
@Serializable
public data class JasperBrandPlayerHttpBackoffPolicyConfiguration constructor(
    val enabledForInitialPlayback: Boolean? = null,
    val enabledForUpNext: Boolean? = null,
    val enabledForEpisodeSelector: Boolean? = null,
    val enabledForRelatedContent: Boolean? = null,
    val enabledForLiveSchedule: Boolean? = null,
    val enabledForBookmark: Boolean? = null,
    val enabledForDLAR: Boolean? = null,
    val initialIntervalInMilliseconds: Int? = null,
    val maximumIntervalInMilliseconds: Int? = null,
    val retryIntervalInMilliseconds: Int? = null,
    val maximumNumberOfRetries: Int? = null,
) {
    public companion object {
        /**
         * Every property is left null here, so this instance overrides nothing and each setting is
         * taken from the fallback configuration. Because this is a data class, equality compares
         * all properties, so any instance with every field null equals DEFAULT. This includes one
         * decoded from an empty JSON object, since kotlinx.serialization fills absent fields with
         * their null defaults.
         */
        public val DEFAULT = JasperBrandPlayerHttpBackoffPolicyConfiguration()
    }
}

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
