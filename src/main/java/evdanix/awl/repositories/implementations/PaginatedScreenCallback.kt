/*
 * Turns a paginated screen query result into a flat list of screen elements and passes it to a
 * suspended coroutine through the continuation it was built with. On success, each non-null
 * collection is expanded into rotator, link or watch-history elements in response order. An empty
 * result is reported as an EMPTY error, not as an empty success. A failure resumes with a
 * NETWORK_FAIL error instead, so each callback path resumes the continuation once.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.ScreenElement
import evdanix.cms.graphql.PaginatedScreenQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class PaginatedScreenCallback(
    private val continuation: CancellableContinuation<ApiResponse<List<ScreenElement>>>,
) : ShoeQlCallback<PaginatedScreenQuery.Data>() {

    /**
     * If any step of the chain is null (no data, screen, pagination or collections), the result
     * falls back to an empty list. For example, one collection carrying both a rotator fragment
     * and a link fragment yields two elements that share that collection's id.
     */
    override fun onResponseSuccess(response: ApolloResponse<PaginatedScreenQuery.Data>) {
        // A collection may carry several fragments; each present fragment becomes its own element
        val items : List<ScreenElement> = response.data?.screen
            ?.paginatedCollections
            ?.collections
            ?.filterNotNull()
            ?.flatMap { collection ->
                listOfNotNull(
                    collection.rotatorInfoFragment?.let { rotatorInfo ->
                        ScreenElement.RotatorElement(
                            id = collection.id,
                            style = rotatorInfo.config?.style,
                            title = rotatorInfo.title,
                            rotatorInfoFragment = rotatorInfo,
                            axisCollectionId = rotatorInfo.axisCollectionId,
                        )
                    },
                    collection.mobileLinkFragment?.let { ScreenElement.LinkElement(id = collection.id, link = it) },
                    collection.watchHistoryFragment?.let { ScreenElement.WatchHistoryElement(id = collection.id, watchHistory = it) },
                )
            } ?: listOf()

        if(items.isNotEmpty()){
            continuation.resume(ApiResponse.Success(items))
        }else{
            // This branch covers both a missing payload and collections that carry none of the
            // three fragments.
            continuation.resume(
                ApiResponse.error(
                    exceptionType = ErrorCodes.EMPTY,
                    message = "No screen info found"
                )
            )
        }
    }

    override fun onResponseFailure(e: ApolloException?, message: String?) {
        continuation.resume(
            ApiResponse.error(
                exceptionType = ErrorCodes.NETWORK_FAIL,
                message = if (e != null) {
                    "Network Error:\n\n" + e.stackTraceToString()
                } else {
                    message ?: "Response Failure: null error message"
                }
            )
        )
    }

}
