/*
 * Parses and writes EpisodeInfo JSON, where the episode's own four fields and the Content data
 * share one JSON object. fromJson reads the known keys, rewinds, lets
 * ContentImpl_ResponseAdapter.Content parse the same object, and then assembles the result. toJson
 * writes the four fields, followed by whatever Content.toJson emits at the same level.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [EpisodeInfo]
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EpisodeInfoImpl_ResponseAdapter {

  /**
   * @see [EpisodeInfo]
   */
  object EpisodeInfo : Adapter<bond.precious.graphql.fragment.EpisodeInfo> {
    /**
     * Content is not listed here; its data comes from re-reading the object after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename", "broadcastDate", "seasonNumber", "episodeNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.EpisodeInfo {
      var __typename: String? = null
      var broadcastDate: Any? = null
      var seasonNumber: Int? = null
      var episodeNumber: Int? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            // Accepts any JSON value, including objects or lists, and keeps it untyped as Any?.
            broadcastDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }

          2 -> {
            seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }

          3 -> {
            episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> 
            {
            // Returning to the start of the object lets the Content adapter see every key,
            // including those already consumed above.
            reader.rewind()
            val content = ContentImpl_ResponseAdapter.Content.fromJson(reader, customScalarAdapters)

            // Returning from inside the loop is the only way out of it; __typename!! throws if the
            // key was absent.
            return bond.precious.graphql.fragment.EpisodeInfo(
              __typename = __typename!!,
              broadcastDate = broadcastDate,
              seasonNumber = seasonNumber,
              episodeNumber = episodeNumber,
              content = content
            )
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: bond.precious.graphql.fragment.EpisodeInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("broadcastDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.broadcastDate)

      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)

      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
  
      // No name precedes this call, so Content's output is written into the same object as the
      // four fields above.
      ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
