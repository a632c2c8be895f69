package axis.android.sdk.common.codegen

/**
 * Gives the current token, or null when there is none (the auth interceptor then sends the
 * request unchanged).
 */
interface TokenProvider {
    fun getToken(): String?
}
