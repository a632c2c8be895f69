/*
 * Converts the ContainerLinkImage fragment between its JSON response form and the Kotlin data
 * class, in both directions. The top adapter reads named fields into locals, then builds the
 * object. It hands the imagesByBreakpoint list and the action object to the two nested adapters.
 * Each nested adapter first reads __typename, then rewinds to the start of the same JSON object
 * and lets a fragment adapter read all of it again, so one JSON object yields both values. That
 * rewind depends on the caller wrapping the nested adapter with obj(true).
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.adapter.LinkImageWidthStyle_ResponseAdapter
import evdanix.rte.graphql.type.adapter.LinkOpenIn_ResponseAdapter

object ContainerLinkImageImpl_ResponseAdapter {
  object ContainerLinkImage : Adapter<evdanix.rte.graphql.fragment.ContainerLinkImage> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * match on it: for example, widthStyle is 1 and action is 5. Reordering the list without
     * changing the branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "widthStyle", "displayTitle", "openIn",
        "imagesByBreakpoint", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkImage {
      var _id: String? = null
      var _widthStyle: LinkImageWidthStyle? = null
      var _displayTitle: String? = null
      var _openIn: LinkOpenIn? = null
      var _imagesByBreakpoint: List<evdanix.rte.graphql.fragment.ContainerLinkImage.ImagesByBreakpoint>? = null
      var _action: evdanix.rte.graphql.fragment.ContainerLinkImage.Action? = null
      // Keys may arrive in any order; each selectName call reads the next key, and any result
      // outside 0..5 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _widthStyle = LinkImageWidthStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _openIn = LinkOpenIn_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each list element so that ImagesByBreakpoint can rewind within it.
          4 -> _imagesByBreakpoint =
              ImagesByBreakpoint.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when that key never appeared. For example, a response
      // holding only id and action fails at displayTitle, while an absent widthStyle, openIn or
      // imagesByBreakpoint just stays null.
      return evdanix.rte.graphql.fragment.ContainerLinkImage(
        id = _id!!,
        widthStyle = _widthStyle,
        displayTitle = _displayTitle!!,
        openIn = _openIn,
        imagesByBreakpoint = _imagesByBreakpoint,
        action = _action!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and always writes each name, so nullable fields
     * appear as explicit JSON nulls instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerLinkImage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("widthStyle")
      LinkImageWidthStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.widthStyle)
      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("openIn")
      LinkOpenIn_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.openIn)
      writer.name("imagesByBreakpoint")
      ImagesByBreakpoint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.imagesByBreakpoint)
      writer.name("action")
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object ImagesByBreakpoint : Adapter<evdanix.rte.graphql.fragment.ContainerLinkImage.ImagesByBreakpoint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkImage.ImagesByBreakpoint {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the beginning of this object, so the fragment adapter sees __typename
      // and every other key, not just the keys after it. It works because the caller wrapped this
      // adapter in obj(true).
      reader.rewind()
      val editorialImageFragment = EditorialImageFragmentImpl_ResponseAdapter.EditorialImageFragment.fromJson(reader, customScalarAdapters = customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerLinkImage.ImagesByBreakpoint(
        __typename = _typename!!,
        editorialImageFragment = editorialImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerLinkImage.ImagesByBreakpoint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first: the fragment's fields go straight into the object that already
      // holds __typename, mirroring how fromJson reads both values from one object.
      EditorialImageFragmentImpl_ResponseAdapter.EditorialImageFragment.toJson(writer,
          customScalarAdapters, value.editorialImageFragment)
    }
  }

  object Action : Adapter<evdanix.rte.graphql.fragment.ContainerLinkImage.Action> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkImage.Action {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in ImagesByBreakpoint: the link action fragment re-reads this
      // whole buffered object from its first key.
      reader.rewind()
      val linkActionFragment = LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.fromJson(reader, customScalarAdapters = customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerLinkImage.Action(
        __typename = _typename!!,
        linkActionFragment = linkActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerLinkImage.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.toJson(writer,
          customScalarAdapters, value.linkActionFragment)
    }
  }
}
