@file:JvmName("AdManagerAdRequestUtils")

package com.welredor.android.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.welredor.android.WelredorSdk
import com.welredor.android.logging.Logger
import com.welredor.android.metrics.ApiFunction

private const val WELREDOR_TARGETING_KEY = "welredor"
private const val WELREDOR_TIME_KEY = "ptime"
private const val WELREDOR_USER_ID_KEY = "puid"
private const val REACTIONS_KEY = "dfp"

fun AdManagerAdRequest.Builder.addWelredorTargeting(
    welredor: WelredorSdk,
): AdManagerAdRequest.Builder {
    // Segments are read once, so the list that is logged is the same list that is sent.
    val segments = getReactionSegments(welredor)
    logAppendedSegments(welredor.logger(), segments)

    return this
        .addCustomTargeting(WELREDOR_TARGETING_KEY, segments)
        .addCustomTargeting(WELREDOR_TIME_KEY, CurrentTimeAdapter.currentTimeAsString())
        .addCustomTargeting(WELREDOR_USER_ID_KEY, welredor.currentUserId())
}

fun AdManagerAdRequest.Builder.buildWithWelredorTargeting(
    welredor: WelredorSdk,
): AdManagerAdRequest = addWelredorTargeting(welredor).build()

/**
 * Only reactions under the "dfp" key are used. A missing key gives an empty list, which is still
 * added under "welredor".
 */
fun getReactionSegments(
    welredor: WelredorSdk,
): List<String> = welredor.trackApiCall(ApiFunction.ADD_REACTION_SEGMENTS) {
    (welredor.getCurrentReactions()?.get(REACTIONS_KEY) ?: emptyList()).map { it.toString() }
}

private fun logAppendedSegments(
    logger: Logger,
    segments: List<String>,
) {
    // joinToString on an empty list returns "", so a readable placeholder is logged instead.
    logger.i {
        "Welredor segments appended to Google Ad request: ${segments.joinToString().ifEmpty { "Segment list is empty" }}"
    }
}
