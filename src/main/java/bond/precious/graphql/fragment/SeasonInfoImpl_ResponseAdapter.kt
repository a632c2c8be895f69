/*
 * Converts SeasonInfo fragment data to and from JSON. The SeasonInfo adapter reads top-level
 * fields by name and passes each element of the two nested lists to the AxisPlaybackLanguage or
 * MetadataUpgrade adapter. Those adapters read __typename, rewind, and hand the same object to the
 * PlaybackLanguages or SeasonMetadataUpgrade fragment adapter, so fragment fields share one JSON
 * object with __typename. toJson mirrors this layout when writing.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the SeasonInfo fragment and its nested selections:
//   __typename
//   id
//   title
//   seasonNumber
//   resourceCodes
//   axisPlaybackLanguages {
//     __typename
//     ...PlaybackLanguages
//   }
//   metadataUpgrade {
//     __typename
//     ...SeasonMetadataUpgrade
//   }
public object SeasonInfoImpl_ResponseAdapter {
  public object SeasonInfo : Adapter<bond.precious.graphql.fragment.SeasonInfo> {
    /**
     * Each name's position here is the index selectName returns, matched by the when branches in
     * fromJson; reordering or inserting names without changing those branches stores values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "seasonNumber",
      "resourceCodes",
      "axisPlaybackLanguages",
      "metadataUpgrade"
    )


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SeasonInfo {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var seasonNumber: Int? = null
      var resourceCodes: List<String?>? = null
      var axisPlaybackLanguages: List<bond.precious.graphql.fragment.SeasonInfo.AxisPlaybackLanguage?>? = null
      var metadataUpgrade: List<bond.precious.graphql.fragment.SeasonInfo.MetadataUpgrade?>? = null
      // Reads name/value pairs in any order until selectName returns an index outside the list,
      // which ends the loop; a repeated name overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> seasonNumber = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // Adapters wrap from the inside out: elements may be null, and so may the whole list, so
          // null gives null and ["a", null] gives two entries, the second null.
          4 -> resourceCodes =
              Adapters.NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object reader for each element, which the rewind in the
          // nested adapter relies on; elements and the list may be null.
          5 -> axisPlaybackLanguages =
              AxisPlaybackLanguage.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> metadataUpgrade = MetadataUpgrade.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException if __typename, id, title or seasonNumber was never read;
      // the three list fields stay null when absent.
      return bond.precious.graphql.fragment.SeasonInfo(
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
     * Writes only name/value pairs and never opens or closes an object, so the caller must have
     * begun the enclosing object before calling.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.SeasonInfo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("seasonNumber")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("resourceCodes")
      Adapters.NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.resourceCodes)
      writer.name("axisPlaybackLanguages")
      AxisPlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.axisPlaybackLanguages)
      writer.name("metadataUpgrade")
      MetadataUpgrade.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.metadataUpgrade)
    }
  }

  public object AxisPlaybackLanguage : Adapter<bond.precious.graphql.fragment.SeasonInfo.AxisPlaybackLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SeasonInfo.AxisPlaybackLanguage {
      var __typename: String? = null
      var playbackLanguages: PlaybackLanguages? = null
      while(true) {
        // Only __typename is matched here; the first other result, a different field or the end of
        // the object, hands the whole object to the fragment adapter.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Returns to the start of the current object so the fragment adapter sees every field,
            // not just those after __typename.
            reader.rewind()
            playbackLanguages =
                PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.fromJson(
                reader, customScalarAdapters)
            // The fragment adapter has consumed the object, so the loop must stop rather than call
            // selectName again.
            break
          }
        }
      }
      // The loop only exits after playbackLanguages is assigned, so only a __typename that was
      // never read can make these checks throw.
      return bond.precious.graphql.fragment.SeasonInfo.AxisPlaybackLanguage(
        __typename = __typename!!,
        playbackLanguages = playbackLanguages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.SeasonInfo.AxisPlaybackLanguage,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object right after __typename, with no nested object,
      // matching how fromJson reads them.
      PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.toJson(writer, customScalarAdapters,
          value.playbackLanguages)
    }
  }

  public object MetadataUpgrade : Adapter<bond.precious.graphql.fragment.SeasonInfo.MetadataUpgrade> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SeasonInfo.MetadataUpgrade {
      var __typename: String? = null
      var seasonMetadataUpgrade: SeasonMetadataUpgrade? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // As above, the rewind must come before the fragment read so SeasonMetadataUpgrade
            // sees the object from its start.
            reader.rewind()
            seasonMetadataUpgrade =
                SeasonMetadataUpgradeImpl_ResponseAdapter.SeasonMetadataUpgrade.fromJson(
                reader, customScalarAdapters)
            break
          }
        }
      }
      return bond.precious.graphql.fragment.SeasonInfo.MetadataUpgrade(
        __typename = __typename!!,
        seasonMetadataUpgrade = seasonMetadataUpgrade!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.SeasonInfo.MetadataUpgrade,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeasonMetadataUpgradeImpl_ResponseAdapter.SeasonMetadataUpgrade.toJson(writer,
          customScalarAdapters, value.seasonMetadataUpgrade)
    }
  }
}
