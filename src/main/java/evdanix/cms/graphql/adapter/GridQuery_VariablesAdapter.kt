/*
 * Serializes GridQuery variables to JSON for a request, and decoding them is not supported. toJson
 * writes one named entry per variable in a fixed order. Each entry goes through the adapter for
 * its type, with list and nullable wrappers around a base adapter. Only filterSelection may be
 * left out.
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

import evdanix.cms.graphql.GridQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.FilterSelectionInput_InputAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

public object GridQuery_VariablesAdapter : Adapter<GridQuery> {
  /**
   * Variables only go out to the server, so decoding always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GridQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Calls only the writer's name and value methods, never beginObject or endObject, so the caller
   * must already have a JSON object open.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GridQuery,
  ) {
    writer.name("subscriptions")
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
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // When filterSelection is Absent, no key is written, so the server treats the variable as
    // omitted rather than null. Present(null) still writes filterSelection: null, because the
    // outer adapter accepts a null list.
    if (value.filterSelection is Optional.Present) {
      writer.name("filterSelection")
      // present() unwraps the Optional, and the outer nullable allows a null list. obj() writes
      // each non-null element as a nested object, and the inner nullable lets individual elements
      // be null.
      FilterSelectionInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.filterSelection)
    }
    writer.name("imageFormat")
    ImageFormat_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.imageFormat)
  }
}
