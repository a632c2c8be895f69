/*
 * Turns a callback-style GraphQL request for AxisContentQuery into a suspend call. The caller
 * passes in a Continuation, and whichever of the two callbacks fires resumes it once with either a
 * parsed MobileAxisContent or a NETWORK_FAIL error.
 */
package evdanix.awl.repositories.implementations

import bond.precious.ParsingHelper
import bond.precious.model.ErrorCodes
import bond.raace.model.MobileAxisContent
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.cms.graphql.AxisContentQuery

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetVideoMetadataCallback(private val continuation: Continuation<ApiResponse<MobileAxisContent>>) :
    ShoeQlCallback<AxisContentQuery.Data>() {

    override fun onResponseSuccess(response: ApolloResponse<AxisContentQuery.Data>) {
        if (response.data == null) {
            continuation.resume(
                ApiResponse.Error(
                    ErrorCodes.NETWORK_FAIL,
                    "ERROR: `getVideoMetadata` response data is null"
                )
            )
        } else {
            // apply returns the fragment itself, so the run branch below executes only when
            // axisContent or its fragment is null.
            response.data?.axisContent?.axisContentFragment?.apply {
                val axisContentApi = ParsingHelper.getAxisContent(this, null, -1)
                continuation.resume(ApiResponse.Success(axisContentApi))
            } ?: run {
                continuation.resume(
                    ApiResponse.Error(
                        ErrorCodes.NETWORK_FAIL,
                        "ERROR: `getVideoMetadata` axisMedia is null"
                    )
                )
            }
        }
    }

    override fun onResponseFailure(e: ApolloException?, message: String?) {
        // The Apollo exception is not passed on; only the message, which may be null, goes into
        // the error.
        continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, message))
    }
}
