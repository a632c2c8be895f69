/*
 * Holds a call result: either an error code and message, or a success value.
 */
package evdanix.awl.network.data.apiclients

sealed class Response<T> {
    data class Error<T> (val code: Int, val message: String) : Response<T>()
    data class Success<T> (val response: T) : Response<T>()
}
