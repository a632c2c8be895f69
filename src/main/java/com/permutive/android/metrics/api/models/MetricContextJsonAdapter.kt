/*
 * Converts MetricContext to and from a JSON object keyed environment, events_count and
 * segments_count, mapping the snake_case keys onto the camelCase properties. fromJson accepts the
 * keys in any order and ignores unknown ones. It fails on a null value or a missing key. toJson
 * writes all three keys in a fixed order.
 */
package com.permutive.android.metrics.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetricContextJsonAdapter(moshi: Moshi) : JsonAdapter<MetricContext>() {
    /**
     * selectName returns the index in this list: environment 0, events_count 1, segments_count 2.
     * Reordering the list without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("environment", "events_count", "segments_count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "environment")
    /**
     * A single adapter serves both eventCount and segmentCount because they share the type Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "eventCount")

    override fun toString(): String {
        val builder = StringBuilder(35)
        builder.append("GeneratedJsonAdapter(").append("MetricContext").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): MetricContext {
        var mutable_environment: String? = null
        var environment: String? = null
        var mutable_eventCount: Int? = null
        var eventCount: Int? = null
        var mutable_segmentCount: Int? = null
        var segmentCount: Int? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // For example, {"segments_count":3,"x":1,"environment":"prod","events_count":7} visits
            // branches 2, -1, 0 and 1, and yields MetricContext("prod", 7, 3).
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mutable_environment = stringAdapter.fromJson(reader)
                    if (mutable_environment == null) {
                        throw Util.unexpectedNull("environment", "environment", reader)
                    }
                }
                1 -> {
                    mutable_eventCount = intAdapter.fromJson(reader)
                    // The property name and the JSON key are both passed, so the error names
                    // eventCount and events_count.
                    if (mutable_eventCount == null) {
                        throw Util.unexpectedNull("eventCount", "events_count", reader)
                    }
                }
                2 -> {
                    mutable_segmentCount = intAdapter.fromJson(reader)
                    if (mutable_segmentCount == null) {
                        throw Util.unexpectedNull("segmentCount", "segments_count", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in declaration order after the whole object has been read, so the
        // first absent field in that order is the one reported.
        environment = mutable_environment ?: throw Util.missingProperty("environment",
                "environment", reader)
        eventCount = mutable_eventCount ?: throw Util.missingProperty("eventCount", "events_count",
                reader)
        segmentCount = mutable_segmentCount ?: throw Util.missingProperty("segmentCount",
                "segments_count", reader)
        return MetricContext(environment, eventCount.toInt(), segmentCount.toInt())
    }

    override fun toJson(writer: JsonWriter, value: MetricContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys must be spelled as in options so that fromJson can read this output back.
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.name("events_count")
        intAdapter.toJson(writer, value.eventCount)
        writer.name("segments_count")
        intAdapter.toJson(writer, value.segmentCount)
        writer.endObject()
    }
}
