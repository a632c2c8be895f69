/*
 * Serializes the variables of a CollectionQuery into request JSON and supports writing only. ids,
 * language and maturity are always written, while skip and take appear only when they are set.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import evdanix.rte.graphql.CollectionQuery
import evdanix.rte.graphql.type.adapter.Language_ResponseAdapter
import evdanix.rte.graphql.type.adapter.Maturity_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "PropertyName",
        "RemoveRedundantQualifierName")
object CollectionQuery_VariablesAdapter : Adapter<CollectionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionQuery {
    // fromJson throws for every input, so this adapter must only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionQuery
  ) {
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    // Optional.Absent omits the key entirely, while Optional.Present(null) writes "skip": null.
    // For example, skip = Optional.Present(20) writes "skip": 20. take follows the same rule
    // below.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.take is Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.take)
    }
    // language and maturity are required and are always written through their type adapters.
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
  }
}
