/*
 * Converts the Season fragment between JSON and its data classes. Season.fromJson reads __typename
 * and the episodes array, then rewinds to the start of the same object so the SeasonInfo fragment
 * adapter can read its own fields there. Each episode is decoded by Episode, which reads
 * __typename and rewinds in the same way for the EpisodeInfo adapter. toJson writes the named
 * fields and then lets the nested fragment adapter append its fields into the same object.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SeasonImpl_ResponseAdapter {
  public object Season : Adapter<bond.precious.graphql.fragment.Season> {
    /**
     * Only the keys this adapter stores itself are listed; the season info fields are read after
     * the rewind, not in this loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "episodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Season {
      var __typename: String? = null
      var episodes: List<bond.precious.graphql.fragment.Season.Episode?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each episode so Episode.fromJson can rewind within it. Because both
          // the entries and the list are nullable, [null] gives a one-element list holding null.
          1 -> episodes = Episode.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val seasonInfo0 = SeasonInfoImpl_ResponseAdapter.SeasonInfo.fromJson(reader,
          customScalarAdapters)
      // __typename must have been present, or !! throws; episodes stays null when its key is
      // absent.
      return bond.precious.graphql.fragment.Season(
        __typename = __typename!!,
        episodes = episodes,
        seasonInfo = seasonInfo0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Season,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("episodes")
      Episode.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.episodes)
      // This is written with no key of its own, so SeasonInfo's fields become siblings of
      // __typename and episodes in one object.
      SeasonInfoImpl_ResponseAdapter.SeasonInfo.toJson(writer, customScalarAdapters,
          value.seasonInfo)
    }
  }

  public object Episode : Adapter<bond.precious.graphql.fragment.Season.Episode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Season.Episode {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val episodeInfo0 = EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Season.Episode(
        __typename = __typename!!,
        episodeInfo = episodeInfo0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Season.Episode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // EpisodeInfo's fields are appended into the current episode object; no beginObject is
      // issued here, so the element wrapper in Season's list adapter must have opened it.
      EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.toJson(writer, customScalarAdapters,
          value.episodeInfo)
    }
  }
}
