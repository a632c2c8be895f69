/*
 * Turns views and focus-direction constants into short strings for the focus-navigation log lines.
 */
package axis.androidtv.sdk.app.home.navigation

import android.view.View

fun View?.asTag(): String {
    return when (this) {
        is GlobalHeaderLayout -> {
            "G"
        }
        is FocusHandleLinearLayout -> {
            "F"
        }
        else -> {
            // Other views log their tag when one is set, else their toString; a null receiver logs
            // as "null".
            this?.tag?.toString() ?: this.toString()
        }
    }
}

fun Int.asFocusDirection(): String {
    // Codes outside the six View focus constants log as UNKNOWN.
    val str = when (this) {
        View.FOCUS_DOWN -> "DOWN"
        View.FOCUS_FORWARD -> "FORWARD"
        View.FOCUS_BACKWARD -> "BACKWARD"
        View.FOCUS_LEFT -> "LEFT"
        View.FOCUS_RIGHT -> "RIGHT"
        View.FOCUS_UP -> "UP"
        else -> {
            "UNKNOWN"
        }
    }
    return str
}
