/*
 * Converts the ContainerLinkText fragment to and from JSON. The top adapter collects id,
 * displayTitle, openIn, description and action by key in any order, then builds the data class.
 * The action object goes through the nested Action adapter, buffered by obj(true). That adapter
 * reads __typename, rewinds to the object's start and lets the link action fragment adapter read
 * the same object again, combining both results into one Action.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.adapter.LinkOpenIn_ResponseAdapter

object ContainerLinkTextImpl_ResponseAdapter {
  object ContainerLinkText : Adapter<evdanix.rte.graphql.fragment.ContainerLinkText> {
    /**
     * These indices drive the when below: id is 0, description is 3 and action is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "openIn", "description", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkText {
      var _id: String? = null
      var _displayTitle: String? = null
      var _openIn: LinkOpenIn? = null
      var _description: String? = null
      var _action: evdanix.rte.graphql.fragment.ContainerLinkText.Action? = null
      // Keys may come in any order; a selectName result outside 0..4 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _openIn = LinkOpenIn_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // description may be JSON null; NullableStringAdapter returns null for it instead of
          // failing.
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, displayTitle and action are required: if any of these keys was absent, its !! throws
      // NullPointerException, whereas a missing openIn or description leaves null.
      return evdanix.rte.graphql.fragment.ContainerLinkText(
        id = _id!!,
        displayTitle = _displayTitle!!,
        openIn = _openIn,
        description = _description,
        action = _action!!
      )
    }

    /**
     * Emits every key in RESPONSE_NAMES order, writing JSON null for an absent openIn or
     * description instead of dropping the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerLinkText,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("openIn")
      LinkOpenIn_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.openIn)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("action")
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object Action : Adapter<evdanix.rte.graphql.fragment.ContainerLinkText.Action> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkText.Action {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the start of the buffered action object lets the fragment adapter read
      // __typename and every other key again from the beginning.
      reader.rewind()
      val linkActionFragment = LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.fromJson(reader, customScalarAdapters = customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerLinkText.Action(
        __typename = _typename!!,
        linkActionFragment = linkActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerLinkText.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // enclosing name, matching the shape fromJson reads.
      LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.toJson(writer,
          customScalarAdapters, value.linkActionFragment)
    }
  }
}
