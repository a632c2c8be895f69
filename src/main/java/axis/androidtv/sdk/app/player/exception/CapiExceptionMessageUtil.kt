/*
 * Turns a CapiApiException's response code into a localized message and a numeric code taken from
 * CapiExceptionType. Exact codes are tried first, then the "4" and "5" prefixes, and last the
 * exception's own text or raw code. The public functions join the message and the code with one
 * space.
 */
package axis.androidtv.sdk.app.player.exception

import android.content.Context

import axis.android.sdk.common.exceptions.CapiApiException
import axis.androidtv.sdk.app.R

/**
 * Only 401, 403, 403.71 to 403.76 and 404 have their own strings. Other listed codes, such as
 * 403.80, fall through to the prefix branch and get the generic 4xx text.
 */
fun getExceptionMessage(exception: CapiApiException, context: Context) = when (exception.responseCode) {
    CapiExceptionType.Capi401.value -> {
        context.getString(R.string.capi_error_message_401)
    }

    CapiExceptionType.Capi403.value -> {
        context.getString(R.string.capi_error_message_403)
    }

    CapiExceptionType.Capi403DOT71.value -> {
        context.getString(R.string.capi_error_message_403_dot_71)
    }

    CapiExceptionType.Capi403DOT72.value -> {
        context.getString(R.string.capi_error_message_403_dot_72)
    }

    CapiExceptionType.Capi403DOT73.value -> {
        context.getString(R.string.capi_error_message_403_dot_73)
    }

    CapiExceptionType.Capi403DOT74.value -> {
        context.getString(R.string.capi_error_message_403_dot_74)
    }

    CapiExceptionType.Capi403DOT75.value -> {
        context.getString(R.string.capi_error_message_403_dot_75)
    }

    CapiExceptionType.Capi403DOT76.value -> {
        context.getString(R.string.capi_error_message_403_dot_76)
    }

    CapiExceptionType.Capi404.value -> {
        context.getString(R.string.capi_error_message_404)
    }

    else -> when {
        // This is a prefix test, so any code that begins with 4, such as 418, lands here once the
        // exact matches miss.
        exception.responseCode.startsWith(CapiExceptionType.Capi4XX.value) -> {
            context.getString(R.string.capi_error_message_4xx)
        }

        exception.isErr5xx() -> {
            context.getString(R.string.capi_error_message_5xx)
        }

        else -> exception.errorMessage
    }
}

/**
 * Matches every enum entry exactly, then falls back to the 4XX or 5XX code by prefix, else returns
 * the raw code. For example, 403.80 gives 8762 and 302 stays 302.
 */
private fun getExceptionCode(exception: CapiApiException): String {
    val exceptionCode =
        CapiExceptionType.values().firstOrNull { it.value == exception.responseCode }?.exceptionCode
            ?: if (exception.responseCode.startsWith(CapiExceptionType.Capi4XX.value)) CapiExceptionType.Capi4XX.exceptionCode
            else if (exception.isErr5xx()) CapiExceptionType.Capi5XX.exceptionCode
            else ""

    return if (exceptionCode.isEmpty()) exception.responseCode else exceptionCode
}

/**
 * For example, a 404 yields the 404 string, a space and 8751.
 */
fun getExceptionMessageWithCode(exception: CapiApiException, context: Context) =
    "${getExceptionMessage(exception, context)} ${getExceptionCode(exception)}"

/**
 * Always uses the 401 text, but the code still comes from the exception, so a 403 shows that text
 * with 2757.
 */
fun getTokenErrorMessageWithCode(exception: CapiApiException, context: Context) =
    "${context.getString(R.string.capi_error_message_401)} ${getExceptionCode(exception)}"
