/*
 * Turns a Retrofit HTTP failure into an exception that carries the status code and the error body
 * parsed by Moshi. If the response or its error body is missing, or parsing fails, the original
 * throwable comes back unchanged.
 */
package com.permutive.android.common

import arrow.core.Either
import arrow.core.NonFatal
import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.common.model.RequestError
import com.squareup.moshi.JsonAdapter
import okio.buffer
import okio.source
import retrofit2.HttpException

class PermutiveRequestException(private val statusCode: Int, private val error: RequestError) : Throwable() {

    override fun getLocalizedMessage(): String = "Permutive error - code: $statusCode, error: $error"
}

fun Throwable.mapToPermutiveException(errorAdapter: JsonAdapter<RequestError>): Throwable =
    when (this) {
        is HttpException -> {

            response().toOption()
                .flatMap { it.errorBody().toOption() }
                .flatMap {
                    catchSynchronous {
                        // A parse failure becomes a Left and then an empty option, so the chain
                        // returns the untouched HttpException instead of throwing.
                        errorAdapter.fromJson(it.byteStream().source().buffer())
                    }.toOption()
                }
                .flatMap { it.toOption() }
                .map { PermutiveRequestException(this.code(), it) }
                .getOrElse { this }
        }
        else -> this
    }

// Runs f, turning non-fatal throwables into a Left; fatal ones are rethrown
fun <R> catchSynchronous(f: () -> R): Either<Throwable, R> =
    try {
        Either.right(f())
    } catch (t: Throwable) {
        if (NonFatal(t)) Either.left(t) else throw t
    }
