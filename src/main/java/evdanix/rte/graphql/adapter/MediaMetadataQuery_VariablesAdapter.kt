/*
 * Writes a MediaMetadataQuery's variables as ids, a string list, followed by language and
 * maturity; it cannot read them.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import evdanix.rte.graphql.MediaMetadataQuery
import evdanix.rte.graphql.type.adapter.Language_ResponseAdapter
import evdanix.rte.graphql.type.adapter.Maturity_ResponseAdapter

public object MediaMetadataQuery_VariablesAdapter : Adapter<MediaMetadataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaMetadataQuery {
    // Throws IllegalStateException on every call, since this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaMetadataQuery,
  ) {
    // The pairs go into an object the caller has already begun, because no beginObject or
    // endObject is written here; the list adapter wraps ids in its own array.
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
  }
}
