/*
 * Writes the ScreenRTEQuery variables as JSON fields: language, maturity and id on every call,
 * skip and take only when they are set. Reading them back is not supported.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import evdanix.rte.graphql.ScreenRTEQuery
import evdanix.rte.graphql.type.adapter.Language_ResponseAdapter
import evdanix.rte.graphql.type.adapter.Maturity_ResponseAdapter

object ScreenRTEQuery_VariablesAdapter : Adapter<ScreenRTEQuery> {
  /**
   * Variables are only written and never read, so this rejects any read with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScreenRTEQuery = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenRTEQuery,
  ) {
    // Only names and values are written here; the caller must already have opened the enclosing
    // JSON object.
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Optional.Absent leaves skip out of the JSON entirely, Present(null) writes "skip":null and
    // Present(20) writes "skip":20.
    if (value.skip is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.skip)
    }

    // take follows the same rule as skip, so each one can be left out on its own.
    if (value.take is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.take)
    }
  }
}
