package axis.android.sdk.common.codegen

/**
 * The return type is a non-null String, so implementations must supply a value.
 */
interface TokenProvider {
    fun getToken(): String
}
