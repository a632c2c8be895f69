/*
 * Writes the variables of the featured-collection query as named JSON fields, each through its own
 * type adapter. Reading variables back is not supported: fromJson always throws.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.GetFeaturedCollectionQuery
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

public object GetFeaturedCollectionQuery_VariablesAdapter :
    Adapter<GetFeaturedCollectionQuery> {
  /**
   * Always throws, whatever the reader holds, so this adapter can only serialize.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFeaturedCollectionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFeaturedCollectionQuery,
  ) {
    writer.name("subscriptions")
    // The list itself is not wrapped in nullable() but its elements are, so the list may contain
    // null entries.
    Subscription_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    // The next four values are written directly, with no nullable() wrapper.
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
    // The id comes last and is written as a plain string.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
