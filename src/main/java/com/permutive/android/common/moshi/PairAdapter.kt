/*
 * Moshi adapter that encodes a Pair as a two-element JSON array, first element then second, each
 * through its own adapter.
 */
package com.permutive.android.common.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PairAdapter<L, R>(
    private val firstAdapter: JsonAdapter<L>,
    private val secondAdapter: JsonAdapter<R>
) : JsonAdapter<Pair<L, R>>() {

    /**
     * Reading requires exactly two non-null elements: [1, 2] decodes to Pair(1, 2), while [1,
     * null] or [1, 2, 3] throws IllegalArgumentException.
     */
    override fun fromJson(reader: JsonReader): Pair<L, R> {
        reader.beginArray()
        val first = firstAdapter.fromJson(reader) ?: throw IllegalArgumentException("first is null")
        val second =
            secondAdapter.fromJson(reader) ?: throw IllegalArgumentException("second is null")

        // This check runs before endArray, so an extra element is reported with this message.
        require(!reader.hasNext()) { "Json Pair contains more than 2 elements" }
        reader.endArray()

        return Pair(first, second)
    }

    override fun toJson(writer: JsonWriter, value: Pair<L, R>?) {
        when (value) {
            // A null Pair writes JSON null.
            null -> writer.nullValue()
            else -> {
                writer.beginArray()
                firstAdapter.toJson(writer, value.first)
                secondAdapter.toJson(writer, value.second)
                writer.endArray()
            }
        }
    }
}
