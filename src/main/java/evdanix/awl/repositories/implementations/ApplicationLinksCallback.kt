/*
 * Bridges a callback-style GraphQL request for application screens into a suspended coroutine:
 * whichever callback fires resumes the caller's continuation once with an ApiResponse. Data on a
 * successful response is converted through App.from, while missing data or a transport failure
 * becomes an error result rather than an exception.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.models.App
import evdanix.cms.graphql.ApplicationScreensQuery

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ApplicationLinksCallback (private val continuation : Continuation<ApiResponse<App>>)
    : ShoeQlCallback<ApplicationScreensQuery.Data>() {
    override fun onResponseSuccess(response: ApolloResponse<ApplicationScreensQuery.Data>) {
        val data = response.data
        if (data == null) {
            continuation.resume(
                value = ApiResponse.error(
                    ErrorCodes.GENERIC,
                    "ERROR: getApplicationLinks returned data is - null."
                )
            )
        } else {
            continuation.resume(value = ApiResponse.Success(App.from(data)))
        }
    }

    /**
     * Failures resume with NETWORK_FAIL and the supplied message, with orDef supplying the text
     * when it is null; the exception object itself is not passed on.
     */
    override fun onResponseFailure(e: ApolloException?, message: String?) {
        continuation.resume(
            ApiResponse.error(
                ErrorCodes.NETWORK_FAIL,
                message.orDef(),
            )
        )
    }


}
