/*
 * Writes the variables of the continue-watching metadata query as JSON fields for sending, one
 * named key per variable, each encoded by the adapter for its type, and refuses to read them back.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.ContinueWatchingMetadataQuery
import bond.precious.graphql.type.adapter.AuthenticationState_ResponseAdapter
import bond.precious.graphql.type.adapter.Language_ResponseAdapter
import bond.precious.graphql.type.adapter.Maturity_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import bond.precious.graphql.type.adapter.Subscription_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ContinueWatchingMetadataQuery_VariablesAdapter : Adapter<ContinueWatchingMetadataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContinueWatchingMetadataQuery {
    // Parsing variables is not supported; any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContinueWatchingMetadataQuery
  ) {
    writer.name("subscriptions")
    // The list itself is always written, but each of its entries may be null.
    Subscription_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    // The enum-typed variables use their own response adapters and, unlike the subscriptions list,
    // are written without a nullable wrapper.
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)

    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)

    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)

    writer.name("ids")
    // ids is a list of nullable integers, so [3, null] is written with the null kept in place.
    NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.ids)

  }
}
