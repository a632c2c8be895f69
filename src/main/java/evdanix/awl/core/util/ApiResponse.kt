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
