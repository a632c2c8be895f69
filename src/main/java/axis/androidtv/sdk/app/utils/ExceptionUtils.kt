/*
 * Holds a fallback error message and renders a throwable's full stack trace as a string.
 */
package axis.androidtv.sdk.app.utils

import java.io.PrintWriter
import java.io.StringWriter

const val UNKNOWN_ERROR = "Unknown error"

fun Throwable.logStackTrace(): String {
    val sw = StringWriter()
    this.printStackTrace(PrintWriter(sw))
    return sw.toString()
}
