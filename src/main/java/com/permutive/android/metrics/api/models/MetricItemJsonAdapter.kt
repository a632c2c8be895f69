/*
 * Reads and writes MetricItem as a JSON object with the keys name, value, labels and time. Each
 * field goes through a Moshi adapter obtained from the Moshi instance given at construction.
 * fromJson collects the fields in any order and skips unknown keys. It then builds the item
 * through a reflective constructor that takes a bitmask, so an absent time falls back to the class
 * default. The three required fields throw when missing or explicitly null, while time may be
 * null.
 */
package com.permutive.android.metrics.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress(
    "DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier",
    "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantSetter", "RedundantGetter", "unused"
)
class MetricItemJsonAdapter(moshi: Moshi) : JsonAdapter<MetricItem>() {
  /**
   * The order here fixes the indices that selectName returns below: 0 name, 1 value, 2 labels, 3
   * time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "labels", "time")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "value")
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter<Map<String, Any>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Any::class.java), emptySet(), "labels")
  /**
   * The only nullable adapter, so an explicit JSON null for time is accepted and stored rather
   * than rejected.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(), "time")

  @Volatile
  private var constructorRef: Constructor<MetricItem>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MetricItem").append(')')
    }

  override fun fromJson(reader: JsonReader): MetricItem {
    var name: String? = null
    var value_: Double? = null
    var labels: Map<String, Any>? = null
    var time: Date? = null
    // Starts with every bit set, meaning every defaultable parameter uses its default; only the
    // time branch clears a bit, so time keeps its default unless the key appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and is skipped, and a repeated known key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            // A present but null name fails here with unexpectedNull, while an absent name fails
            // later with missingProperty.
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          value_ = doubleAdapter.fromJson(reader)
          if (value_ == null) {
              throw Util.unexpectedNull("value_", "value", reader)
          }
        }
        2 -> {
          labels = mapOfStringAnyAdapter.fromJson(reader)
          if (labels == null) {
            throw Util.unexpectedNull("labels", "labels", reader)
          }
        }
        3 -> {
          // A JSON null here still clears the bit, so an explicit null overrides the default; with
          // the key absent, mask0 stays -1 and time keeps its default.
          time = nullableDateAdapter.fromJson(reader)
          // Clear the bit for "time" so the constructor keeps the parsed value instead of its default
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: MetricItem::class.java.getDeclaredConstructor(
        String::class.java,
        Double::class.java,
        MutableMap::class.java,
        Date::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Arguments follow the looked-up signature: the three required values, time, the mask, then
    // null in the marker slot. For input {"name":"a","value":1.0,"labels":{}}, time is null and
    // the mask is -1, so the constructor applies its default.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        value_ ?: throw Util.missingProperty("value_", "value", reader),
        labels ?: throw Util.missingProperty("labels", "labels", reader),
        time,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MetricItem?) {
    if (value == null) {
      // Only a non-null item can be written; callers needing null support must wrap the adapter
      // with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.name("labels")
    mapOfStringAnyAdapter.toJson(writer, value.labels)
    writer.name("time")
    nullableDateAdapter.toJson(writer, value.time)
    writer.endObject()
  }
}
