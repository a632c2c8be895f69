/*
 * Parses and writes the AxisContentsQuery response, a nested chain running from Data through
 * AxisContents to a list of Content entries. Data reads axisContents, AxisContents reads the
 * contents list, and each Content reads __typename, rewinds to the start of its object and passes
 * it to EpisodeFragmentImpl_ResponseAdapter for the episode fields. Absent names leave the fields
 * null rather than failing. The exception is __typename on a Content, which is forced with !!.
 * Serialization walks the same chain in the same order.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.AxisContentsQuery
import evdanix.cms.graphql.fragment.EpisodeFragmentImpl_ResponseAdapter

object AxisContentsQuery_ResponseAdapter {
  object Data : Adapter<AxisContentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisContents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisContentsQuery.Data {
      var _axisContents: AxisContentsQuery.AxisContents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This _obj wrapper gets no true flag; AxisContents reads its one name in a single pass
          // and never rewinds.
          0 -> _axisContents =
              Adapters._nullable(Adapters._obj(AxisContents)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisContentsQuery.Data(
          axisContents = _axisContents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisContentsQuery.Data,
    ) {
      writer.name("axisContents")
      Adapters._nullable(Adapters._obj(AxisContents)).toJson(writer, customScalarAdapters,
          value.axisContents)
    }
  }

  object AxisContents : Adapter<AxisContentsQuery.AxisContents> {
    public val RESPONSE_NAMES: List<String> = listOf("contents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisContentsQuery.AxisContents {
      var _contents: List<AxisContentsQuery.Content?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is parsed by Content through a wrapper given true, which matches Content's
          // use of rewind.
          0 -> _contents = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Content,
              true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type List<Content?>? allows both a null list, when contents is absent and the loop
      // exits without a match, and null entries inside a present list.
      return AxisContentsQuery.AxisContents(
          contents = _contents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisContentsQuery.AxisContents,
    ) {
      writer.name("contents")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Content, true)))).toJson(writer,
          customScalarAdapters, value.contents)
    }
  }

  object Content : Adapter<AxisContentsQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisContentsQuery.Content {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object
      reader.rewind()
      // After rewind the fragment adapter receives the whole entry, __typename included, not just
      // the names that follow it.
      val __episodeFragment =
          EpisodeFragmentImpl_ResponseAdapter.EpisodeFragment.fromJson(reader, customScalarAdapters)
      return AxisContentsQuery.Content(
          __typename = _typename!!,
          episodeFragment = __episodeFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisContentsQuery.Content,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the episode fields into the same entry object right after __typename, mirroring the
      // single-object layout that fromJson reads back with rewind.
      EpisodeFragmentImpl_ResponseAdapter.EpisodeFragment.toJson(writer, customScalarAdapters,
          value.episodeFragment)
    }
  }
}
