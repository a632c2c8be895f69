/*
 * Converts JSON to and from PlayablePreviewContent and its nested PlaybackMetadatum entries.
 * Reading walks the current object's fields by name, keeps each in a nullable local, then builds
 * the data class and asserts that the five non-null fields were seen. Writing emits the same seven
 * names in a fixed order and does not open or close an object itself. The outer adapter passes the
 * playbackMetadata array to the PlaybackMetadatum adapter through wrappers that add object
 * framing, list handling and null handling.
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
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackIndicator_ResponseAdapter

public object PlayablePreviewContentImpl_ResponseAdapter {
  public object PlayablePreviewContent :
      Adapter<evdanix.cms.graphql.fragment.PlayablePreviewContent> {
    /**
     * The position of a name in this list is the index selectName returns, so the order must match
     * the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "axisId",
        "title",
        "contentType",
        "axisMediaTitle",
        "playbackMetadata",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayablePreviewContent {
      var __typename: String? = null
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var axisMediaTitle: String? = null
      var playbackMetadata:
          List<evdanix.cms.graphql.fragment.PlayablePreviewContent.PlaybackMetadatum?>? = null
      // Loops until selectName returns anything outside 0..6, which ends the field walk; fields
      // may arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> axisMediaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers read inside out: each element is an object or JSON null, and the array
          // itself may be null; for example, [null, {"indicator": null}] yields a two-element list
          // whose first entry is null.
          6 -> playbackMetadata =
              PlaybackMetadatum.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException if __typename, id, axisId, title or contentType
      // never appeared, while axisMediaTitle and playbackMetadata stay null when missing.
      return evdanix.cms.graphql.fragment.PlayablePreviewContent(
        __typename = __typename!!,
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        contentType = contentType!!,
        axisMediaTitle = axisMediaTitle,
        playbackMetadata = playbackMetadata
      )
    }

    /**
     * Writes names in RESPONSE_NAMES order, and the two optional fields are written as null rather
     * than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PlayablePreviewContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("contentType")
      AxisContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("playbackMetadata")
      PlaybackMetadatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.playbackMetadata)
    }
  }

  /**
   * Reads and writes one element of playbackMetadata; the element's object braces come from the
   * obj() wrapper used by the outer adapter.
   */
  public object PlaybackMetadatum :
      Adapter<evdanix.cms.graphql.fragment.PlayablePreviewContent.PlaybackMetadatum> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "indicator",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayablePreviewContent.PlaybackMetadatum {
      var indicator: PlaybackIndicator? = null
      // Uses the same name-driven loop with a single slot, so an element without an indicator
      // field yields indicator = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> indicator = PlaybackIndicator_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.PlayablePreviewContent.PlaybackMetadatum(
        indicator = indicator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PlayablePreviewContent.PlaybackMetadatum
    ) {
      writer.name("indicator")
      PlaybackIndicator_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.indicator)
    }
  }
}
