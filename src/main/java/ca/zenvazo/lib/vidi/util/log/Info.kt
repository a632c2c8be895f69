/*
 * Info-level log event, printed to logcat only while verbose logs are enabled.
 */
package ca.zenvazo.lib.vidi.util.log

import java.util.Date

internal data class Info(
    val tag: String,
    val message: String,
    val time: Date,
    val throwable: Throwable?
) : LogEvent()
