package ca.zenvazo.lib.vidi.util.log

import java.util.Date

/**
 * Written to logcat only with verbose logs on.
 */
internal data class Verbose(
    val tag: String,
    val message: String,
    val time: Date,
    val throwable: Throwable?
) : LogEvent()
