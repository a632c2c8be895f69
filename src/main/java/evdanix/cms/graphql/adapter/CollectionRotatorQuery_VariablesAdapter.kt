/*
 * Serializes the variables of CollectionRotatorQuery into a JSON object for a request. Each
 * variable is written as a name followed by its value, in a fixed order, and values of schema
 * types are passed to their own adapters. Reading variables back is not supported.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.CollectionRotatorQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

object CollectionRotatorQuery_VariablesAdapter : Adapter<CollectionRotatorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionRotatorQuery {
    // Variables only travel outward in a request, so parsing them always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionRotatorQuery
  ) {
    writer.name("subscriptions")
    // The list itself is written as a non-null list, but each element may be null; nullable()
    // writes those entries as JSON null.
    Subscription_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.subscriptions)

    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)

    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)

    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)

    writer.name("id")
    // Every variable, id included, is written on each call; none is skipped based on its value.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
