/*
 * Turns a ShoeQl query callback into a coroutine result: whichever callback fires resumes the
 * waiting continuation with an ApiResponse, a Success holding the teaser list or an Error coded as
 * a network failure.
 */
package evdanix.awl.repositories.implementations

import bond.precious.api.PromotionalTeaser
import bond.precious.api.getPromoTeaserRotatorList
import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import evdanix.awl.core.util.ApiResponse
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PromoTeaserCallback(
    private val suspension: CancellableContinuation<ApiResponse<List<PromotionalTeaser>>>,
): ShoeQlCallback<PromoTeaserRotatorQuery.Data>() {
    /**
     * The item chain is null-safe, so getPromoTeaserRotatorList receives a possibly null list and
     * its result is wrapped in Success.
     */
    override fun onResponseSuccess(response: ApolloResponse<PromoTeaserRotatorQuery.Data>) =
        response.data?.rotator?.collection?.page?.items.getPromoTeaserRotatorList().let { rotatorList ->
            suspension.resume(ApiResponse.Success(rotatorList))
        }

    override fun onResponseFailure(error: ApolloException?, message: String?) {
        // The message prefers the exception's stack trace, then the given message, then a fixed
        // fallback when both are null.
        suspension.resume(
            ApiResponse.Error(
                code = ErrorCodes.NETWORK_FAIL,
                message = error?.let { "Network Error:\n\n${it.stackTraceToString()}" } ?: message ?: "Response Failure: null error message"
            )
        )
    }
}
