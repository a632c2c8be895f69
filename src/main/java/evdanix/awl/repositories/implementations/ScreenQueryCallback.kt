/*
 * Bridges a ShoeQl callback for the screen query into a suspended coroutine: the caller supplies a
 * cancellable continuation, and whichever callback fires resumes it once, with either a ScreenData
 * success or a NETWORK_FAIL error.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.models.ScreenData
import evdanix.cms.graphql.ScreenQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ScreenQueryCallback(private val continuation: CancellableContinuation<ApiResponse<ScreenData>>)
    : ShoeQlCallback<ScreenQuery.Data>() {

    override fun onResponseSuccess(response: ApolloResponse<ScreenQuery.Data>) {
        // Null data is reported as a network failure, so the non-null assertion below only runs
        // when data is present.
        if (response.data == null) {
            continuation.resume(
                ApiResponse.error(
                    ErrorCodes.NETWORK_FAIL,
                    "ERROR: `getMobilePromoElementBy` response data is null"
                )
            )
        } else {
            val data = ScreenData.fromBondModel(response.data!!)
            continuation.resume(ApiResponse.Success(data))
        }
    }

    /**
     * The exception e is dropped; only the message reaches the caller, passed through orDef.
     */
    override fun onResponseFailure(e: ApolloException?, message: String?) {
        continuation.resume(
            ApiResponse.error(
                ErrorCodes.NETWORK_FAIL,
                message.orDef()
            )
        )
    }
}
