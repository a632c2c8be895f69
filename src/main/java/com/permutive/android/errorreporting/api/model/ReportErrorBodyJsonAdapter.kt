/*
 * Converts ReportErrorBody to and from JSON with Moshi's streaming reader and writer. fromJson
 * stores each known key in a local and skips unknown keys, then builds the data class once the
 * object closes. It fails if a required field was null or absent. toJson writes all eight keys in
 * a fixed order. Both directions share the options table and two String adapters created once from
 * the supplied Moshi.
 */
package com.permutive.android.errorreporting.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportErrorBody>() {
    /**
     * The order here sets the indexes that selectName returns in fromJson, so error_message is 4
     * and user_agent is 7; reordering means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "domain",
        "url",
        "referrer",
        "error_message",
        "stack_trace",
        "additional_details",
        "user_agent")

    private val nullableStringAdapter: JsonAdapter<String?>
    = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Used for the two required properties, yet a JSON null still comes back as null, which
     * fromJson then turns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "errorMessage")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReportErrorBody").append(')') }

    override fun fromJson(reader: JsonReader): ReportErrorBody {
        var userId: String? = null
        var domain: String? = null
        var url: String? = null
        var referrer: String? = null
        // Required values also start as null, so a missing key is caught after the loop rather
        // than during it.
        var errorMessage: String? = null
        var stackTrace: String? = null
        var additionalDetails: String? = null
        var userAgent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {

                    // Both name and value must be consumed, so an unknown entry such as "extra": 1
                    // is dropped without error.
                    reader.skipName()

                    reader.skipValue()

                }
                0 -> userId = nullableStringAdapter.fromJson(reader)

                1 -> domain = nullableStringAdapter.fromJson(reader)

                2 -> url = nullableStringAdapter.fromJson(reader)

                3 -> referrer = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for error_message fails here with unexpectedNull, which
                // differs from the key being absent; that case is reported after the loop.
                4 -> errorMessage = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errorMessage", "error_message", reader)

                5 -> stackTrace = nullableStringAdapter.fromJson(reader)

                6 -> additionalDetails = nullableStringAdapter.fromJson(reader)

                7 -> userAgent = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userAgent", "user_agent", reader)

            }
        }
        reader.endObject()
        // For example {"error_message":"x"} with no user_agent reaches this point and throws
        // missingProperty for userAgent, while absent optional fields simply stay null.
        return ReportErrorBody(
            userId = userId,
            domain = domain,
            url = url,
            referrer = referrer,
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage",
                "error_message", reader),
            stackTrace = stackTrace,
            additionalDetails = additionalDetails,
            userAgent = userAgent ?: throw Util.missingProperty("userAgent",
                "user_agent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportErrorBody?) {
        // A null object is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys follow the same order as options, and the two required fields go through the
        // non-null adapter.
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.domain)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value.referrer)
        writer.name("error_message")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("stack_trace")
        nullableStringAdapter.toJson(writer, value.stackTrace)
        writer.name("additional_details")
        nullableStringAdapter.toJson(writer, value.additionalDetails)
        writer.name("user_agent")
        stringAdapter.toJson(writer, value.userAgent)
        writer.endObject()
    }
}
