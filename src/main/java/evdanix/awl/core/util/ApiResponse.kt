package evdanix.awl.core.util

import evdanix.awl.extensions.orDef
import java.io.IOException
import retrofit2.HttpException

/**
 * IOException means the request never completed; HttpException codes are sorted by ErrorType.from.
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

    data class Error<out T>(val errorType: ErrorType) : ApiResponse<T>() {
        constructor(code: Int, message: String?) : this(ErrorType.from(code, message.orDef()))

        val code: Int get() = errorType.code
        val message: String get() = errorType.message
    }

    companion object {
        fun <T> error(code: Int, message: String?): ApiResponse<T> = Error(code, message)
    }
}
