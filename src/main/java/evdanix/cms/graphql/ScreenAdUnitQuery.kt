/*
 * Defines an Apollo Kotlin GraphQL query that fetches the ad-unit settings of one screen by its
 * id. The Apollo runtime asks an instance for the operation text, id and name. It writes the id
 * variable through the variables adapter and parses the response through the response adapter into
 * nested Data, Screen, AdUnit and KeyValue objects, whose properties mirror the selection set in
 * OPERATION_DOCUMENT.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.ScreenAdUnitQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.ScreenAdUnitQuery_VariablesAdapter
import evdanix.cms.graphql.selections.ScreenAdUnitQuerySelections

/**
 * The id is sent as the $id variable, declared ID! in the document, so the server requires it.
 */
data class ScreenAdUnitQuery(
  val id: String,
) : Query<ScreenAdUnitQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ScreenAdUnitQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ScreenAdUnitQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = evdanix.cms.graphql.type.Query.type)
          .selections(ScreenAdUnitQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val screen: Screen?,
  ) : Query.Data

  data class Screen(
    val adUnit: AdUnit?,
  )

  /**
   * Every property except adultAudience is nullable, so any of the others may come back as null.
   */
  data class AdUnit(
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val revShare: String?,
    val title: String?,
    val adultAudience: Boolean,
    val analyticsTitle: String?,
    val keyValue: KeyValue?,
  )

  data class KeyValue(
    val adTarget: String?,
    val revShare: String?,
    val pageTitle: String?,
    val mediaType: String?,
    val contentType: String?,
  )

  companion object {
    /**
     * id() returns this hash, which Apollo can send instead of the full document when persisted
     * queries are used.
     */
    const val OPERATION_ID: String =
        "72056b7a8a2a892f3cb952dc0987e6ae8d7dae8fc3847e78b7653c584974e4fb"

    const val OPERATION_NAME: String = "screenAdUnit"

    /**
     * The \$ escapes keep $id literal rather than letting Kotlin treat it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query screenAdUnit(\$id: ID!) { screen(id: \$id) { adUnit { product heroBrand pageType revShare title adultAudience analyticsTitle keyValue { adTarget revShare pageTitle mediaType contentType } } } }"
  }
}
