/*
 * Serializes the variables of the media promo content query into a JSON object, with the keys
 * always in the same order. Reading is unsupported, so fromJson always throws. Enum-typed
 * variables go through their own type adapters and id goes through StringAdapter. pageNum is
 * written only when the caller supplied it.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import evdanix.cms.graphql.MediaPromoContentQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object MediaPromoContentQuery_VariablesAdapter : Adapter<MediaPromoContentQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaPromoContentQuery {
    // Variables only travel outward in a request, so any attempt to parse them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MediaPromoContentQuery,
  ) {
    writer.name("subscriptions")
    // Each list element may be null, but the list itself is written as given, with no nullable
    // wrapper around it.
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
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.playbackLanguage)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional.Absent leaves the pageNum key out entirely. Optional.Present(null) writes an
    // explicit JSON null, and Present(2) writes 2.
    if (value.pageNum is Optional.Present) {
      writer.name("pageNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pageNum)
    }
  }
}
