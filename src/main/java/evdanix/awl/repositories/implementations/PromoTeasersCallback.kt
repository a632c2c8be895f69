/*
 * Resolves a promotional teaser rotator query into PromotionalTeaser models for a suspended
 * coroutine. The page items are passed to getPromoTeaserRotatorList, and they may be null when any
 * step of the path is missing. Each entry it returns is then converted with
 * PromotionalTeaser.from.
 */
package evdanix.awl.repositories.implementations

import bond.precious.api.getPromoTeaserRotatorList
import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.PromotionalTeaser
import evdanix.cms.graphql.PromoTeaserRotatorQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class PromoTeasersCallback(
    private val continuation: CancellableContinuation<ApiResponse<List<PromotionalTeaser>>>
): ShoeQlCallback<PromoTeaserRotatorQuery.Data>() {
    override fun onResponseSuccess(response: ApolloResponse<PromoTeaserRotatorQuery.Data>) {
        val data = response.data
        val items = data?.rotator?.collection?.page?.items
        val result = getPromoTeaserRotatorList(items).map {
            PromotionalTeaser.from(it)
        }
        // The result is reported as a success even when it is empty; only onResponseFailure yields
        // an error, with NETWORK_FAIL as its code.
        continuation.resume(ApiResponse.Success(result))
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
