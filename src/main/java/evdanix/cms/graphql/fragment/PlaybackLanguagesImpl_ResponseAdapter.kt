/*
 * Converts between JSON objects and PlaybackLanguages values for the generated GraphQL client.
 * fromJson takes keys in whatever order they arrive, matches each against RESPONSE_NAMES and
 * decodes it with the adapter for that field's type. It builds the value once a key outside the
 * list ends the loop. toJson writes the same seven keys in list order with the matching adapters.
 * Neither method opens or closes the JSON object, so the caller must already be positioned inside
 * it.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaybackLanguagesImpl_ResponseAdapter {
  object PlaybackLanguages : Adapter<evdanix.cms.graphql.fragment.PlaybackLanguages> {
    /**
     * The position of each name is what the when branches in fromJson match on, from __typename at
     * 0 to partOfMultiLanguagePlayback at 6, so inserting or reordering a name here shifts every
     * branch.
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
  
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.PlaybackLanguages {
      var __typename: String? = null
      var scheduleStartDate: Any? = null
      var scheduleEndDate: Any? = null
      var language: String? = null
      var destinationCode: String? = null
      var contentPackageId: Int? = null
      var partOfMultiLanguagePlayback: Boolean? = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next key read, and any result
        // outside 0..6 breaks the loop; a key seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scheduleStartDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> scheduleEndDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> language = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> destinationCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> contentPackageId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> partOfMultiLanguagePlayback = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three fields read with non-nullable adapters are asserted with !!, so a response
      // missing __typename, contentPackageId or partOfMultiLanguagePlayback throws here instead of
      // yielding a partial value, while the other four stay null when absent.
      return evdanix.cms.graphql.fragment.PlaybackLanguages(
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
     * Every field is written in RESPONSE_NAMES order, and the nullable ones are emitted as JSON
     * null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PlaybackLanguages
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("scheduleStartDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduleStartDate)
      writer.name("scheduleEndDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduleEndDate)
      writer.name("language")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("destinationCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
      writer.name("contentPackageId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
      writer.name("partOfMultiLanguagePlayback")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.partOfMultiLanguagePlayback)
    }
  }
}
