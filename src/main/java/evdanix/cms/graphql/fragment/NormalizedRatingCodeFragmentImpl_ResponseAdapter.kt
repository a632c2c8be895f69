/*
 * Converts NormalizedRatingCodeFragment values to and from JSON for the Apollo runtime. fromJson
 * fills local variables by matching keys against RESPONSE_NAMES in any order, then builds the
 * object, while toJson writes the same two keys in a fixed order. Neither method opens or closes
 * the surrounding JSON object, so the caller must place the reader or writer inside it.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object NormalizedRatingCodeFragmentImpl_ResponseAdapter {
  object NormalizedRatingCodeFragment : Adapter<evdanix.cms.graphql.fragment.NormalizedRatingCodeFragment> {
    /**
     * Positions in this list are the selectName results handled in fromJson, so reordering it
     * changes which branch reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "ratingCodes"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.NormalizedRatingCodeFragment {
      var __language: String? = null
      var __ratingCodes: List<String>? = null
      // A key absent from the input leaves its variable null, and a repeated key overwrites the
      // earlier value; e.g. {"ratingCodes":["PG"]} yields language = null, ratingCodes = ["PG"].
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __ratingCodes =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.NormalizedRatingCodeFragment(
        language = __language, 
        ratingCodes = __ratingCodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.NormalizedRatingCodeFragment,
    ) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("ratingCodes")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.ratingCodes)
    }
  }
}
