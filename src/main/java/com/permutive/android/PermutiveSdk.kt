package com.permutive.android

import com.permutive.android.logging.Logger
import com.permutive.android.metrics.ApiFunction

/**
 * Read-side API. Reactions may be null, while segments are always a list of ids.
 */
interface PermutiveSdk {

    /**
     * Current user id.
     */
    public fun currentUserId(): String

    /**
     * Current map of cohort reactions.
     * Mapping of engagementId -> list of cohorts.
     */
    public fun getCurrentReactions(): Map<String, List<Int>>?

    /**
     * Current list of segment ids
     */
    public fun getCurrentSegments(): List<Int>

    /**
     * Runs [func] and tracks it as the api call [name], returning its result.
     */
    public fun <T> trackApiCall(name: ApiFunction, func: () -> T): T

    /**
     * The SDK's logger, for callers that log what they hand on from it.
     */
    public fun logger(): Logger
}
