/*
 * Converts the RotatorInfo fragment between JSON and Kotlin objects in both directions. The
 * top-level adapter reads each field by position. It hands the nested config, videoStreams and
 * upsell values to the sibling Config, VideoStream and Upsell adapters. Config and VideoStream
 * parse the same JSON object twice: first they read their own fields, then they rewind and let
 * another fragment adapter read it again. For that reason the top-level adapter wraps them with
 * obj(true). When writing, those two adapters emit their own fields and then let the fragment
 * adapter add its fields into the same object.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.adapter.ElementStyle_ResponseAdapter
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

public object RotatorInfoImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment. It owns the field order that toJson writes.
   */
  public object RotatorInfo : Adapter<bond.precious.graphql.fragment.RotatorInfo> {
    /**
     * Responses are serialized and deserialized using the following response names
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "axisCollectionId",
        "config",
        "videoStreams",
        "upsell"
    )

    /**
     * Fields may arrive in any order. Any nullable field missing from the JSON stays null in the
     * result.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.RotatorInfo {
      var __typename: String? = null
      var id: String? = null
      var axisCollectionId: Int? = null
      var config: bond.precious.graphql.fragment.RotatorInfo.Config? = null
      var videoStreams: List<bond.precious.graphql.fragment.RotatorInfo.VideoStream>? = null
      var upsell: bond.precious.graphql.fragment.RotatorInfo.Upsell? = null
      while (true) {
        // The returned index is the field's position in RESPONSE_NAMES; for example "config" gives
        // 3. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Config.fromJson can rewind over it.
          // nullable() passes a JSON null straight through as null.
          3 -> config = bond.precious.graphql.fragment.RotatorInfoImpl_ResponseAdapter.Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // On reading, the list itself may be null, but each element goes through the non-null
          // VideoStream adapter.
          4 -> videoStreams = bond.precious.graphql.fragment.RotatorInfoImpl_ResponseAdapter.VideoStream.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Upsell never rewinds, so it is wrapped with plain obj() and no buffering.
          5 -> upsell = bond.precious.graphql.fragment.RotatorInfoImpl_ResponseAdapter.Upsell.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if __typename or id was absent, so both fields must be present in every
      // response.
      return bond.precious.graphql.fragment.RotatorInfo(
        __typename = __typename!!,
        id = id!!,
        axisCollectionId = axisCollectionId,
        config = config,
        videoStreams = videoStreams,
        upsell = upsell
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. The nullable wrappers write JSON null
     * for null values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.RotatorInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)
      writer.name("config")
      bond.precious.graphql.fragment.RotatorInfoImpl_ResponseAdapter.Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("videoStreams")
      bond.precious.graphql.fragment.RotatorInfoImpl_ResponseAdapter.VideoStream.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.videoStreams)
      writer.name("upsell")
      bond.precious.graphql.fragment.RotatorInfoImpl_ResponseAdapter.Upsell.obj().nullable().toJson(writer, customScalarAdapters, value.upsell)
    }
  }

  public object Config : Adapter<bond.precious.graphql.fragment.RotatorInfo.Config> {
    /**
     * Responses are serialized and deserialized using the following response names
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "style"
    )

    /**
     * First pass collects __typename and style. Then the same object is handed to the
     * RotatorConfig fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.RotatorInfo.Config {
      var __typename: String? = null
      var style: ElementStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> style = ElementStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the object. This relies on the buffered reader
      // supplied by the obj(true) wrapper in RotatorInfo.
      reader.rewind()
      // The second pass reads the same JSON object, so fields such as __typename can be consumed
      // by both passes.
      val rotatorConfig = bond.precious.graphql.fragment.RotatorConfigImpl_ResponseAdapter.RotatorConfig.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.RotatorInfo.Config(
        __typename = __typename!!,
        style = style,
        rotatorConfig = rotatorConfig
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.RotatorInfo.Config,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
      // No name() call comes first, so the fragment's fields are written into the same JSON object
      // as __typename and style.
      bond.precious.graphql.fragment.RotatorConfigImpl_ResponseAdapter.RotatorConfig.toJson(writer, customScalarAdapters, value.rotatorConfig)
    }
  }

  public object VideoStream : Adapter<bond.precious.graphql.fragment.RotatorInfo.VideoStream> {
    /**
     * Responses are serialized and deserialized using the following response names
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Same two-pass pattern as Config, with only __typename read directly.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.RotatorInfo.VideoStream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that the obj(true) list element adapter in RotatorInfo provides.
      reader.rewind()
      val videoStreamInfo = bond.precious.graphql.fragment.VideoStreamInfoImpl_ResponseAdapter.VideoStreamInfo.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.RotatorInfo.VideoStream(
        __typename = __typename!!,
        videoStreamInfo = videoStreamInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.RotatorInfo.VideoStream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The VideoStreamInfo fields are merged into the current object rather than nested under a
      // name.
      bond.precious.graphql.fragment.VideoStreamInfoImpl_ResponseAdapter.VideoStreamInfo.toJson(writer, customScalarAdapters, value.videoStreamInfo)
    }
  }

  public object Upsell : Adapter<bond.precious.graphql.fragment.RotatorInfo.Upsell> {
    /**
     * Responses are serialized and deserialized using the following response names
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "summary"
    )

    /**
     * Single pass with no rewind. summary stays null if it is absent or JSON null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.RotatorInfo.Upsell {
      var __typename: String? = null
      var summary: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.RotatorInfo.Upsell(
        __typename = __typename!!,
        summary = summary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.RotatorInfo.Upsell,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
    }
  }
}
