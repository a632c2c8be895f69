/*
 * Reads and writes SeasonsFragment JSON by combining its own fields with the adapters for
 * SeasonInfoFragment and EpisodeFragment. fromJson first reads __typename and the episode list,
 * then rewinds the reader so the nested adapter can read the same object from its start. toJson
 * writes its own fields and lets the nested adapter add its fields to the same open object.
 * Episode does the same one level down for each list item.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonsFragmentImpl_ResponseAdapter {
  object SeasonsFragment : Adapter<evdanix.cms.graphql.fragment.SeasonsFragment> {
    /**
     * Only these two names are matched here; the season info adapter reads the object again after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "episodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonsFragment {
      var __typename: String? = null
      var episodes: List<evdanix.cms.graphql.fragment.SeasonsFragment.Episode?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each episode object so the Episode adapter can rewind it; the list
          // itself and each entry may be null.
          1 -> episodes = Episode.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the season info fields
      reader.rewind()
      // The reader must support rewind, because the nested adapter walks the whole object again
      // from its start.
      val seasonInfoFragment = SeasonInfoFragmentImpl_ResponseAdapter.SeasonInfoFragment.fromJson(
          reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.SeasonsFragment(
        __typename = __typename!!,
        episodes = episodes,
        seasonInfoFragment = seasonInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.SeasonsFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("episodes")
      Episode.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.episodes)
      // No name is written first, so the season info fields land directly beside __typename and
      // episodes in the same object.
      SeasonInfoFragmentImpl_ResponseAdapter.SeasonInfoFragment.toJson(writer, customScalarAdapters, value.seasonInfoFragment)
    }
  }

  object Episode : Adapter<evdanix.cms.graphql.fragment.SeasonsFragment.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonsFragment.Episode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the episode fields
      reader.rewind()
      // The rewind before this works because obj(true) in the list adapter hands in a buffered
      // reader that can return to this episode's start.
      val episodeFragment = EpisodeFragmentImpl_ResponseAdapter.EpisodeFragment.fromJson(reader,
          customScalarAdapters)
      return evdanix.cms.graphql.fragment.SeasonsFragment.Episode(
        __typename = __typename!!,
        episodeFragment = episodeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.SeasonsFragment.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodeFragmentImpl_ResponseAdapter.EpisodeFragment.toJson(writer, customScalarAdapters, value.episodeFragment)
    }
  }
}
