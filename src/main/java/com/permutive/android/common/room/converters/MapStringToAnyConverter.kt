/*
 * Stores a string-keyed map in one text column as JSON, through one shared Moshi adapter, and
 * parses it back on read.
 */
package com.permutive.android.common.room.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Converts a flattened map (given as JSON) to a Map<String, Any>
 */
internal object MapStringToAnyConverter {
    private val moshi = Moshi.Builder().build()
    private val adapter: JsonAdapter<Map<String, Any>> = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    @TypeConverter
    @JvmStatic
    fun fromFlattenedMap(flattenedMap: String): Map<String, Any> {
        // The JSON text null parses to null and raises here. Numbers come back as Double, so a
        // stored 5 reads as 5.0.
        return adapter.fromJson(flattenedMap) ?: throw IllegalArgumentException("Unable to deserialize properties: $flattenedMap")
    }

    @TypeConverter
    @JvmStatic
    fun toFlattenedMap(map: Map<String, Any>): String {
        return adapter.toJson(map)
    }
}
