/*
 * Writes the AxisSeasonQuery variables as JSON names and values for the request, in a fixed order
 * from subscriptions to id; parsing them is unsupported, and fromJson always throws. Unlike the
 * rotator query's variables, this query has no conditional key, so every call writes all six keys.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.AxisSeasonQuery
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

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal object AxisSeasonQuery_VariablesAdapter : Adapter<AxisSeasonQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisSeasonQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * There is no beginObject or endObject here, so the caller supplies the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisSeasonQuery) {
    writer.name("subscriptions")
    // Elements may be null but the list may not, because nullable() applies to the element adapter
    // before list().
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
    // id goes through the non-null StringAdapter, so value.id must be a String.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
