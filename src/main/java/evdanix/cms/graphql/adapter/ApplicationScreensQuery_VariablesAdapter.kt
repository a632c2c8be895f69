/*
 * Writes the variables of ApplicationScreensQuery as named JSON fields, one per variable, in a
 * fixed order. fromJson always throws, so this adapter can only serialize, never parse.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object ApplicationScreensQuery_VariablesAdapter : Adapter<ApplicationScreensQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicationScreensQuery {
    // Any attempt to read variables back fails here with IllegalStateException rather than
    // building a partial query.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplicationScreensQuery,
  ) {
    // Each variable is written as its name followed by its value; appName goes through the plain
    // string adapter.
    writer.name("appName")
    StringAdapter.toJson(writer, customScalarAdapters, value.appName)

    writer.name("subscriptions")
    // subscriptions is written as a JSON array whose elements may be null; each non-null element
    // goes through Subscription_ResponseAdapter.
    Subscription_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.subscriptions)

    writer.name("maturity")
    // maturity, language, authenticationState and playbackLanguage are written through their own
    // adapters without nullable(), so each value is handed over as is.
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)

    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)

    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
  }
}
