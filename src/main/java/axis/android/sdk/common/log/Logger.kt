/*
 * Defines the logging contract: one setup call for debug logging plus overloads per level
 * (verbose, debug, info, warn, error, wtf) taking an optional tag and throwable. Only warn, error
 * and wtf accept a throwable without a tag.
 */
package axis.android.sdk.common.log

interface Logger {
    fun setDebugLogging(debugLoggingEnabled: Boolean)
    fun v(tag: String?, message: String?, throwable: Throwable?)
    fun v(tag: String?, message: String?)
    fun v(message: String?)
    fun d(tag: String?, message: String?, throwable: Throwable?)
    fun d(tag: String?, message: String?)
    fun d(message: String?)
    fun i(tag: String?, message: String?, throwable: Throwable?)
    fun i(tag: String?, message: String?)
    fun i(message: String?)
    fun w(tag: String?, message: String?, throwable: Throwable?)
    /**
     * The type of the second argument separates this from w(tag, message); passing a literal null
     * there makes the call ambiguous.
     */
    fun w(message: String?, throwable: Throwable?)
    fun w(tag: String?, message: String?)
    fun w(message: String?)
    fun e(tag: String?, message: String?, throwable: Throwable?)
    fun e(message: String?, throwable: Throwable?)
    fun e(tag: String?, message: String?)
    fun e(message: String?)
    fun wtf(tag: String?, message: String?, throwable: Throwable?)
    fun wtf(message: String?, throwable: Throwable?)
    fun wtf(tag: String?, message: String?)
    fun wtf(message: String?)
}
