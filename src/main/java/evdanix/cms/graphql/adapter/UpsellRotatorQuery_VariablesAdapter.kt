/*
 * Serializes the variables of an UpsellRotatorQuery into a JSON object, one key per variable, each
 * through its type's adapter; reading variables back is not supported. Every variable is written
 * on each call except page, which appears only when a value was supplied.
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
import evdanix.cms.graphql.UpsellRotatorQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object UpsellRotatorQuery_VariablesAdapter : Adapter<UpsellRotatorQuery> {
  /**
   * Reading throws IllegalStateException on every call, so this adapter can only be used for
   * writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsellRotatorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsellRotatorQuery,
  ) {
    writer.name("subscriptions")
    // nullable().list() writes a JSON array whose elements may each be null.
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

    // An Absent page leaves the key out entirely; a Present page is written even when it wraps
    // null, giving "page": null.
    val `$page` = value.page
    if (`$page` is Optional.Present) {
      writer.name("page")
      // present() unwraps the Optional before NullableIntAdapter writes the Int or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$page`)
    }

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("imageFormat")
    // Like subscriptions, imageFormat is written as an array whose entries may be null.
    ImageFormat_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
        value.imageFormat)
  }
}
