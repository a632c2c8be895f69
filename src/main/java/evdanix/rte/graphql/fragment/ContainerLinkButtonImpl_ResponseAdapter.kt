/*
 * Converts ContainerLinkButton to and from JSON, with a nested adapter for its action. Each
 * fromJson maps field names to their indexes in RESPONSE_NAMES and stores the values until an
 * unmatched result ends the loop. The action is read through obj(true), which buffers its object.
 * That lets the Action adapter read __typename, rewind, and hand the same fields to the link
 * action fragment adapter.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.type.LinkButtonStyle
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.adapter.LinkButtonStyle_ResponseAdapter
import evdanix.rte.graphql.type.adapter.LinkOpenIn_ResponseAdapter

object ContainerLinkButtonImpl_ResponseAdapter {
  object Action : Adapter<evdanix.rte.graphql.fragment.ContainerLinkButton.Action> {
    /**
     * Only __typename is picked out here; the fragment adapter reads the rest after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkButton.Action {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it again
      reader.rewind()
      // This starts from the rewound position, so the fragment adapter picks its own fields out of
      // the whole object.
      val linkActionFragment =
          LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.fromJson(reader,
              customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename field.
      return evdanix.rte.graphql.fragment.ContainerLinkButton.Action(
        __typename = __typename!!,
        linkActionFragment = linkActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerLinkButton.Action
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename in the same object that fromJson reads both
      // from.
      LinkActionFragmentImpl_ResponseAdapter.LinkActionFragment.toJson(writer, customScalarAdapters,
          value.linkActionFragment)
    }
  }

  object ContainerLinkButton : Adapter<evdanix.rte.graphql.fragment.ContainerLinkButton> {
    /**
     * Indexes in this list match the when branches below: "openIn" is 3, so it goes to the
     * LinkOpenIn adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "buttonStyle", "openIn",
        "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerLinkButton {
      var id: String? = null
      var displayTitle: String? = null
      var buttonStyle: LinkButtonStyle? = null
      var openIn: LinkOpenIn? = null
      var action: evdanix.rte.graphql.fragment.ContainerLinkButton.Action? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as a Kotlin null instead of reaching the enum
          // adapter.
          2 -> buttonStyle =
              LinkButtonStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> openIn =
              LinkOpenIn_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the action object, which the rewind in Action.fromJson needs.
          4 -> action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, displayTitle and action must have been read, or !! throws; buttonStyle and openIn stay
      // null when absent.
      return evdanix.rte.graphql.fragment.ContainerLinkButton(
        id = id!!,
        displayTitle = displayTitle!!,
        buttonStyle = buttonStyle,
        openIn = openIn,
        action = action!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerLinkButton
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("buttonStyle")
      LinkButtonStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buttonStyle)
      writer.name("openIn")
      LinkOpenIn_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.openIn)
      writer.name("action")
      // The obj wrapper opens and closes the action object around the fields that Action.toJson
      // writes.
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }
}
