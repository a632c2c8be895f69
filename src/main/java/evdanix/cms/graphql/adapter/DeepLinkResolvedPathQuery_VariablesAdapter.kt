/*
 * Writes the variables of DeepLinkResolvedPathQuery as JSON name and value pairs. It starts with
 * path, then writes subscriptions, maturity, language, authenticationState and playbackLanguage
 * through the same type adapters used by the collection rotator query. Reading variables back
 * always throws.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.DeepLinkResolvedPathQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

object DeepLinkResolvedPathQuery_VariablesAdapter : Adapter<DeepLinkResolvedPathQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkResolvedPathQuery {
    // Variables only travel outward in a request, so parsing them always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeepLinkResolvedPathQuery
  ) {
    writer.name("path")
    // StringAdapter takes a non-null String, so a path value must always be present.
    StringAdapter.toJson(writer, customScalarAdapters, value.path)

    writer.name("subscriptions")
    // Only the elements are wrapped with nullable(), so single entries may be JSON null while the
    // list itself must be non-null.
    Subscription_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.subscriptions)

    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)

    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)

    writer.name("playbackLanguage")
    // All six variables are written unconditionally; no branch omits one, so the server always
    // receives every name.
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
  }
}
