/*
 * Writes the grid query's variables as one JSON object. Subscriptions, maturity, language,
 * authentication state, playback language and id are always written, in this order. pageNum is
 * written only when it is Optional.Present. Reading variables back from JSON is not supported.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.SimpleGridQuery
import bond.precious.graphql.type.adapter.AuthenticationState_ResponseAdapter
import bond.precious.graphql.type.adapter.Language_ResponseAdapter
import bond.precious.graphql.type.adapter.Maturity_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import bond.precious.graphql.type.adapter.Subscription_ResponseAdapter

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

object SimpleGridQuery_VariablesAdapter : Adapter<SimpleGridQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SimpleGridQuery {
    // Variables only travel from client to server, so any read of them fails at once.
    throw
        IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimpleGridQuery,
  ) {
    writer.name("subscriptions")
    // The list itself is required, but each subscription in it may be null.
    Subscription_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional.Absent leaves out the pageNum key entirely, while Present(null) writes an explicit
    // null.
    if (value.pageNum is Optional.Present) {
      writer.name("pageNum")
      // present() unwraps the Present value and hands the inner Int? to NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNum)
    }
  }
}
