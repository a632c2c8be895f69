/*
 * Declares what a logging backend must offer: a switch for debug output and, for each of the six
 * levels from v to wtf, one call with a throwable and one without. Every parameter is a non-null
 * type, so a message with no throwable goes through the two-argument form rather than passing
 * null.
 */
package axis.android.sdk.common.log.libwrapper

/**
 * The logging library behind [axis.android.sdk.common.log.DefaultLoggerInstance]: tags are already
 * checked when these are called.
 */
interface LogWrapper {
    fun setDebugLogging(enabled: Boolean)
    fun v(tag: String, message: String, throwable: Throwable)
    fun v(tag: String, message: String)
    fun d(tag: String, message: String, throwable: Throwable)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String, throwable: Throwable)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String, throwable: Throwable)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable)
    fun e(tag: String, message: String)
    fun wtf(tag: String, message: String, throwable: Throwable)
    fun wtf(tag: String, message: String)
}
