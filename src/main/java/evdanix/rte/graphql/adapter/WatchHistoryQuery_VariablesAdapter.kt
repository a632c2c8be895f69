/*
 * Writes the two WatchHistoryQuery variables, language then maturity, by handing each value to its
 * type's adapter. Parsing is rejected with IllegalStateException because the variables are input
 * only.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.WatchHistoryQuery
import evdanix.rte.graphql.type.adapter.Language_ResponseAdapter
import evdanix.rte.graphql.type.adapter.Maturity_ResponseAdapter

public object WatchHistoryQuery_VariablesAdapter : Adapter<WatchHistoryQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchHistoryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WatchHistoryQuery,
  ) {
    // Both keys are written every time, because neither variable is wrapped in Optional and so
    // neither can be left out.
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
  }
}
