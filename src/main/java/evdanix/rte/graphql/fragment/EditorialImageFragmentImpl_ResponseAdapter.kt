/*
 * Converts an editorial image fragment between its JSON response and its Kotlin data class.
 * fromJson collects fields into locals until no listed name remains, then builds the object.
 * toJson writes the same fields in the same order.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import evdanix.rte.graphql.type.Breakpoint
import evdanix.rte.graphql.type.adapter.Breakpoint_ResponseAdapter

object EditorialImageFragmentImpl_ResponseAdapter {
  object EditorialImageFragment : Adapter<evdanix.rte.graphql.fragment.EditorialImageFragment> {
    /**
     * Each name's index in this list is the branch number in fromJson's when, so a reorder here
     * must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "altText",
        "breakpoint"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.EditorialImageFragment {
      var url: String? = null
      var altText: String? = null
      var breakpoint: Breakpoint? = null
      while (true) {
        // For example, a key "altText" yields 1 and fills altText; any result other than 0 to 2
        // ends the loop and builds the result, where url!! throws NullPointerException if no url
        // was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> breakpoint = Breakpoint_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> return evdanix.rte.graphql.fragment.EditorialImageFragment(
            url = url!!,
            altText = altText,
            breakpoint = breakpoint
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.rte.graphql.fragment.EditorialImageFragment) {
      // Only name and value pairs are written here, with no beginObject or endObject call.
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("breakpoint")
      Breakpoint_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.breakpoint)
    }
  }
}
