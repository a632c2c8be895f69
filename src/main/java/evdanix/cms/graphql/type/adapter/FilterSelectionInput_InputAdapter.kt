/*
 * Serializes a FilterSelectionInput into the JSON variables of an Apollo GraphQL request and
 * refuses to read one back. Each of the three fields is written only when it is Optional.Present.
 * An absent field is left out of the object altogether, while a present null is written as JSON
 * null through the nullable() wrapper.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import evdanix.cms.graphql.type.FilterSelectionInput

object FilterSelectionInput_InputAdapter : Adapter<FilterSelectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSelectionInput {
    // Input objects only travel from client to server, so a request to parse one means the adapter
    // was wired into a response and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterSelectionInput,
  ) {
    if (value.filter is Optional.Present) {
      writer.name("filter")
      MediaFilter_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    if (value.selectedFilterValues is Optional.Present) {
      writer.name("selectedFilterValues")
      // Each list element is written as a nested JSON object by FilterCountInput_InputAdapter
      // through obj(), and the whole list may itself be null.
      FilterCountInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedFilterValues)
    }

    if (value.selectedIds is Optional.Present) {
      writer.name("selectedIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.selectedIds)
    }
  }
}
