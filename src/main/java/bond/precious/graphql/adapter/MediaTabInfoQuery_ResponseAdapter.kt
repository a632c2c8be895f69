/*
 * Parses and writes the response data of MediaTabInfoQuery. Data reads the single axisMediaTab
 * field and hands that object to AxisMediaTab. AxisMediaTab first scans the object for __typename,
 * rewinds, and then lets the MediaTabInfo fragment adapter read the same object again from the
 * start. That second pass needs the object to be buffered, which is why AxisMediaTab is always
 * wrapped with _obj(..., true). Writing mirrors reading: __typename comes first, then the
 * fragment's fields in the same object.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.MediaTabInfoQuery
import bond.precious.graphql.fragment.MediaTabInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MediaTabInfoQuery_ResponseAdapter {
  public object Data : Adapter<MediaTabInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisMediaTab")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaTabInfoQuery.Data {
      var _axisMediaTab: MediaTabInfoQuery.AxisMediaTab? = null
      while (true) {
        // Index 0 is axisMediaTab, and any other result from selectName ends the loop. If the
        // field is missing, the value stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes _obj buffer the whole object so that AxisMediaTab can rewind over
          // it. A JSON null gives a null axisMediaTab.
          0 -> _axisMediaTab =
              Adapters._nullable(Adapters._obj(AxisMediaTab, true)).fromJson(reader,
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
      `value`: MediaTabInfoQuery.Data,
    ) {
      writer.name("axisMediaTab")
      Adapters._nullable(Adapters._obj(AxisMediaTab, true)).toJson(writer, customScalarAdapters,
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
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those passed over while looking for __typename.
      reader.rewind()

      val mediaTabInfo = MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.fromJson(reader,
          customScalarAdapters)
      return MediaTabInfoQuery.AxisMediaTab(
        __typename = __typename!!,
        mediaTabInfo = mediaTabInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaTabInfoQuery.AxisMediaTab,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, not nested
      // under their own key.
      MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.toJson(writer, customScalarAdapters,
          value.mediaTabInfo)
    }
  }
}
