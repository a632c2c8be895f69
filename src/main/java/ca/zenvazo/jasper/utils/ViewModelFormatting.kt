package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine

import java.util.Locale

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import org.reactivestreams.Publisher

/**
 * Player time label: "m:ss" under an hour, "h:mm:ss" from an hour on. A negative duration counts
 * as zero.
 */
fun Duration.toTimestampLabel(): String {
    val totalSeconds = inWholeSeconds.coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }
}

/**
 * Spoken time: hours, minutes and seconds with their words, the zero parts left out (zero seconds
 * when all are zero), then [suffix] when given.
 */
fun Duration.toAccessibilityTime(i18n: I18N, suffix: String? = null): String {
    val totalSeconds = inWholeSeconds.coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    val parts = mutableListOf<String>()
    if (hours > 0) parts += "$hours ${i18n[JasperKWordTranslation.ACCESSIBILITY_TIME_HOURS]}"
    if (minutes > 0) parts += "$minutes ${i18n[JasperKWordTranslation.ACCESSIBILITY_TIME_MINUTES]}"
    if (seconds > 0 || parts.isEmpty()) parts += "$seconds ${i18n[JasperKWordTranslation.ACCESSIBILITY_TIME_SECONDS]}"
    val time = parts.joinToString(" ")
    return if (suffix.isNullOrEmpty()) time else "$time $suffix"
}

/**
 * A duration in seconds as abbreviated hours, minutes and seconds ("1h 5min 3s"); zero hours and
 * zero minutes are left out.
 */
fun Float.secondsToFormattedTime(i18n: I18N): String = formatSeconds(this, i18n, withSeconds = true)

/**
 * Like [secondsToFormattedTime] without the seconds: "1h 5min" (seconds below a minute give "0min").
 */
fun Float.secondsToFormattedTimeNoSeconds(i18n: I18N): String = formatSeconds(this, i18n, withSeconds = false)

private fun formatSeconds(durationInSeconds: Float, i18n: I18N, withSeconds: Boolean): String {
    val totalSeconds = durationInSeconds.toLong().coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    val parts = mutableListOf<String>()
    if (hours > 0) parts += "$hours${i18n[JasperKWordTranslation.TIME_HOURS_ABBREVIATION]}"
    if (minutes > 0 || (!withSeconds && hours == 0L)) parts += "$minutes${i18n[JasperKWordTranslation.TIME_MINUTES_ABBREVIATION]}"
    if (withSeconds && (seconds > 0 || parts.isEmpty())) parts += "$seconds${i18n[JasperKWordTranslation.TIME_SECONDS_ABBREVIATION]}"
    return parts.joinToString(" ")
}

/** Milliseconds as durations. */
fun Publisher<Long>.toDurationPublisher(): Publisher<Duration> = map { it.milliseconds }

/** Memory use in MiB with one decimal ("12.3 MB"), or "-" when unknown. */
fun formatMemoryUsage(memoryUsageInMegabytes: Float?): String =
    memoryUsageInMegabytes?.let { String.format(Locale.ROOT, "%.1f MB", it) } ?: "-"

/**
 * Pairs this publisher's value with the loaded value of [dataState]: pending and error states pass
 * through (keeping a pair with their last value when they carry one).
 */
fun <A, B> Publisher<A>.safeCombineDataState(dataState: Publisher<DataState<B, Throwable>>): Publisher<DataState<Pair<A, B>, Throwable>> =
    safeCombine(dataState).map { (first, state) ->
        when (state) {
            is DataState.Data -> DataState.data(Pair(first, state.value))
            is DataState.Pending -> DataState.pending(state.value?.let { Pair(first, it) })
            is DataState.Error -> DataState.error(state.error, state.value?.let { Pair(first, it) })
        }
    }
