/*
 * Supplies a fixed message for a failure while logging an error.
 */
package app.log

object FailedToLogErrorLog : () -> String {
    override fun invoke(): String {
        return "Failed to log error."
    }
}
