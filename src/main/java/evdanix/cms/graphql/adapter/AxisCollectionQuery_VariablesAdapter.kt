/*
 * Writes the variables of an AxisCollectionQuery as JSON name/value pairs, one per variable, in a
 * fixed order. Each value goes through the adapter for its scalar, enum or input type. Only
 * filterSelection is optional, and it is left out entirely when absent. Reading variables back is
 * not supported.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import evdanix.cms.graphql.AxisCollectionQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.FilterSelectionInput_InputAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object AxisCollectionQuery_VariablesAdapter : Adapter<AxisCollectionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionQuery {
    // Variables only travel from client to server, so any attempt to parse them fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AxisCollectionQuery,
  ) {
    writer.name("subscriptions")
    // With nullable().list() the list itself must be non-null but single elements may be null, and
    // each one is written through the Subscription adapter.
    Subscription_ResponseAdapter.nullable().list()
    .toJson(writer, customScalarAdapters, value.subscriptions)
    writer.name("maturity")
    // maturity, language, authenticationState, playbackLanguage, id and page are written every
    // time, with no null handling.
    Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
    writer.name("language")
    Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("authenticationState")
    AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.authenticationState)
    writer.name("playbackLanguage")
    PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.playbackLanguage)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // Optional.Absent omits the key, so the server sees the variable as unset.
    // Optional.Present(null) still writes the key, with a JSON null, because the chain includes
    // nullable().
    if (value.filterSelection is Optional.Present) {
      writer.name("filterSelection")
      // present() unwraps the Optional, and the list adapter then writes each FilterSelectionInput
      // as a nested object.
      FilterSelectionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filterSelection)
    }
    writer.name("imageFormat")
    // Like subscriptions, imageFormat is always written as a list whose elements may be null.
    ImageFormat_ResponseAdapter.nullable().list()
    .toJson(writer, customScalarAdapters, value.imageFormat)
  }
}
