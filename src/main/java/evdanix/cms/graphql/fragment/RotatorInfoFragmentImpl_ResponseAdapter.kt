/*
 * Converts between JSON and the RotatorInfoFragment model and its nested Config and VideoStream
 * types through Apollo's Adapter interface. The top-level adapter reads known field names in a
 * loop and hands nested objects to Config and VideoStream, wrapped with obj(true) so they are
 * buffered. Those two adapters first read their own __typename (and, for Config, style). They then
 * rewind the same reader so that the RotatorConfigFragment or VideoStreamInfoFragment adapter
 * parses the whole object again. Writing mirrors reading: fields go out in the same order, and
 * nested fragment output is appended to the current object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object RotatorInfoFragmentImpl_ResponseAdapter {
  public object RotatorInfoFragment :
      Adapter<evdanix.cms.graphql.fragment.RotatorInfoFragment> {
    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order; reordering the list without renumbering the branches would put values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "axisCollectionId", "config",
        "videoStreams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfoFragment {
      var id: String? = null
      var title: String? = null
      var axisCollectionId: Int? = null
      var config: evdanix.cms.graphql.fragment.RotatorInfoFragment.Config? = null
      var videoStreams: List<evdanix.cms.graphql.fragment.RotatorInfoFragment.VideoStream?>? = null
      // Any result other than 0 to 4 ends the loop, so fields are taken in whatever order the
      // reader reports them and any field never seen stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the config object, which Config.fromJson needs because it rewinds to
          // re-read that object for the nested fragment.
          3 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null: for example [null, {...}] gives a
          // two-element list whose first entry is null, while a JSON null leaves videoStreams
          // itself null.
          4 -> videoStreams =
              VideoStream.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id and title are required; if either was absent or null in the input, the !! throws a
      // NullPointerException instead of building a partial object.
      return evdanix.cms.graphql.fragment.RotatorInfoFragment(
        id = id!!,
        title = title!!,
        axisCollectionId = axisCollectionId,
        config = config,
        videoStreams = videoStreams
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must already have the enclosing
     * object open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfoFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("videoStreams")
      VideoStream.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.videoStreams)
    }
  }

  public object VideoStream :
      Adapter<evdanix.cms.graphql.fragment.RotatorInfoFragment.VideoStream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename by name; every other VideoStream field comes from
     * VideoStreamInfoFragment after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfoFragment.VideoStream {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val videoStreamInfoFragment =
          VideoStreamInfoFragmentImpl_ResponseAdapter.VideoStreamInfoFragment.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.RotatorInfoFragment.VideoStream(
        __typename = __typename!!,
        videoStreamInfoFragment = videoStreamInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfoFragment.VideoStream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without a preceding name, so the fragment's fields are written into the same JSON
      // object as __typename.
      VideoStreamInfoFragmentImpl_ResponseAdapter.VideoStreamInfoFragment.toJson(writer,
          customScalarAdapters, value.videoStreamInfoFragment)
    }
  }

  public object Config : Adapter<evdanix.cms.graphql.fragment.RotatorInfoFragment.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "style")

    /**
     * Reads __typename and a nullable style, then rewinds and lets RotatorConfigFragment parse the
     * same object; __typename is required via !! while a missing style stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.RotatorInfoFragment.Config {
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
      val rotatorConfigFragment =
          RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.RotatorInfoFragment.Config(
        __typename = __typename!!,
        style = style,
        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.RotatorInfoFragment.Config,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.style)
      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer,
          customScalarAdapters, value.rotatorConfigFragment)
    }
  }
}
