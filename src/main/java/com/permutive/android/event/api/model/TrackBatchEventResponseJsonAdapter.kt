/*
 * Converts a JSON object with "code" and "body" fields to and from TrackBatchEventResponse through
 * Moshi. Reading scans the object's names once, matches each against a fixed option list, and
 * hands each value to a delegate adapter fetched from Moshi at construction. The result is built
 * only after the object closes. Writing emits both fields in a fixed order through the same
 * delegates.
 */
package com.permutive.android.event.api.model

import arrow.core.Either
import com.permutive.android.common.model.RequestError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TrackBatchEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TrackBatchEventResponse>() {
    /**
     * selectName returns a name's position in this list, so "code" reaches branch 0 and "body"
     * branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "body")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "code")
    /**
     * Looked up once here for the parameterized Either type and reused for every read and write.
     */
    private val eitherOfRequestErrorTrackEventResponseAdapter:
            JsonAdapter<Either<RequestError, TrackEventResponse>> = moshi.adapter<Either<RequestError,
            TrackEventResponse>>(Types.newParameterizedType(Either::class.java, RequestError::class.java,
            TrackEventResponse::class.java), emptySet(), "body")

    override fun toString(): String =
            StringBuilder(45).apply { append("GeneratedJsonAdapter(").append("TrackBatchEventResponse").append(')')
            }.toString()

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): TrackBatchEventResponse {
        // Both start null so that a field absent from the JSON can be detected after the loop,
        // while an explicit JSON null throws inside the loop.
        var code: Int? = null
        var body: Either<RequestError, TrackEventResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    body = eitherOfRequestErrorTrackEventResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("body", "body", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field fails here: {"code":200} with no body throws a missing-property error
        // for body. If a name repeats, the later value has overwritten the earlier one.
        return TrackBatchEventResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value: TrackBatchEventResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("body")
        eitherOfRequestErrorTrackEventResponseAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
