/*
 * Maps the media tab info query response to its model and back. Data reads axisMediaTab through
 * AxisMediaTab wrapped with obj(true), which buffers that object. This lets AxisMediaTab read
 * __typename, rewind, and parse the whole object again with the MediaTabInfo fragment adapter. The
 * fragment has no type condition and is applied to every axisMediaTab, so mediaTabInfo is always
 * set when the tab is present.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.MediaTabInfoQuery
import evdanix.cms.graphql.fragment.MediaTabInfo
import evdanix.cms.graphql.fragment.MediaTabInfoImpl_ResponseAdapter

public object MediaTabInfoQuery_ResponseAdapter {
  public object Data : Adapter<MediaTabInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisMediaTab")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaTabInfoQuery.Data {
      var _axisMediaTab: MediaTabInfoQuery.AxisMediaTab? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper is what makes the rewind in AxisMediaTab.fromJson possible. An
          // absent or null axisMediaTab yields null without AxisMediaTab being called.
          0 -> _axisMediaTab = AxisMediaTab.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MediaTabInfoQuery.Data(
        axisMediaTab = _axisMediaTab
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaTabInfoQuery.Data,
    ) {
      writer.name("axisMediaTab")
      AxisMediaTab.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.axisMediaTab)
    }
  }

  public object AxisMediaTab : Adapter<MediaTabInfoQuery.AxisMediaTab> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaTabInfoQuery.AxisMediaTab {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the fragment adapter reads all of its keys,
      // including __typename again.
      reader.rewind()
      val _mediaTabInfo: MediaTabInfo =
          MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.fromJson(reader, customScalarAdapters)
      // A missing __typename throws a NullPointerException here, but only after the fragment has
      // already been parsed.
      val __typename_ = __typename!!

      return MediaTabInfoQuery.AxisMediaTab(
        __typename = __typename_,
        mediaTabInfo = _mediaTabInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaTabInfoQuery.AxisMediaTab,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested key.
      MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.toJson(writer, customScalarAdapters, value.mediaTabInfo)
    }
  }
}
