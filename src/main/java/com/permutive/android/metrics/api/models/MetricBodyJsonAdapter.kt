/*
 * Converts MetricBody to and from a JSON object with the keys context and items, handing each
 * field to an adapter obtained from Moshi. Reading matches keys by their index in options and
 * skips unknown keys. It throws Moshi's data exceptions when a value is an explicit null or a key
 * is absent. Writing emits both keys in a fixed order and rejects a null value.
 */
package com.permutive.android.metrics.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetricBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MetricBody>() {
    /**
     * The position in this list is the index that selectName returns: 0 for context and 1 for
     * items. It must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "items")
    private val metricContextAdapter: JsonAdapter<MetricContext> =
            moshi.adapter(MetricContext::class.java, emptySet(), "context")
    /**
     * Types.newParameterizedType keeps the element type MetricItem, which a raw List class would
     * lose through erasure.
     */
    private val listOfMetricItemAdapter: JsonAdapter<List<MetricItem>> =
            moshi.adapter<List<MetricItem>>(Types.newParameterizedType(List::class.java,
                    MetricItem::class.java), emptySet(), "items")

    override fun toString(): String {
        val builder = StringBuilder(32)
        builder.append("GeneratedJsonAdapter(").append("MetricBody").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): MetricBody {
        var mutable_context: MetricContext? = null
        var context: MetricContext? = null
        var mutable_items: List<MetricItem>? = null
        var items: List<MetricItem>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mutable_context = metricContextAdapter.fromJson(reader)
                    if (mutable_context == null) {
                        throw Util.unexpectedNull("context", "context", reader)
                    }
                }
                1 -> {
                    mutable_items = listOfMetricItemAdapter.fromJson(reader)
                    if (mutable_items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an absent key fails here with missingProperty, while an
        // explicit null has already failed inside the loop. If a key appears twice, the last value
        // wins.
        context = mutable_context ?: throw Util.missingProperty("context", "context", reader)
        items = mutable_items ?: throw Util.missingProperty("items", "items", reader)
        return MetricBody(context, items)
    }

    override fun toJson(writer: JsonWriter, value: MetricBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        metricContextAdapter.toJson(writer, value.context)
        writer.name("items")
        listOfMetricItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
