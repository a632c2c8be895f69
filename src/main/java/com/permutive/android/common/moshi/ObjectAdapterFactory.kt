/*
 * Wraps Moshi's adapter for Any so that untyped whole-number doubles are written as JSON integers.
 * Reading, and writing every other value, goes to the next adapter in the chain.
 */
package com.permutive.android.common.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object ObjectAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type?, annotations: Set<Annotation>?, moshi: Moshi): JsonAdapter<*>? {
        if (type != Any::class.java) return null

        // nextAdapter skips this factory, so the delegate is the adapter Moshi would otherwise use
        // for Any and this factory is not re-entered.
        val delegate = moshi.nextAdapter<Any>(this, Any::class.java, annotations.orEmpty())
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value is Double) {
                    // Whole-number doubles are written as integers
                    if ((value.toDouble() % 1) == 0.0) {
                        writer.value(value.toDouble().toLong())
                    } else {
                        writer.value(value.toDouble())
                    }
                } else {
                    delegate.toJson(writer, value)
                }
            }
        }
    }
}
