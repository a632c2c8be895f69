package capi.identity.utils

import axis.android.sdk.common.exceptions.CapiApiException
import axis.android.sdk.common.network.BaseNetworkResponseTransformer
import retrofit2.Response

/**
 * CAPI responses: a failed response becomes a CapiApiException with its message, the requested
 * URL and the HTTP status code as text.
 */
object ResponseTransformers : BaseNetworkResponseTransformer() {

    override fun <T> convertResponseToException(response: Response<T>): Exception {
        return CapiApiException(response.message(), response.raw().request().url().toString(),
                response.code().toString())
    }
}
