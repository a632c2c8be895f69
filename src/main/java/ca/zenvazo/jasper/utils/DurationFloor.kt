package ca.zenvazo.jasper.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** This duration cut down to whole [unit]s, e.g. 2.7 s floored to seconds is 2 s. */
fun Duration.floor(unit: DurationUnit): Duration = toLong(unit).toDuration(unit)

@JvmName("floorOf")
fun floor(duration: Duration, unit: DurationUnit): Duration = duration.floor(unit)
