/*
 * Reads and writes NormalizedRatingCodeInfo JSON for Apollo with the same match-by-name loop as
 * the fragment adapter, but it also carries __typename. fromJson collects fields in any key order,
 * and only __typename is mandatory. toJson emits __typename, language and ratingCodes in that
 * order. Both methods expect the enclosing object to be open already.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object NormalizedRatingCodeInfoImpl_ResponseAdapter {
  object NormalizedRatingCodeInfo : Adapter<evdanix.cms.graphql.fragment.NormalizedRatingCodeInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "language",
      "ratingCodes"
    )
    /**
     * If __typename never appears, the !! below throws a NullPointerException after the loop, so a
     * missing typename fails the whole parse, while the other two fields default to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.NormalizedRatingCodeInfo {
      var __typename: String? = null
      var __language: String? = null
      var __ratingCodes: List<String?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may itself be null and each element may be null, matching List<String?>? in
          // the data class; e.g. ["PG", null] is kept as two entries.
          2 -> __ratingCodes =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.NormalizedRatingCodeInfo(
        __typename = __typename!!, 
        language = __language, 
        ratingCodes = __ratingCodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.NormalizedRatingCodeInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("ratingCodes")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.ratingCodes)
    }
  }
}
