/*
 * Converts the LanguageMeta fragment between its JSON response form and the data class. fromJson
 * reads the three named fields in any order through selectName, and toJson writes them back in a
 * fixed order. Neither method keeps state between calls; each works only on the reader or writer
 * it is given.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.adapter.PlaybackIndicator_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

internal object LanguageMetaImpl_ResponseAdapter {
  object LanguageMeta : Adapter<bond.precious.graphql.fragment.LanguageMeta> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "language",
      "playbackIndicators"
    )

    /**
     * Fills local variables as fields arrive, and builds the object once selectName gives an index
     * outside 0..2. A missing __typename throws NullPointerException at !!, while a missing
     * language or playbackIndicators stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.LanguageMeta {
      var __typename: String? = null
      var language: String? = null
      var playbackIndicators: List<PlaybackIndicator>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null.
          2 -> playbackIndicators =
              PlaybackIndicator_ResponseAdapter.list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else ->
        return bond.precious.graphql.fragment.LanguageMeta(
            __typename = __typename!!,
            language = language,
            playbackIndicators = playbackIndicators
        )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.LanguageMeta,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("playbackIndicators")
      PlaybackIndicator_ResponseAdapter.nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.playbackIndicators)
    }
  }
}
