/*
 * Serializes the variables of a MediaTabInfoQuery as name/value pairs into an object the caller
 * has already opened. The fields match those of the promo content query except that there is no
 * page number. Each field goes through its own type adapter in a fixed order. Parsing variables is
 * refused.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.MediaTabInfoQuery
import bond.precious.graphql.type.adapter.AuthenticationState_ResponseAdapter
import bond.precious.graphql.type.adapter.Language_ResponseAdapter
import bond.precious.graphql.type.adapter.Maturity_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import bond.precious.graphql.type.adapter.Subscription_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MediaTabInfoQuery_VariablesAdapter : Adapter<MediaTabInfoQuery> {
  /**
   * Always throws IllegalStateException, since this adapter is only used to write variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaTabInfoQuery = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaTabInfoQuery,
  ) {
    // The key is written before its value. The list must be non-null, while its elements may be
    // null and are then written as JSON null.
    writer.name("subscriptions")
    Adapters._list(Adapters._nullable(Subscription_ResponseAdapter)).toJson(writer,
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
    // The id is written as a plain string, with no Optional or null wrapper, so its key is present
    // every time.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
