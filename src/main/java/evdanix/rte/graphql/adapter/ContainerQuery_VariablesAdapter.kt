/*
 * Serializes the variables of a ContainerQuery for a request; reading them back is not supported.
 * language, maturity, id and isMobile are written on every call. skip and take are written only
 * when they are Optional.Present.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.ContainerQuery
import evdanix.rte.graphql.type.adapter.Language_ResponseAdapter
import evdanix.rte.graphql.type.adapter.Maturity_ResponseAdapter

object ContainerQuery_VariablesAdapter : Adapter<ContainerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerQuery {
    // Reading this adapter always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContainerQuery
  ) {
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Optional.Absent leaves the "skip" key out entirely. Optional.Present(null) writes an
    // explicit null, because the inner adapter is NullableIntAdapter.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.skip)
    }

    // take follows the same rule as skip.
    if (value.take is Optional.Present) {
      writer.name("take")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.take)
    }

    writer.name("isMobile")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMobile)
  }
}
