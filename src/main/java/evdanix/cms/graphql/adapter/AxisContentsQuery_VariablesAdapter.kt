/*
 * Serializes the variables of AxisContentsQuery for an outgoing request and refuses to read them
 * back. toJson writes one name and value pair per variable into an object opened by the caller,
 * since it calls neither beginObject nor endObject. Each value is delegated to its type adapter.
 * Besides subscriptions, maturity, language, authenticationState and playbackLanguage, it sends
 * the ids and imageFormat lists.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.AxisContentsQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

object AxisContentsQuery_VariablesAdapter : Adapter<AxisContentsQuery> {
  /**
   * Reading variables is not supported; any call throws IllegalStateException with the message
   * about an input type used in output position.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AxisContentsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AxisContentsQuery,
  ) {
    writer.name("subscriptions")
    Adapters._list_2(Adapters._nullable(Subscription_ResponseAdapter)).toJson(writer,
        customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
    writer.name("ids")
    // Each ids element is written with NullableIntAdapter, while the list value itself gets no
    // _nullable wrapper.
    Adapters._list_2(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.ids)
    writer.name("imageFormat")
    Adapters._list_2(Adapters._nullable(ImageFormat_ResponseAdapter)).toJson(writer,
        customScalarAdapters, value.imageFormat)
  }
}
