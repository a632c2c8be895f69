/*
 * Serializes the variables of a MediaPromoContentQuery to JSON as name/value pairs. Each enum-like
 * field goes through its own type adapter, and the id goes through the string adapter, in a fixed
 * order. The pairs are written into an object the caller has already opened, because this code
 * never calls beginObject or endObject. Reading variables back is not supported.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.MediaPromoContentQuery
import bond.precious.graphql.type.adapter.AuthenticationState_ResponseAdapter
import bond.precious.graphql.type.adapter.Language_ResponseAdapter
import bond.precious.graphql.type.adapter.Maturity_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import bond.precious.graphql.type.adapter.Subscription_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MediaPromoContentQuery_VariablesAdapter : Adapter<MediaPromoContentQuery> {
  /**
   * Always throws IllegalStateException through error, because this adapter only writes variables
   * and never parses them.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaPromoContentQuery = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaPromoContentQuery,
  ) {
    // Each key is written just before its value. The list itself must be non-null, but its
    // elements may be null, and each null element is written as a JSON null.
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent page number leaves the pageNum key out entirely. Present(null) writes an explicit
    // null and Present(3) writes 3, so an unset page and a null page produce different JSON.
    if (value.pageNum is Optional.Present) {
      writer.name("pageNum")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.pageNum)
    }
  }
}
