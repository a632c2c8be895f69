/*
 * Converts the NormalizedRatingCodeInfo fragment between JSON and its data class. fromJson gathers
 * fields in whatever order they arrive into nullable locals, then builds the object. toJson writes
 * the same three fields in a fixed order. Both sides let the ratingCodes list be absent as a
 * whole.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object NormalizedRatingCodeInfoImpl_ResponseAdapter {
  object NormalizedRatingCodeInfo : Adapter<bond.precious.graphql.fragment.NormalizedRatingCodeInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "language",
      "ratingCodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.NormalizedRatingCodeInfo {
      var __typename: String? = null
      var language: String? = null
      var ratingCodes: List<String>? = null
      while(true) {
        // selectName returns the field's position in RESPONSE_NAMES, so that list's order must
        // match these branches; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingCodes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes !! throw NullPointerException, while language and ratingCodes
      // may stay null, so {"__typename":"X"} yields language = null and ratingCodes = null.
      return bond.precious.graphql.fragment.NormalizedRatingCodeInfo(
        __typename = __typename!!,
        language = language,
        ratingCodes = ratingCodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.NormalizedRatingCodeInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("ratingCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ratingCodes)
    }
  }
}
