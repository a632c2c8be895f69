/*
 * Moshi adapter that maps Option to and from values decoded by a wrapped adapter, writing None as
 * JSON null.
 */
package com.permutive.android.common.moshi

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.EOFException

class OptionAdapter<T>(private val ofAdapter: JsonAdapter<T>) : JsonAdapter<Option<T>>() {
    override fun fromJson(reader: JsonReader): Option<T>? =
        try {
            // A null result becomes None, and running out of input also yields None rather than
            // failing.
            ofAdapter.fromJson(reader).toOption()
        } catch (e: EOFException) {
            Option.empty<T>()
        }

    override fun toJson(writer: JsonWriter, value: Option<T>?) {
        // A null Option is written the same way as None.
        when (value) {
            is None -> writer.nullValue()
            is Some -> ofAdapter.toJson(writer, value.t)
            else -> writer.nullValue()
        }
    }
}
