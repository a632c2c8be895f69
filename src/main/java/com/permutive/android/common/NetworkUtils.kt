/*
 * Adds developer-facing log lines to RxJava Singles and sorts HTTP status codes by range. The
 * logging only watches each signal, so errors and values still reach downstream subscribers
 * unchanged.
 */
package com.permutive.android.common

import io.reactivex.Single
import java.io.IOException
import retrofit2.HttpException

fun <T> Single<T>.printDeveloperMessageOnError(
    logger: Logger,
    actionAndResource: String
): Single<T> = doOnError { e ->
    when (e) {
        is HttpException -> {
            val code = e.code()
            when {
                // The ranges include both ends: 404 takes the client branch, 503 the server
                // branch, and any other code, such as 302, takes the unknown branch.
                isClientError(code) ->
                    logger.i {
                        "Error $actionAndResource - please check that your workspace id & API key is correct, or contact customer support (Http error: $code)"
                    }
                isServerError(code) ->
                    logger.i {
                        "Error $actionAndResource - server error (Http error: $code)"
                    }
                else ->
                    logger.i {
                        "Error $actionAndResource - unknown server error (Http error: $code)"
                    }
            }
        }
        is IOException -> {
            // Unlike the HTTP branches, this branch and the fallback below pass the throwable
            // itself to the logger along with the message.
            logger.i(e) { "Error $actionAndResource - unable to reach servers" }
        }
        else -> {
            logger.i(e) { "Error $actionAndResource - unknown" }
        }
    }
}

fun <T> Single<T>.printDeveloperMessageOnSuccess(
    logger: Logger,
    func: (T) -> String
): Single<T> =
    doOnSuccess {
        logger.i {
            func.invoke(it)
        }
    }

fun isClientError(httpCode: Int): Boolean {
    return httpCode in 400..499
}

fun isServerError(httpCode: Int): Boolean {
    return httpCode in 500..599
}

fun isOk(httpCode: Int): Boolean {
    return httpCode in 200..299
}
