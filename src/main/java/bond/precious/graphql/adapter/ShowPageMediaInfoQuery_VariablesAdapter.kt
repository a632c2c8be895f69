/*
 * Writes the variables of ShowPageMediaInfoQuery as JSON fields in a fixed order: subscriptions,
 * maturity, language, authenticationState, playbackLanguage and id. Each enum-like value goes
 * through its own type adapter, and reading variables back is not supported.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.ShowPageMediaInfoQuery
import bond.precious.graphql.type.adapter.AuthenticationState_ResponseAdapter
import bond.precious.graphql.type.adapter.Language_ResponseAdapter
import bond.precious.graphql.type.adapter.Maturity_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import bond.precious.graphql.type.adapter.Subscription_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

public object ShowPageMediaInfoQuery_VariablesAdapter : Adapter<ShowPageMediaInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery {
    // Always throws IllegalStateException, because variables are only serialized into requests and
    // never parsed.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery) {
    writer.name("subscriptions")
    // The list itself is written without a nullable wrapper, but each subscription element may be
    // null.
    Subscription_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    // These four values are written without nullable wrappers, so each is written through its
    // adapter as a required value.
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
    writer.name("id")
    // The id is written as a plain string with no nullable wrapper.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
