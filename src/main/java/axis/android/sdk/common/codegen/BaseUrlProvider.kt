/*
 * Supplies the base URL for RestClient; the result may be null.
 */
package axis.android.sdk.common.codegen

interface BaseUrlProvider {
    fun getBaseUrl(): String?
}
