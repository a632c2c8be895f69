package axis.android.sdk.client.rx

import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.common.network.BaseNetworkResponseTransformer
import retrofit2.Response

/**
 * Network response transformer which converts failed responses to Axis exceptions
 */
object AppTransformers : BaseNetworkResponseTransformer() {

    /**
     * Overrides original convert response method and returns [AxisApiException]
     */
    override fun <T> convertResponseToException(response: Response<T>): Exception = NetworkUtils.convertResponseToAxisException(response)
}
