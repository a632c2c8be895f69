/*
 * Converts Environment to and from a JSON object, using delegate adapters matched to each nested
 * map type. While reading, it records in a bit mask which of the four keys appeared. It then
 * builds the object through the class's default-argument constructor, so absent keys take their
 * declared defaults; that constructor is found by reflection once and cached.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "REDUNDANT_PROJECTION",
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class EnvironmentJsonAdapter(moshi: Moshi) : JsonAdapter<Environment>() {
  /**
   * Name order fixes the index selectName returns, so it must match branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "sessionId",
      "viewId",
      "segments",
      "lookalikeModels")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sessionId")

  private val nullableMapOfStringMapOfStringBooleanAdapter:
      JsonAdapter<Map<String, Map<String, Boolean>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Boolean::class.javaObjectType)), emptySet(), "segments")

  private val nullableMapOfStringMapOfStringMapOfStringDoubleAdapter:
      JsonAdapter<Map<String, Map<String, Map<String, Double>>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Double::class.javaObjectType))), emptySet(), "lookalikeModels")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Environment").append(')') }

  @Volatile
  private var constructorRef: Constructor<Environment>? = null

  override fun fromJson(reader: JsonReader): Environment {
    var sessionId: String? = null
    var viewId: String? = null
    var segments: Map<String, Map<String, Boolean>>? = null
    var lookalikeModels: Map<String, Map<String, Map<String, Double>>>? = null
    // Starts with all bits set; reading key i clears bit i, and each bit still set tells the
    // constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sessionId = nullableStringAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so null is passed rather than the
            // default.
            mask = mask and 0xfffffffeL.toInt()
        }
        1 -> {
            viewId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffdL.toInt()
        }
        2 -> {
            segments = nullableMapOfStringMapOfStringBooleanAdapter.fromJson(reader)
            mask = mask and 0xfffffffbL.toInt()
        }
        3 -> {
            lookalikeModels = nullableMapOfStringMapOfStringMapOfStringDoubleAdapter.fromJson(reader)
            // Example: JSON holding only sessionId and segments clears bits 0 and 2, leaving
            // 0xFFFFFFFA, so viewId and lookalikeModels take their defaults.
            mask = mask and 0xfffffff7L.toInt()
        }
        -1 -> {
          // Unknown keys are consumed whole, name and value, so the reader stays positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST") var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
          // The signature mirrors the four fields plus the Int mask and the marker parameter
          // Kotlin adds to default-argument constructors.
          localConstructorRef =
              Environment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each do the lookup and store an equivalent constructor.
        this.constructorRef = localConstructorRef
      }
    val result = localConstructorRef.newInstance(
        sessionId,
        viewId,
        segments,
        lookalikeModels,
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: Environment?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    // All four names are always written; whether a null value keeps its key depends on the
    // writer's serializeNulls setting.
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value.sessionId)

    writer.name("viewId")
    nullableStringAdapter.toJson(writer, value.viewId)

    writer.name("segments")
    nullableMapOfStringMapOfStringBooleanAdapter.toJson(writer, value.segments)

    writer.name("lookalikeModels")
    nullableMapOfStringMapOfStringMapOfStringDoubleAdapter.toJson(writer, value.lookalikeModels)

    writer.endObject()
  }
}
