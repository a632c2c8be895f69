/*
 * Moshi adapter for Either that reads one JSON value and decodes it as the right type if it can,
 * otherwise as the left type. The value is buffered once so that both adapters can try the same
 * input. Writing delegates to whichever side is present.
 */
package com.permutive.android.common.moshi

import arrow.core.Either
import arrow.core.NonFatal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EitherAdapter<L, R>(
    private val leftAdapter: JsonAdapter<L>,
    private val rightAdapter: JsonAdapter<R>
) : JsonAdapter<Either<L, R>>() {

    override fun fromJson(reader: JsonReader): Either<L, R>? {
        // Buffering into a plain value matters here because a failed right-side attempt on a live
        // reader would already have consumed tokens.
        val obj = reader.readJsonValue()

        // Try the right side first, falling back to the left side
        val right = try {
            Either.right(rightAdapter.fromJsonValue(obj))
        } catch (e: Throwable) {
            // Only non-fatal throwables are captured as a failed attempt; fatal ones propagate at
            // once.
            if (!NonFatal(e)) throw e
            Either.left(e)
        }
        // A null right result throws here instead of falling back to the left side, because this
        // throw is outside the try.
        return when (right) {
            is Either.Right -> Either.right(
                right.b ?: throw IllegalArgumentException("Right value is null")
            )
            is Either.Left -> {
                val left = try {
                    Either.right(leftAdapter.fromJsonValue(obj))
                } catch (e: Throwable) {
                    if (!NonFatal(e)) throw e
                    Either.left(e)
                }
                when (left) {
                    is Either.Right -> Either.left(
                        left.b ?: throw IllegalArgumentException("Left value is null")
                    )
                    is Either.Left -> throw IllegalArgumentException(
                        """
                            |Unable to parse either: 
                            |Right - ${right.a.localizedMessage}, 
                            |Left - ${left.a.localizedMessage}
                            """.trimMargin()
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Either<L, R>?) {
        // A null Either is written as JSON null.
        when (value) {
            is Either.Right -> rightAdapter.toJson(writer, value.b)
            is Either.Left -> leftAdapter.toJson(writer, value.a)
            else -> writer.nullValue()
        }
    }
}
