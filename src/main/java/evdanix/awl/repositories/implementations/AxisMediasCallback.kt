/*
 * Adapts the axis-medias GraphQL callback into a cancellable coroutine result, passing the raw
 * query data through unchanged on success.
 */
package evdanix.awl.repositories.implementations

import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.AxisMediasQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class AxisMediasCallback (private val continuation : CancellableContinuation<ApiResponse<AxisMediasQuery.Data>>) :
    ShoeQlCallback<AxisMediasQuery.Data>() {
    override fun onResponseSuccess(response: ApolloResponse<AxisMediasQuery.Data>) {
        val data = response.data
        // A response without data and a transport failure both resume with the same error code
        // 666, so callers can tell them apart only by the message text.
        if (data == null) {
            continuation.resume(
                ApiResponse.error(666, "ERROR: `getAxisMedias` response data is null")
            )
        } else continuation.resume(ApiResponse.Success(data))
    }
    override fun onResponseFailure(e: ApolloException?, message: String?) {
        continuation.resume(
            ApiResponse.error(
                666,
                message.orDef()
            )
        )
    }


}
