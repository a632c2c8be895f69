/*
 * Implements Logger by normalising the tag, optionally appending a source link to the message, and
 * forwarding the result to LogWrapper. Every public overload funnels into a level-specific
 * internal method and then into internalLog, which picks the wrapper call with or without a
 * throwable. setDebugLogging must run before any verbose or debug message, or those calls throw;
 * info, warn, error and wtf log regardless, but get a source link only once debug logging is on.
 */
package axis.android.sdk.common.log

import android.os.Build
import axis.android.sdk.common.extension.ifTrue
import axis.android.sdk.common.log.libwrapper.LogWrapper

class DefaultLoggerInstance(private val logWrapper: LogWrapper): Logger {

    companion object {
        private const val DEFAULT_TAG_AXIS = "axis.android.sdk"
        /**
         * Longer tags are cut only below API 24 (Android N); for example, a 30-character tag keeps
         * its first 23 characters.
         */
        private const val MAX_LOG_TAG_LENGTH = 23
        /**
         * Frame of the original caller as seen from getAndroidStudioSourceLink: 0 is that method,
         * 1 validateMessage, 2 internalLog, 3 the internal level method, 4 the public overload, 5
         * the caller. The inline let and ifTrue add no frames, but adding or removing any real
         * method on this path points the link at the wrong frame.
         */
        private const val AXIS_LOGGER_CALL_STACK_INDEX = 5
    }

    /**
     * Null until setDebugLogging runs, and used as the configured check for verbose and debug.
     */
    private var debugLoggingEnabled: Boolean? = null

    override fun setDebugLogging(debugLoggingEnabled: Boolean) {
        this.debugLoggingEnabled = debugLoggingEnabled
        logWrapper.setDebugLogging(debugLoggingEnabled)
    }

    override fun v(tag: String?, message: String?, throwable: Throwable?) {
        internalV(tag, message, throwable)
    }

    override fun v(tag: String?, message: String?) {
        internalV(tag, message, null)
    }

    override fun v(message: String?) {
        internalV(null, message, null)
    }

    override fun d(tag: String?, message: String?, throwable: Throwable?) {
        internalD(tag, message, throwable)
    }

    override fun d(tag: String?, message: String?) {
        internalD(tag, message, null)
    }

    override fun d(message: String?) {
        internalD(null, message, null)
    }

    override fun i(tag: String?, message: String?, throwable: Throwable?) {
        internalI(tag, message, throwable)
    }

    override fun i(tag: String?, message: String?) {
        internalI(tag, message, null)
    }

    override fun i(message: String?) {
        internalI(null, message, null)
    }

    override fun w(tag: String?, message: String?, throwable: Throwable?) {
        internalW(tag, message, throwable)
    }

    override fun w(message: String?, throwable: Throwable?) {
        internalW(null, message, throwable)
    }

    override fun w(tag: String?, message: String?) {
        internalW(tag, message, null)
    }

    override fun w(message: String?) {
        internalW(null, message, null)
    }

    override fun e(tag: String?, message: String?, throwable: Throwable?) {
        internalE(tag, message, throwable)
    }

    override fun e(message: String?, throwable: Throwable?) {
        internalE(null, message, throwable)
    }

    override fun e(tag: String?, message: String?) {
        internalE(tag, message, null)
    }

    override fun e(message: String?) {
        internalE(null, message, null)
    }

    override fun wtf(tag: String?, message: String?, throwable: Throwable?) {
        internalWtf(tag, message, throwable)
    }

    override fun wtf(message: String?, throwable: Throwable?) {
        internalWtf(null, message, throwable)
    }

    override fun wtf(tag: String?, message: String?) {
        internalWtf(tag, message, null)
    }

    override fun wtf(message: String?) {
        internalWtf(null, message, null)
    }

    private fun validateTag(tag: String?): String {
        // Null or empty tags fall back to the default tag.
        return if (tag.isNullOrEmpty()) {
            DEFAULT_TAG_AXIS
        } else if (tag.length > MAX_LOG_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag.substring(0, MAX_LOG_TAG_LENGTH)
        } else {
            tag
        }
    }

    /**
     * A null message becomes the text null in both branches, because String? concatenation and
     * toString both stringify null.
     */
    private fun validateMessage(message: String?, addAsLink: Boolean): String {
        return if (addAsLink) {
            // We need to skip the current debug call stack element to avoid pointing to Logger always.
            // Instead we want it to point to the original place where the call was made
            message + LogUtils.getAndroidStudioSourceLink(AXIS_LOGGER_CALL_STACK_INDEX)
        } else {
            message.toString()
        }
    }

    private fun internalV(tag: String?, message: String?, throwable: Throwable?) {
        // Throws if setDebugLogging was never called; when it is false, the message is dropped
        // without any output.
        debugLoggingEnabled.let {
            if (it == null) {
                throw IllegalStateException("please call setDebugLogging() before logging any verbose message - v()")
            }
            it.ifTrue {
                internalLog(Triple(tag, message, throwable), logWrapper::v, logWrapper::v)
            }
        }
    }

    private fun internalD(tag: String?, message: String?, throwable: Throwable?) {
        // Same gate as internalV, but with its own error text.
        debugLoggingEnabled.let {
            if (it == null) {
                throw IllegalStateException("please call setDebugLogging() before logging any debug message - d()")
            }
            it.ifTrue {
                internalLog(Triple(tag, message, throwable), logWrapper::d, logWrapper::d)
            }
        }
    }

    /**
     * Info and higher ignore the debug flag for filtering; the flag only decides whether a source
     * link is appended.
     */
    private fun internalI(tag: String?, message: String?, throwable: Throwable?) {
        internalLog(Triple(tag, message, throwable), logWrapper::i, logWrapper::i)
    }

    private fun internalW(tag: String?, message: String?, throwable: Throwable?) {
        internalLog(Triple(tag, message, throwable), logWrapper::w, logWrapper::w)
    }

    private fun internalE(tag: String?, message: String?, throwable: Throwable?) {
        internalLog(Triple(tag, message, throwable), logWrapper::e, logWrapper::e)
    }

    private fun internalWtf(tag: String?, message: String?, throwable: Throwable?) {
        internalLog(Triple(tag, message, throwable), logWrapper::wtf, logWrapper::wtf)
    }

    /**
     * The tag and message are resolved before the throwable is checked, so both wrapper calls
     * receive the same normalised strings.
     */
    private fun internalLog(params: Triple<String?, String?, Throwable?>, logWithThrowable: (String, String, Throwable) -> Unit, logWithoutThrowable: (String, String) -> Unit) {
        val tag = validateTag(params.first)
        // Null counts as off here, so info and higher logged before setup carry no link.
        val message = validateMessage(params.second, debugLoggingEnabled == true)
        params.third.let {
            if (it != null) {
                // Picked only when a throwable was passed; otherwise the two-argument wrapper
                // overload runs.
                logWithThrowable(tag, message, it)
            } else {
                logWithoutThrowable(tag, message)
            }
        }
    }

}
