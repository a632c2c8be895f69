/*
 * Converts the AxisContentQuery response between JSON and AxisContentQuery.Data. Data reads the
 * single axisContent field and hands it to AxisContent through an _obj wrapper. AxisContent scans
 * the object once for __typename, then rewinds the reader to the start of that same object so
 * AxisContentFragmentImpl_ResponseAdapter can read the fragment fields in a second pass. Writing
 * mirrors this: AxisContent writes __typename and lets the fragment adapter add its fields to the
 * same JSON object.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.AxisContentQuery
import evdanix.cms.graphql.fragment.AxisContentFragmentImpl_ResponseAdapter

object AxisContentQuery_ResponseAdapter {
  object Data : Adapter<AxisContentQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisContent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisContentQuery.Data {
      var _axisContent: AxisContentQuery.AxisContent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The _obj wrapper gets true here, as Content does in AxisContentsQuery_ResponseAdapter;
          // both wrapped adapters call reader.rewind, while AxisContents, wrapped without the
          // flag, does not.
          0 -> _axisContent =
              Adapters._nullable(Adapters._obj(AxisContent, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response object has no axisContent name, the loop exits without a match and Data is
      // built with axisContent left null.
      return AxisContentQuery.Data(
          axisContent = _axisContent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisContentQuery.Data,
    ) {
      writer.name("axisContent")
      Adapters._nullable(Adapters._obj(AxisContent, true)).toJson(writer, customScalarAdapters,
          value.axisContent)
    }
  }

  object AxisContent : Adapter<AxisContentQuery.AxisContent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisContentQuery.AxisContent {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object
      reader.rewind()
      val __axisContentFragment =
          AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.fromJson(reader,
          customScalarAdapters)
      return AxisContentQuery.AxisContent(
          __typename = _typename!!,
          axisContentFragment = __axisContentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisContentQuery.AxisContent,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call adds to the object opened by the _obj wrapper, right after __typename; nothing
      // here opens a nested object for the fragment.
      AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.toJson(writer, customScalarAdapters,
          value.axisContentFragment)
    }
  }
}
