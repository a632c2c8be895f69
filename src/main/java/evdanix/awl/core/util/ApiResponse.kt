/*
 * Turns failures into ErrorType values and wraps remote-call results as Success or Error. Error
 * holds only an ErrorType and reads its code and message from it, so the secondary constructor and
 * error() both go through ErrorType.from.
 */
package evdanix.awl.core.util

import evdanix.awl.extensions.orDef
import java.io.IOException
import retrofit2.HttpException

/**
 * An IOException becomes Network and an HttpException is classed by its status, so a 503 yields
 * Api.Server; anything else becomes Unknown.
 */
fun Throwable.toErrorType() = when (this) {
    is IOException -> ErrorType.Api.Network(message = message.orDef("Network error"))
    is HttpException -> ErrorType.from(code(), message())
    else -> ErrorType.Unknown(message = message.orDef("Unknown error"))
}

/**
 * Result of a remote call: the data on success, or the error code and message.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()

    data class Error(val type: ErrorType) : ApiResponse<Nothing>() {
        constructor(code: Int, message: String?) : this(ErrorType.from(code, message.orDef()))

        val code: Int get() = type.code
        val message: String get() = type.message
    }

    companion object {
        fun <T> error(code: Int, errorMessage: String?): ApiResponse<T> = Error(code, errorMessage)
    }
}
