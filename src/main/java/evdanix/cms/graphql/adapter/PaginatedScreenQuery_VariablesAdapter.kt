/*
 * Serializes the variables of a PaginatedScreenQuery to JSON for a request and rejects any attempt
 * to read them back. toJson first writes the screen id and the paging window, offset and rows. It
 * then writes the same subscriptions, maturity, language, authenticationState and playbackLanguage
 * entries that the other variable adapters here write, all unconditionally.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import evdanix.cms.graphql.PaginatedScreenQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object PaginatedScreenQuery_VariablesAdapter : Adapter<PaginatedScreenQuery> {
  /**
   * Always throws IllegalStateException, since these variables are never decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only names and values, so the caller owns opening and closing the surrounding JSON
   * object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedScreenQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("offset")
    // offset and rows are written as plain JSON integers with no range check here. For example,
    // offset 20 and rows 10 appear as "offset":20,"rows":10.
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("rows")
    IntAdapter.toJson(writer, customScalarAdapters, value.rows)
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
  }
}
