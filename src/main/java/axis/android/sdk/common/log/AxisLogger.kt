/*
 * Holds one process-wide logger; initialise must run before instance, which throws
 * IllegalStateException while none is set.
 */
package axis.android.sdk.common.log

object AxisLogger {
    private var defaultLoggerInstance: DefaultLoggerInstance? = null

    @JvmStatic
    fun instance(): Logger = defaultLoggerInstance ?: throw IllegalStateException("No default log instance specified")

    @JvmStatic
    fun initialise(defaultLoggerInstance: DefaultLoggerInstance?, debugLoggingEnabled: Boolean) {
        this.defaultLoggerInstance = defaultLoggerInstance
        // A null instance clears the logger and skips debug setup.
        defaultLoggerInstance?.setDebugLogging(debugLoggingEnabled)
    }
}
