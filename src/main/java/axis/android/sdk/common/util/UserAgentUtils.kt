/*
 * Exposes the http.agent system property, or an empty string when unset.
 */
package axis.android.sdk.common.util

@Deprecated("this is needed just because of the Java caller, remove it once unnecessary")
object UserAgentUtils {

    @JvmStatic
    val userAgent: String
        get() = System.getProperty("http.agent") ?: ""
}
