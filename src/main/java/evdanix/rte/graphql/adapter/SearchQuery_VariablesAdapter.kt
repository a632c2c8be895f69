/*
 * Serializes the variables of a SearchQuery into JSON and rejects any attempt to read them back.
 * toJson writes searchTerm first, then pageNumber only when one was supplied, then language and
 * maturity through their own adapters.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import evdanix.rte.graphql.SearchQuery
import evdanix.rte.graphql.type.adapter.Language_ResponseAdapter
import evdanix.rte.graphql.type.adapter.Maturity_ResponseAdapter

public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Variables only travel from client to server, so any call that tries to parse them fails at
   * once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * There is no beginObject or endObject call here, only name/value pairs, so the caller must
   * already have opened the JSON object these keys go into.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    writer.name("searchTerm")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)
    // An Optional.Absent page number leaves the key out entirely, while Optional.Present(null)
    // still writes the key with a JSON null. The present() wrapper unwraps a Present value and
    // cannot take Absent, which this check keeps out.
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNumber)
    }
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
  }
}
