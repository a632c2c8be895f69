/*
 * Describes one GraphQL query for the Apollo Kotlin runtime. Constructor values are written out as
 * the request's variables, and the response JSON is read back into the nested Data, AxisCollection
 * and GridConfig classes. The id, name and document in the companion object describe the operation
 * that is sent.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.AxisCollectionTypeQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisCollectionTypeQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.selections.AxisCollectionTypeQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription
import java.io.IOException

/**
 * Each property matches one $-variable of the operation document. The subscriptions list itself is
 * required, but its entries may be null, matching [Subscription]!.
 */
data class AxisCollectionTypeQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<AxisCollectionTypeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing every variable is left to the variables adapter, which reads them from this
    // instance.
    AxisCollectionTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it parses a JSON object.
   */
  override fun adapter(): Adapter<AxisCollectionTypeQuery.Data> =
      AxisCollectionTypeQuery_ResponseAdapter.Data.obj()

  /**
   * Selections are hung under a root field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", evdanix.cms.graphql.type.Query.type)
      .selections(AxisCollectionTypeQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The value is null when the server returns no collection for the given id.
   */
  data class Data(
    val axisCollection: AxisCollection?,
  ) : Query.Data

  data class AxisCollection(
    val id: String,
    val collectionType: AxisCollectionType?,
    val gridConfig: GridConfig?,
  )

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are held as
   * GridConfigData.
   */
  data class GridConfig(
    val __typename: String,
    val gridConfigData: GridConfigData,
  )

  companion object {
    const val OPERATION_ID: String = "fac9200e87ef16fc15a20b0d3ca435b6e7988c703de219d4f3265f6c682ecd0e"

    const val OPERATION_NAME: String = "axisCollectionType"

    val OPERATION_DOCUMENT: String
      get() =
        "query axisCollectionType(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisCollection(id: ${'$'}id) { id collectionType gridConfig { __typename ...GridConfigData } } }  fragment GridConfigData on GridConfig { style filterEnabled mediaFilters hideMediaTitle }"
  }
}
