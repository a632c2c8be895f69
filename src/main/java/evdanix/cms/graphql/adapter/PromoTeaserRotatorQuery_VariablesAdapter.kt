/*
 * Serializes the variables of PromoTeaserRotatorQuery as name/value pairs, writing seven entries,
 * one per query property. Each entry goes through the adapter that matches its property's type.
 * toJson calls writer.name without opening an object, so the caller must begin the enclosing JSON
 * object before the call and end it after. fromJson never reads anything and always throws, so
 * this adapter only works in the write direction.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object PromoTeaserRotatorQuery_VariablesAdapter : Adapter<PromoTeaserRotatorQuery> {
  /**
   * Variables only travel outward. Any attempt to decode them throws IllegalStateException, so
   * this adapter must never be handed a response to parse.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoTeaserRotatorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoTeaserRotatorQuery,
  ) {
    // The list adapter wraps a nullable element adapter. The list itself must be present, but
    // single entries may be null and are written as JSON null, so a two-item value like [A, null]
    // stays two items.
    writer.name("subscriptions")
    Subscription_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
    // StringAdapter takes a non-null String, so id must always be set.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("imageFormat")
    // imageFormat has the same shape as subscriptions: a required list whose elements may be null.
    ImageFormat_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.imageFormat)
  }
}
