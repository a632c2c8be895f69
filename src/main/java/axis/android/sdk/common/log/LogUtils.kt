/*
 * Builds a clickable source suffix for log lines from a chosen stack frame, stripping
 * anonymous-class suffixes from the class name.
 */
package axis.android.sdk.common.log

import androidx.annotation.VisibleForTesting
import java.util.regex.Matcher
import java.util.regex.Pattern

object LogUtils {

    internal lateinit var tag: String
    /**
     * Matches trailing numbered parts, so a.b.Foo$1$2 becomes a.b.Foo, while a.b.Outer$Inner stays
     * intact.
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")
    /**
     * Null takes the trace of each call; a test may set a fixed one.
     */
    @VisibleForTesting
    internal var stackTrace: Array<StackTraceElement>? = null

    @JvmStatic
    fun getAndroidStudioSourceLink(callStackIndex: Int): String {
        val stackTrace = this.stackTrace ?: Throwable().stackTrace
        // Throws when the trace is shallower than the requested index.
        if (stackTrace.size <= callStackIndex) {
            throw IllegalStateException("Stacktrace didn't have enough elements: are you using proguard?")
        }
        val element = stackTrace[callStackIndex]
        val className = extractClassName(element)
        return ".($className.java:${stackTrace[callStackIndex].lineNumber})"
    }

    @VisibleForTesting
    internal fun extractClassName(element: StackTraceElement): String {
        var name = element.className
        val m : Matcher = ANONYMOUS_CLASS.matcher(name);
        if (m.find()) {
            name = m.replaceAll("");
        }
        // Keeps the full package-qualified name, while the return value is only the part after the
        // last dot; for example, a.b.Foo yields Foo.
        tag = name
        return name.substring(name.lastIndexOf('.') + 1);
    }

}
