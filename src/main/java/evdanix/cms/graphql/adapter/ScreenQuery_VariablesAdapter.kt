/*
 * Serializes the six variables of ScreenQuery as name/value pairs inside an object the caller has
 * already opened, writing id first and then the viewer-context values. Each value passes through
 * the adapter for its own type. fromJson always throws, so these variables can be written but
 * never read back.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object ScreenQuery_VariablesAdapter : Adapter<ScreenQuery> {
  /**
   * Always fails, because this adapter only writes request variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("subscriptions")
    // Here list() is applied straight to Subscription_ResponseAdapter, with no nullable() step.
    // Every element must therefore be a non-null Subscription, whereas the rotator query adapters
    // accept null entries.
    Subscription_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
  }
}
