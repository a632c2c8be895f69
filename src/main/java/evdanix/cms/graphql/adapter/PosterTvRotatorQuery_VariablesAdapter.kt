/*
 * Serializes the variables of PosterTvRotatorQuery into a JSON object, one named field per
 * variable, handing each value to the adapter for its type. Only writing is supported, so the
 * adapter serves outgoing requests alone.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import evdanix.cms.graphql.PosterTvRotatorQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object PosterTvRotatorQuery_VariablesAdapter : Adapter<PosterTvRotatorQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosterTvRotatorQuery {
    // Any attempt to read these variables back from JSON throws an IllegalStateException at once.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PosterTvRotatorQuery,
  ) {
    // Each name call must come directly before its value write, because the JsonWriter pairs a key
    // with the next value written.
    writer.name("subscriptions")
    // Elements of the subscriptions list may be null, since the element adapter is wrapped in
    // nullable before list, but the list itself has no nullable wrapper.
    Subscription_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
        value.subscriptions)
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
    // id is written as a plain string with no nullable wrapper.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
