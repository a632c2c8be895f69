/*
 * Converts the AuthenticationState enum to and from its raw JSON string.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.AuthenticationState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthenticationState_ResponseAdapter : Adapter<AuthenticationState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticationState {
    // The !! turns a null from nextString into a NullPointerException, so a null value has to be
    // dealt with before this adapter is called.
    val rawValue = reader.nextString()!!
    return AuthenticationState.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticationState) {
    writer.value(value.rawValue)
  }
}
