/*
 * Maps ScreenContainerFragment to and from the four JSON keys id, displayTitle, style and
 * displayType. Strings go through the library string adapters, while the two enum-typed fields are
 * handed to their own type adapters in both directions. Both methods work inside a JSON object
 * that the caller opens and closes.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.rte.graphql.type.ContainerDisplayStyle
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.adapter.ContainerDisplayStyle_ResponseAdapter
import evdanix.rte.graphql.type.adapter.ContainerDisplayType_ResponseAdapter

object ScreenContainerFragmentImpl_ResponseAdapter {
  object ScreenContainerFragment : Adapter<evdanix.rte.graphql.fragment.ScreenContainerFragment> {
    /**
     * List position is the index selectName returns and must match the when branches, so "style"
     * maps to 2 and "displayType" to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "style", "displayType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ScreenContainerFragment {
      var id: String? = null
      var displayTitle: String? = null
      var style: ContainerDisplayStyle? = null
      var displayType: ContainerDisplayType? = null

      // Keys may arrive in any order; absent keys leave their local null, and a repeated key keeps
      // the last value read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> style = ContainerDisplayStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayType = ContainerDisplayType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only displayTitle may stay null; a missing id, style or displayType throws
      // NullPointerException through !!.
      return evdanix.rte.graphql.fragment.ScreenContainerFragment(
        id = id!!,
        displayTitle = displayTitle,
        style = style!!,
        displayType = displayType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ScreenContainerFragment
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and displayTitle is written even
      // when it is null, since its value goes to the nullable adapter.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("style")
      ContainerDisplayStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)

      writer.name("displayType")
      ContainerDisplayType_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayType)
    }
  }
}
