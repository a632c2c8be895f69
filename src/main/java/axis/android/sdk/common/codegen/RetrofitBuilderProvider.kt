/*
 * Supplies the Retrofit builder that RestClient configures with a base URL and client.
 */
package axis.android.sdk.common.codegen

import retrofit2.Retrofit

interface RetrofitBuilderProvider {
    fun provide(): Retrofit.Builder
}
