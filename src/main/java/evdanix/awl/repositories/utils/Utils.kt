/*
 * Wraps a suspending Apollo GraphQL call so callers always get an ApiResponse rather than a null
 * or a thrown exception.
 */
package evdanix.awl.repositories.utils

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.toErrorType
import evdanix.awl.extensions.orDef

suspend inline fun <T : Operation.Data> safeApiCall(crossinline call: suspend () -> ApolloResponse<T>?): ApiResponse<T> =
    try {
        // A null response, a response with GraphQL errors and one without data each become an
        // error with code 777.
        call()?.let {
            if (!it.hasErrors()) {
                if (it.data != null) {
                    ApiResponse.Success(it.data!!)
                } else {
                    ApiResponse.error(777, "No data in response")
                }
            } else {
                // Several GraphQL error messages are joined into one comma-separated string.
                ApiResponse.error(777, it.errors?.joinToString { err -> err.message } .orDef("Unknown GraphQL Error"))
            }
        } ?: ApiResponse.error(777, "Null response from network call")
    } catch (e: Throwable) {
        // HTTP failures keep the server's status code, and every other throwable goes through
        // toErrorType.
        when (e) {
            is ApolloHttpException -> ApiResponse.error(e.statusCode, e.message.orDef())
            else -> ApiResponse.Error(e.toErrorType())
        }
    }
