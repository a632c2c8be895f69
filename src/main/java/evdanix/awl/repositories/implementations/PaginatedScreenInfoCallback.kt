/*
 * Turns a paginated screen GraphQL response into a list of screen elements and resumes a suspended
 * coroutine with the outcome. The success path builds rotator, link or watch-history elements from
 * each collection. The failure path builds an error message instead. Each path resumes the
 * continuation once.
 */
package evdanix.awl.repositories.implementations

import bond.precious.api.Element
import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.cms.graphql.PaginatedScreenQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PaginatedScreenInfoCallback(
    private val suspension: CancellableContinuation<ApiResponse<List<Element>>>,
) : ShoeQlCallback<PaginatedScreenQuery.Data>() {
    
    override fun onResponseSuccess(response: ApolloResponse<PaginatedScreenQuery.Data>) {
        val screenElements = mutableListOf<Element>()
        // The map result is discarded and serves only as iteration. A collection with several
        // non-null fragments adds one element per fragment, in rotator, link, watch-history order.
        // A null at any level adds nothing.
        response.data?.screen?.paginatedCollections?.collections?.map { r ->
            r?.rotatorInfoFragment?.let { rotatorInfo ->
                screenElements.add(
                    Element.RotatorElement(
                        totalCollections = response.data?.screen?.paginatedCollections?.totalPages,
                        id = r.id,
                        rotatorInfoFragment = rotatorInfo,
                        style = rotatorInfo.config?.style,
                        axisCollectionId = rotatorInfo.axisCollectionId,
                        title = rotatorInfo.title,
                    )
                )
            }
            r?.mobileLinkFragment?.let { linkFragment ->
                screenElements.add(
                    Element.LinkElement(
                        id = r.id,
                        linkFragment = linkFragment,
                        totalCollections = response.data?.screen?.paginatedCollections?.totalPages,
                    )
                )
            }
            r?.watchHistoryFragment?.let { linkFragment ->
                screenElements.add(
                    Element.WatchHistoryElement(
                        watchHistoryFragment = linkFragment,
                        id = r.id,
                        totalCollections = response.data?.screen?.paginatedCollections?.totalPages,
                    )
                )
            }
        }
        
        // No data, or no collection matching a known fragment, is reported as an EMPTY error
        // rather than an empty success.
        if (screenElements.isEmpty()) {
            suspension.resume(ApiResponse.Error(ErrorCodes.EMPTY, "No screen info found"))
        } else {
            suspension.resume(ApiResponse.Success(screenElements))
        }
    }
    
    override fun onResponseFailure(e: ApolloException?, message: String?) {
        // A non-null exception wins and its full stack trace is included. Otherwise the message is
        // used, and if both are null a fixed fallback text is used.
        val errorMessage =
                e?.let { "Network Error:\n\n${it.stackTraceToString()}" } ?: message ?: "Response Failure: null error message"
        suspension.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
    }
}
