/*
 * Debug-level log event holding tag, message, creation time and optional throwable.
 */
package ca.zenvazo.lib.vidi.util.log

import java.util.Date

internal data class Debug(
    val tag: String,
    val message: String,
    val time: Date,
    val throwable: Throwable?
) : LogEvent()
