/*
 * Serializes the variables of AxisRotatorQuery into JSON names and values for the request; reading
 * variables back is not supported, and fromJson always throws. toJson writes the keys in a fixed
 * order, subscriptions through id, and passes each value to its own type adapter. pageNum comes
 * last and is written only under a condition.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.AxisRotatorQuery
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

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal object AxisRotatorQuery_VariablesAdapter : Adapter<AxisRotatorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisRotatorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No beginObject or endObject is called here, so the enclosing object has to be opened and
   * closed around this call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisRotatorQuery) {
    writer.name("subscriptions")
    // The list itself must be non-null, but each element may be null, because nullable() wraps the
    // element adapter before list() is applied.
    Subscription_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
        value.subscriptions)

    writer.name("maturity")
    // Maturity, language, authentication state and playback language go through non-null adapters,
    // so each of them must hold a value.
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

    // pageNum is only written when it was explicitly set
    if (value.pageNum is Optional.Present) {
      writer.name("pageNum")
      // Optional.Absent leaves the key out entirely, while Present(null) still writes pageNum with
      // a JSON null. present() unwraps the Present before NullableIntAdapter writes the Int or the
      // null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pageNum as Optional.Present<Int?>)
    }
  }
}
