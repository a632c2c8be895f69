/*
 * Serializes FilterCountInput as the fields of a GraphQL input object; reading one back is
 * refused.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import evdanix.cms.graphql.type.FilterCountInput

object FilterCountInput_InputAdapter : Adapter<FilterCountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterCountInput {
    // Input types never appear in responses, so any parse attempt fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterCountInput,
  ) {
    // Only names and values are written, so the caller must already have opened the object. count
    // is always sent.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // An absent id or name is left out entirely, while Present(null) writes an explicit null. For
    // example, count 3, id Present "a" and name Absent yields only count and id.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
