/*
 * Converts AuthenticationState between its JSON string form and the Kotlin type, for use wherever
 * a response or variable holds that enum.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.AuthenticationState

public object AuthenticationState_ResponseAdapter : Adapter<AuthenticationState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticationState {
    // The !! throws on a null read, so this adapter expects a non-null string.
    val rawValue = reader.nextString()!!
    return AuthenticationState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticationState,
  ) {
    // Only the raw string is written, so reading it back depends on safeValueOf accepting the same
    // text.
    writer.value(value.rawValue)
  }
}
