package ca.zenvazo.lib.vidi.util.log

import java.util.Date

/**
 * Always written to logcat, even with verbose logs off.
 */
internal data class Wtf(
    val tag: String,
    val message: String,
    val time: Date,
    val throwable: Throwable?
) : LogEvent()
