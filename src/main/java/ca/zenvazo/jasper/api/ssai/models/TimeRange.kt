package ca.zenvazo.jasper.api.ssai.models

/**
 * A span of the stream in seconds, from [startInSeconds] for [durationInSeconds] (the end itself
 * is outside it).
 */
data class TimeRange(
    val startInSeconds: Double,
    val durationInSeconds: Double
) {
    val endInSeconds: Double
        get() = startInSeconds + durationInSeconds

    fun contains(timeInSeconds: Double): Boolean =
        timeInSeconds >= startInSeconds && timeInSeconds < endInSeconds

    /**
     * True when the two spans share some time; spans that only touch at one end don't.
     */
    fun intersectWith(other: TimeRange): Boolean =
        startInSeconds < other.endInSeconds && other.startInSeconds < endInSeconds
}

/**
 * The first range, in list order, that contains [timeInSeconds].
 */
fun firstContaining(ranges: List<TimeRange>, timeInSeconds: Double): TimeRange? =
    ranges.firstOrNull { it.contains(timeInSeconds) }
