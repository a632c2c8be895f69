/*
 * Converts between JSON and the RotatorInfo model with its nested Config, VideoStream and Upsell
 * types through Apollo adapters. RotatorInfo.fromJson scans for six known field names and hands
 * each nested object to the matching inner adapter. Config and VideoStream read their own leading
 * fields, rewind the buffered reader, and let the RotatorConfig and VideoStreamInfo adapters parse
 * the same object into a nested model. Upsell has no nested fragment, so it is wrapped with obj()
 * without buffering and reads its two fields directly. toJson in each adapter writes the same
 * fields in the same order that fromJson recognises.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object RotatorInfoImpl_ResponseAdapter {
  public object RotatorInfo : Adapter<evdanix.cms.graphql.fragment.RotatorInfo> {
    /**
     * Indexes 0 to 5 in this list are the branch numbers in fromJson, so the list and the when
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "axisCollectionId",
        "config", "videoStreams", "upsell")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfo {
      var __typename: String? = null
      var id: String? = null
      var axisCollectionId: Int? = null
      var config: evdanix.cms.graphql.fragment.RotatorInfo.Config? = null
      var videoStreams: List<evdanix.cms.graphql.fragment.RotatorInfo.VideoStream?>? = null
      var upsell: evdanix.cms.graphql.fragment.RotatorInfo.Upsell? = null
      // Stops at the first selectName result outside 0 to 5; any field not seen before then keeps
      // its null initial value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Config and VideoStream both call rewind on the reader
          // they receive.
          3 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> videoStreams =
              VideoStream.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Upsell uses obj() without buffering since its adapter never rewinds; a JSON null here
          // leaves upsell null.
          5 -> upsell = Upsell.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename and id must have been read; otherwise !! throws before the object is built, so
      // input holding only {"__typename": "X"} fails at id.
      return evdanix.cms.graphql.fragment.RotatorInfo(
        __typename = __typename!!,
        id = id!!,
        axisCollectionId = axisCollectionId,
        config = config,
        videoStreams = videoStreams,
        upsell = upsell
      )
    }

    /**
     * Writes six name/value pairs without opening or closing an object, so the writer must already
     * be inside one; the order matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("videoStreams")
      VideoStream.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.videoStreams)
      writer.name("upsell")
      Upsell.obj().nullable().toJson(writer, customScalarAdapters, value.upsell)
    }
  }

  public object Upsell : Adapter<evdanix.cms.graphql.fragment.RotatorInfo.Upsell> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "summary")

    /**
     * Reads both fields directly with no rewind; summary may be absent or null, but a missing
     * __typename makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfo.Upsell {
      var __typename: String? = null
      var summary: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.RotatorInfo.Upsell(
        __typename = __typename!!,
        summary = summary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfo.Upsell,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
    }
  }

  public object VideoStream : Adapter<evdanix.cms.graphql.fragment.RotatorInfo.VideoStream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is read by name here; after the rewind VideoStreamInfo parses the full
     * object again from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfo.VideoStream {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val videoStreamInfo =
          VideoStreamInfoImpl_ResponseAdapter.VideoStreamInfo.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.RotatorInfo.VideoStream(
        __typename = __typename!!,
        videoStreamInfo = videoStreamInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfo.VideoStream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so VideoStreamInfo's fields are appended to the object that
      // already holds __typename.
      VideoStreamInfoImpl_ResponseAdapter.VideoStreamInfo.toJson(writer, customScalarAdapters,
          value.videoStreamInfo)
    }
  }

  public object Config : Adapter<evdanix.cms.graphql.fragment.RotatorInfo.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "style")

    /**
     * Reads __typename and a nullable style, rewinds, then builds rotatorConfig from the same
     * object; this works only because RotatorInfo wrapped Config with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfo.Config {
      var __typename: String? = null
      var style: ElementStyle? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> style = ElementStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val rotatorConfig =
          RotatorConfigImpl_ResponseAdapter.RotatorConfig.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.RotatorInfo.Config(
        __typename = __typename!!,
        style = style,
        rotatorConfig = rotatorConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfo.Config,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.style)
      // Written after style without a name, so RotatorConfig's fields become siblings of
      // __typename and style in one object.
      RotatorConfigImpl_ResponseAdapter.RotatorConfig.toJson(writer, customScalarAdapters,
          value.rotatorConfig)
    }
  }
}
