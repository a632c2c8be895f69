/*
 * Moshi adapter that reads and writes IdentifyBody as a JSON object with the keys user_id and
 * aliases. fromJson accepts the keys in any order, skips unknown keys, and fails if either value
 * is null or missing. toJson writes user_id and then aliases. The alias list is handled by a list
 * adapter obtained from Moshi.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IdentifyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdentifyBody>() {
  /**
   * Index 0 is user_id and index 1 is aliases, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "aliases")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  /**
   * Requested for the parameterised type List<AliasIdentity>, so Moshi resolves an adapter for the
   * element type as well.
   */
  private val listOfAliasIdentityAdapter: JsonAdapter<List<AliasIdentity>> =
      moshi.adapter<List<AliasIdentity>>(Types.newParameterizedType(List::class.java,
      AliasIdentity::class.java), emptySet(), "aliases")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IdentifyBody").append(')') }

  override fun fromJson(reader: JsonReader): IdentifyBody {
    var userId: String? = null
    var aliases: List<AliasIdentity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> aliases = listOfAliasIdentityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("aliases", "aliases", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws an error that names both the Kotlin property userId and the JSON name
    // user_id.
    return IdentifyBody(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        aliases = aliases ?: throw Util.missingProperty("aliases", "aliases", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IdentifyBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("aliases")
    listOfAliasIdentityAdapter.toJson(writer, value.aliases)
    writer.endObject()
  }
}
