/*
 * Supplies the OkHttp client builder that RestClient builds its client from.
 */
package axis.android.sdk.common.codegen

import okhttp3.OkHttpClient

interface OkHttpClientProvider {
    fun provide(): OkHttpClient.Builder
}
