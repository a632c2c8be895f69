/*
 * Adds Permutive data to Google Ad Manager requests as custom targeting: reaction segments, a UTC
 * timestamp and the current user id, each under its own key. buildWithPermutiveTargeting is
 * addPermutiveTargeting followed by build. The segment lookup runs inside trackApiCall, tagged
 * ADD_REACTION_SEGMENTS.
 */
@file:JvmName("AdManagerAdRequestUtils")

package com.permutive.android.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.permutive.android.PermutiveSdk
import com.permutive.android.logging.Logger
import com.permutive.android.metrics.ApiFunction

private const val PERMUTIVE_TARGETING_KEY = "permutive"
private const val PERMUTIVE_TIME_KEY = "ptime"
private const val PERMUTIVE_USER_ID_KEY = "puid"
private const val REACTIONS_KEY = "dfp"

fun AdManagerAdRequest.Builder.addPermutiveTargeting(
    permutive: PermutiveSdk,
): AdManagerAdRequest.Builder {
    // Segments are read once and used for both the log line and the targeting, so the two always
    // match.
    val segments = getReactionSegments(permutive)
    logAppendedSegments(permutive.logger(), segments)

    return this
        .addCustomTargeting(PERMUTIVE_TARGETING_KEY, segments)
        .addCustomTargeting(PERMUTIVE_TIME_KEY, CurrentTimeAdapter.currentTimeAsString())
        .addCustomTargeting(PERMUTIVE_USER_ID_KEY, permutive.currentUserId())
}

fun AdManagerAdRequest.Builder.buildWithPermutiveTargeting(
    permutive: PermutiveSdk,
): AdManagerAdRequest = addPermutiveTargeting(permutive).build()

/**
 * Only reactions under the dfp key count. A null reaction map or a missing key gives an empty
 * list, and each segment id is mapped through toString, so 42 becomes "42".
 */
fun getReactionSegments(
    permutive: PermutiveSdk,
): List<String> = permutive.trackApiCall(ApiFunction.ADD_REACTION_SEGMENTS) {
    (permutive.getCurrentReactions()?.get(REACTIONS_KEY) ?: emptyList()).map { it.toString() }
}

private fun logAppendedSegments(
    logger: Logger,
    segments: List<String>,
) {
    // An empty list logs a fixed notice instead of an empty string after the colon.
    logger.i {
        "Permutive segments appended to Google Ad request: ${segments.joinToString().ifEmpty { "Segment list is empty" }}"
    }
}
