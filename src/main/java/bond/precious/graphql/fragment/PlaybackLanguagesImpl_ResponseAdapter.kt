/*
 * Converts between the JSON of a PlaybackLanguages fragment and its Kotlin value. fromJson reads
 * names in any order into one local per field and then builds the value, while toJson writes the
 * fields back. Neither method opens or closes the JSON object, so the caller must place the reader
 * or writer inside it first.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaybackLanguagesImpl_ResponseAdapter {
  object PlaybackLanguages : Adapter<bond.precious.graphql.fragment.PlaybackLanguages> {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson rely on
     * those positions, so reordering the list without renumbering the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "scheduleStartDate",
          "scheduleEndDate",
          "language",
          "destinationCode",
          "contentPackageId",
          "partOfMultiLanguagePlayback"
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlaybackLanguages {
      var __typename: String? = null
      var scheduleStartDate: Any? = null
      var scheduleEndDate: Any? = null
      var language: String? = null
      var destinationCode: String? = null
      var contentPackageId: Int? = null
      var partOfMultiLanguagePlayback: Boolean? = null
      // The loop ends at the first selectName result outside 0..6. A name that appears twice is
      // simply assigned again, so its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scheduleStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> scheduleEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> destinationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> contentPackageId = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> partOfMultiLanguagePlayback = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, contentPackageId and partOfMultiLanguagePlayback must have appeared, or !!
      // throws NullPointerException; the other four stay null when absent. Example:
      // {"__typename":"T","contentPackageId":7,"partOfMultiLanguagePlayback":false} yields null
      // language, destinationCode and both dates.
      return bond.precious.graphql.fragment.PlaybackLanguages(
        __typename = __typename!!,
        scheduleStartDate = scheduleStartDate,
        scheduleEndDate = scheduleEndDate,
        language = language,
        destinationCode = destinationCode,
        contentPackageId = contentPackageId!!,
        partOfMultiLanguagePlayback = partOfMultiLanguagePlayback!!
      )
    }

    /**
     * Writes all seven names in RESPONSE_NAMES order, each followed by its value. Null fields are
     * passed to the nullable adapters rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlaybackLanguages) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("scheduleStartDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduleStartDate)
      writer.name("scheduleEndDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduleEndDate)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("destinationCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
      writer.name("contentPackageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
      writer.name("partOfMultiLanguagePlayback")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.partOfMultiLanguagePlayback)
    }
  }
}
