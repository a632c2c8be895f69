/*
 * Serializes RotatorQuery's variables to JSON; reading them back is not supported, and fromJson
 * always throws IllegalStateException. toJson writes each variable as a name followed by its
 * value, in a fixed order, with one enum or input adapter per type. Only filterSelection is
 * optional, and it is written only when it is Optional.Present.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.cms.graphql.RotatorQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.FilterSelectionInput_InputAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantUnitReturnType", "PropertyName",
    "EXTENSION_SHADOWED_BY_MEMBER")
object RotatorQuery_VariablesAdapter : Adapter<RotatorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RotatorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits names and values without beginObject or endObject, so the writer must already be inside
   * the variables object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RotatorQuery,
  ) {
    writer.name("subscriptions")
    // The element adapter is wrapped in _nullable, so entries of subscriptions may be null.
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
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("page")
    // page goes through the non-null Int adapter, so it always carries a number.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // An absent filterSelection leaves the key out entirely, which differs from sending it as
    // null; _present unwraps the Present value before the list is written.
    if (value.filterSelection is Optional.Present) {
      writer.name("filterSelection")
      Adapters._present(Adapters._list_2(Adapters._obj(FilterSelectionInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filterSelection )
    }
    writer.name("imageFormat")
    // As with subscriptions, each imageFormat element may be null through the _nullable wrapper.
    Adapters._list_2(Adapters._nullable(ImageFormat_ResponseAdapter)).toJson(writer,
        customScalarAdapters, value.imageFormat)
  }
}
