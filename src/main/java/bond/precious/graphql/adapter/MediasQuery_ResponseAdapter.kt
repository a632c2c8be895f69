/*
 * Parses and writes the response data of MediasQuery. Data reads the optional axisMedias object,
 * and AxisMedias reads its optional contents list. Each Content entry is read in two passes: a
 * scan for __typename, then a rewind so the SearchMedia fragment adapter can read the same object
 * from the start. Only Content is wrapped with a buffered _obj, because only its adapter rewinds;
 * AxisMedias is read in a single pass. Writing follows the same nesting, with each Content written
 * as __typename followed by the fragment's fields in one object.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.MediasQuery
import bond.precious.graphql.fragment.SearchMediaImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MediasQuery_ResponseAdapter {
  public object Data : Adapter<MediasQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisMedias")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediasQuery.Data {
      var _axisMedias: MediasQuery.AxisMedias? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no buffering flag here, since AxisMedias never rewinds. A JSON null gives a
          // null axisMedias.
          0 -> _axisMedias = Adapters._nullable(Adapters._obj(AxisMedias)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MediasQuery.Data(
        axisMedias = _axisMedias
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediasQuery.Data,
    ) {
      writer.name("axisMedias")
      Adapters._nullable(Adapters._obj(AxisMedias)).toJson(writer, customScalarAdapters,
          value.axisMedias)
    }
  }

  public object AxisMedias : Adapter<MediasQuery.AxisMedias> {
    public val RESPONSE_NAMES: List<String> = listOf("contents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediasQuery.AxisMedias {
      // Declared with nullable elements because the list adapter yields null for JSON null
      // entries. These nulls are removed before the object is built.
      var _contents: List<MediasQuery.Content?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters layer from the outside in: the list may be null, each element may be
          // null, and each non-null element is buffered so Content can rewind.
          0 -> _contents = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Content,
              true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediasQuery.AxisMedias(
        contents = _contents?.filterNotNull()
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediasQuery.AxisMedias,
    ) {
      writer.name("contents")
      // Entries removed by filterNotNull during reading are not restored, so a read-then-write
      // round trip writes only the non-null contents.
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Content,
          true)))).toJson(writer, customScalarAdapters, value.contents)
    }
  }

  public object Content : Adapter<MediasQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediasQuery.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered element so SearchMedia reads all of its fields, not
      // just those that came after __typename.
      reader.rewind()

      val searchMedia = SearchMediaImpl_ResponseAdapter.SearchMedia.fromJson(reader,
          customScalarAdapters)
      return MediasQuery.Content(
        __typename = __typename!!,
        searchMedia = searchMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediasQuery.Content,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SearchMediaImpl_ResponseAdapter.SearchMedia.toJson(writer, customScalarAdapters,
          value.searchMedia)
    }
  }
}
