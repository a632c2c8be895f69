/*
 * Turns a failed Retrofit response into a RecoApiException that carries its HTTP status code and
 * message.
 */
package axis.androidtv.sdk.reco.services.network

import axis.android.sdk.common.exceptions.RecoApiException
import axis.android.sdk.common.network.BaseNetworkResponseTransformer
import retrofit2.Response

object RecoResponseTransformer : BaseNetworkResponseTransformer() {

    override fun <T> convertResponseToException(response: Response<T>): Exception {
        return RecoApiException(response.code(), response.message())
    }

}
