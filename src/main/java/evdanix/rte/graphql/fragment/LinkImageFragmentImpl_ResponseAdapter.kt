/*
 * Converts between JSON and LinkImageFragment using Apollo adapters. The top adapter reads fields
 * by name into locals and builds the data class. It hands the image list and the action to nested
 * adapters through buffered obj(true) wrappers. Each nested adapter reads __typename, rewinds the
 * buffered object and passes the whole object to the editorial image or link action fragment
 * adapter. Writing mirrors this, with the wrapper supplying the braces.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.adapter.LinkImageWidthStyle_ResponseAdapter
import evdanix.rte.graphql.type.adapter.LinkOpenIn_ResponseAdapter

object LinkImageFragmentImpl_ResponseAdapter {
  object ImagesByBreakpoint : Adapter<evdanix.rte.graphql.fragment.LinkImageFragment.ImagesByBreakpoint> {
    /**
     * Only __typename is selected here; the object's other keys are left for the fragment adapter
     * that reads after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.LinkImageFragment.ImagesByBreakpoint {
      var __typename: String? = null
      // Any result other than 0 ends the loop, so reading stops once no further listed name is
      // found.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the reader back to the start of this object, so the fragment adapter sees
      // every key, including ones already passed. This relies on the object being buffered, which
      // the obj(true) wrappers in LinkImageFragment provide.
      reader.rewind()
      val editorialImageFragment = EditorialImageFragmentImpl_ResponseAdapter.EditorialImageFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the response object had no __typename.
      return evdanix.rte.graphql.fragment.LinkImageFragment.ImagesByBreakpoint(
        __typename = __typename!!,
        editorialImageFragment = editorialImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.LinkImageFragment.ImagesByBreakpoint
    ) {
      // There is no beginObject or endObject here: the obj wrapper around this adapter writes the
      // braces, and the fragment adapter then adds its fields into the same object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EditorialImageFragmentImpl_ResponseAdapter.EditorialImageFragment.toJson(
        writer,
        customScalarAdapters,
        value.editorialImageFragment
      )
    }
  }

  object Action : Adapter<evdanix.rte.graphql.fragment.LinkImageFragment.Action> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.LinkImageFragment.Action {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as for images, letting the link action fragment adapter read the whole action
      // object.
      reader.rewind()
      val linkActionFragment = LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.fromJson(reader, customScalarAdapters)

      return evdanix.rte.graphql.fragment.LinkImageFragment.Action(
        __typename = __typename!!,
        linkActionFragment = linkActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.LinkImageFragment.Action
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.toJson(writer, customScalarAdapters,
          value.linkActionFragment)
    }
  }

  object LinkImageFragment : Adapter<evdanix.rte.graphql.fragment.LinkImageFragment> {
    /**
     * Positions in this list are the indexes matched by the when branches in fromJson, so
     * reordering names means changing the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "linkImageTitle",
      "openIn",
      "widthStyle",
      "imagesByBreakpoint",
      "action",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.LinkImageFragment {
      var id: String? = null
      var linkImageTitle: String? = null
      var openIn: LinkOpenIn? = null
      var widthStyle: LinkImageWidthStyle? = null
      var imagesByBreakpoint: List<evdanix.rte.graphql.fragment.LinkImageFragment.ImagesByBreakpoint?>? = null
      var action: evdanix.rte.graphql.fragment.LinkImageFragment.Action? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> linkImageTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> openIn = LinkOpenIn_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> widthStyle = LinkImageWidthStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Read the chain from the outside in: the outer nullable allows a null list, list reads
          // the array, the inner nullable allows null entries, and obj(true) buffers each object
          // for the rewind. For example, [null, {...}] gives a two-entry list whose first item is
          // null.
          4 -> imagesByBreakpoint =
              ImagesByBreakpoint.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, linkImageTitle and action are required, so a response missing any of them throws here;
      // openIn, widthStyle and imagesByBreakpoint stay null when absent.
      return evdanix.rte.graphql.fragment.LinkImageFragment(
        id = id!!,
        linkImageTitle = linkImageTitle!!,
        openIn = openIn,
        widthStyle = widthStyle,
        imagesByBreakpoint = imagesByBreakpoint,
        action = action!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.LinkImageFragment
    ) {
      // Fields are written in RESPONSE_NAMES order with no enclosing braces, which are left to the
      // caller or an obj wrapper.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("linkImageTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.linkImageTitle)

      writer.name("openIn")
      LinkOpenIn_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.openIn)

      writer.name("widthStyle")
      LinkImageWidthStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.widthStyle)

      writer.name("imagesByBreakpoint")
      ImagesByBreakpoint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.imagesByBreakpoint)

      writer.name("action")
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }
}
