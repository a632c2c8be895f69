/*
 * Writes the variables of a RelatedContentsQuery as JSON fields for the request; reading them back
 * is not supported.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.RelatedContentsQuery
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

object RelatedContentsQuery_VariablesAdapter : Adapter<RelatedContentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelatedContentsQuery {
    // Variables only go out with the request, so any attempt to read them back as a query fails
    // here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes all six variables as name/value pairs in a fixed order, without braces of its own, so
   * the caller opens and closes the variables object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedContentsQuery
  ) {
    writer.name("subscriptions")
    // The list itself is written without nullable(), so it must be present, while each entry may
    // be null.
    Subscription_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    // maturity, language, authenticationState and playbackLanguage are also written without
    // nullable(), so each must hold a value.
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
