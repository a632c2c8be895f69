/*
 * Converts one JSON object to and from an EpisodeInfo. fromJson reads __typename, broadcastDate,
 * seasonNumber and episodeNumber by name, rewinds the reader, and hands the whole object to the
 * Content adapter, whose result becomes the content field. toJson works in the same order: the
 * four fields first, then Content writes its fields next to them in one flat object. Opening and
 * closing the object is left to the caller.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "RedundantExplicitType",
  "LocalVariableName",
  "CanBeVal",
)
internal object EpisodeInfoImpl_ResponseAdapter {

  public object EpisodeInfo : Adapter<evdanix.cms.graphql.fragment.EpisodeInfo> {
    /**
     * selectName answers with an index into this list, so reordering it would send values to the
     * wrong when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcastDate", "seasonNumber",
        "episodeNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.EpisodeInfo {
      var __typename: String? = null
      var broadcastDate: Any? = null
      var seasonNumber: Int? = null
      var episodeNumber: Int? = null
      // Fields may arrive in any order, and each matched name fills its variable. The loop ends
      // once selectName returns an index outside 0..3.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> broadcastDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> seasonNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The nested fragment reads the same object again from its start.
      reader.rewind()
      val _content: Content = ContentImpl_ResponseAdapter.Content.fromJson(reader,
          customScalarAdapters)
      return evdanix.cms.graphql.fragment.EpisodeInfo(
        __typename = __typename!!,
        broadcastDate = broadcastDate,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        content = _content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.EpisodeInfo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("broadcastDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.broadcastDate)
      writer.name("seasonNumber")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
