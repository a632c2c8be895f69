/*
 * Converts the JSON of the season-info fragment that carries __typename to and from its Kotlin
 * model. The SeasonInfo adapter reads the required __typename, id, title and seasonNumber, plus
 * three nullable lists, and passes the array elements to the two nested adapters. Both nested
 * adapters read __typename, rewind the reader and hand the same object to another fragment
 * adapter. For that reason both are wrapped with obj(true), which gives them a buffered reader
 * that can rewind. On writing, those fragment adapters add their fields to the same JSON object
 * after __typename.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonInfoImpl_ResponseAdapter {
  object SeasonInfo : Adapter<evdanix.cms.graphql.fragment.SeasonInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfo {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var seasonNumber: Int? = null
      var resourceCodes: List<String>? = null
      var axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.SeasonInfo.AxisPlaybackLanguage>? = null
      var metadataUpgrade: List<evdanix.cms.graphql.fragment.SeasonInfo.MetadataUpgrade>? = null
      while (true) {
        // Each case index matches a position in RESPONSE_NAMES; selectName skips names not in the
        // list and returns -1 at the object's end, which breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> seasonNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> resourceCodes =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> axisPlaybackLanguages =
              AxisPlaybackLanguage.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // MetadataUpgrade also needs obj(true) here, since its fromJson rewinds so that the
          // season-metadata-upgrade fragment can reread the object.
          6 -> metadataUpgrade =
              MetadataUpgrade.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only here: an object lacking __typename, id, title or
      // seasonNumber throws NullPointerException from !!, while absent lists stay null.
      return evdanix.cms.graphql.fragment.SeasonInfo(
        __typename = __typename!!,
        id = id!!,
        title = title!!,
        seasonNumber = seasonNumber!!,
        resourceCodes = resourceCodes,
        axisPlaybackLanguages = axisPlaybackLanguages,
        metadataUpgrade = metadataUpgrade
      )
    }

    /**
     * Output order follows RESPONSE_NAMES, and each of the three lists may be written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("seasonNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.resourceCodes)
      writer.name("axisPlaybackLanguages")
      AxisPlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.axisPlaybackLanguages)
      writer.name("metadataUpgrade")
      MetadataUpgrade.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.metadataUpgrade)
    }

    /**
     * Positions must stay in step with the when cases in fromJson, for example index 3 is
     * seasonNumber read with IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "seasonNumber",
      "resourceCodes",
      "axisPlaybackLanguages",
      "metadataUpgrade"
    )
  }

  /**
   * The first pass collects only __typename; after the rewind, the playback-languages fragment
   * adapter reads the rest of the object.
   */
  object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.SeasonInfo.AxisPlaybackLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfo.AxisPlaybackLanguage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The fragment adapter starts again at the first field of the same buffered object, so it
      // can see fields that the first pass skipped.
      val _playbackLanguages =
          PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.SeasonInfo.AxisPlaybackLanguage(
        __typename = __typename!!,
        playbackLanguages = _playbackLanguages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfo.AxisPlaybackLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename with no name of their own,
      // which flattens them into this object.
      PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.toJson(writer, customScalarAdapters,
          value.playbackLanguages)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Has the same two-pass shape as AxisPlaybackLanguage, but hands the remaining fields to the
   * season-metadata-upgrade fragment adapter.
   */
  object MetadataUpgrade : Adapter<evdanix.cms.graphql.fragment.SeasonInfo.MetadataUpgrade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfo.MetadataUpgrade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val _seasonMetadataUpgrade =
          SeasonMetadataUpgradeImpl_ResponseAdapter.SeasonMetadataUpgrade.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.SeasonInfo.MetadataUpgrade(
        __typename = __typename!!,
        seasonMetadataUpgrade = _seasonMetadataUpgrade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfo.MetadataUpgrade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with the playback languages, the fragment's fields are merged into this object instead
      // of under a separate key.
      SeasonMetadataUpgradeImpl_ResponseAdapter.SeasonMetadataUpgrade.toJson(writer,
          customScalarAdapters, value.seasonMetadataUpgrade)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
