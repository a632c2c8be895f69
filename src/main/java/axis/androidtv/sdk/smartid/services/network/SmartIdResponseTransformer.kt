/*
 * Turns a Retrofit response into a RecoApiException that carries the HTTP status code and the
 * status message.
 */
package axis.androidtv.sdk.smartid.services.network

import axis.android.sdk.common.exceptions.RecoApiException
import axis.android.sdk.common.network.BaseNetworkResponseTransformer
import retrofit2.Response

/**
 * Converts a failed [Response] to an [RecoApiException] object.
 */
object SmartIdResponseTransformer : BaseNetworkResponseTransformer() {

    /**
     * Reads only the status line, never the body, so any error detail sent in the body is not
     * included in the exception.
     */
    override fun <T> convertResponseToException(response: Response<T>): Exception {
        val statusCode = response.code()
        val msg = response.message()
        return RecoApiException(statusCode, msg)
    }
}
