/*
 * Models a call outcome as either a Success holding the payload or an Error carrying a numeric
 * code and message.
 */
package network.data.apiclients

/**
 * Generic network response success or error
 */
@Deprecated("Need to remove this as this was part of the legacy awl-network")
sealed class Response<out T> {
    data class Success<out T>(val response: T) : Response<T>()
    data class Error<out T : Any>(val code: Int, val message: String) : Response<T>()
}
