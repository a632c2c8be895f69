/*
 * Converts a failed Retrofit response into a MigrationException carrying the HTTP code, raw error
 * body and parsed error fields.
 */
package axis.android.sdk.service.network

import axis.android.sdk.common.network.BaseExceptionResponseTransformers
import axis.android.sdk.service.exception.MigrationException

import retrofit2.Response

object MigrationResponseTransformers : BaseExceptionResponseTransformers() {

    override fun <T : Any?> convertResponseToException(response: Response<T>): Exception {
        // The body is read once and its text reused; a missing body becomes the message "null".
        val stringMessage = response.errorBody()?.string()
        return MigrationException(response.raw().code(), stringMessage.toString(), getMigrationError(stringMessage), getMigrationErrorDescription(stringMessage), getMigrationBellCode(stringMessage))
    }
}
