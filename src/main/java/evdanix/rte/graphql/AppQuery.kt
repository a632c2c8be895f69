/*
 * Defines a typed GraphQL query, run through the Apollo Kotlin runtime, that fetches an app's
 * title and navigation links for a given app ID, language and maturity. AppQuery_VariablesAdapter
 * writes the three constructor values as the variables of the query. AppQuery_ResponseAdapter
 * reads the JSON response back into the nested Data classes, which mirror the selection set in
 * OPERATION_DOCUMENT. The id, document text and name reported to the client come from the
 * companion constants, so the nested classes and the document string must change together.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.AppQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.AppQuery_VariablesAdapter
import evdanix.rte.graphql.selections.AppQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity
import evdanix.rte.graphql.type.NavigationLogoType
import evdanix.rte.graphql.type.NavigationToken
import evdanix.rte.graphql.type.ScreenRenderType

data class AppQuery(
  val appID: String,
  val language: Language,
  val maturity: Maturity,
) : Query<AppQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Each property of this instance becomes a named variable in the request body.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AppQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AppQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from the schema's Query type using the prebuilt
   * AppQuerySelections, not by parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.rte.graphql.type.Query.type
  ).selections(selections = AppQuerySelections.__root).build()

  data class Data(
    val app: App?,
  ) : Query.Data

  data class App(
    val id: String,
    val title: String?,
    val navigation: Navigation?,
  )

  data class Navigation(
    val id: String,
    val displayTitle: String,
    val navigationLinks: List<NavigationLink>?,
    val corporateLinks: List<CorporateLink>?,
  )

  data class NavigationLink(
    val tokenType: NavigationToken,
    val logoType: NavigationLogoType?,
    val link: Link?,
  )

  data class Link(
    val displayTitle: String,
    val action: Action,
  )

  /**
   * onScreen is set only when the action's __typename is Screen, matching the inline fragment;
   * otherwise it is null.
   */
  data class Action(
    val __typename: String,
    val onScreen: OnScreen?,
  )

  data class OnScreen(
    val id: String,
    val renderType: ScreenRenderType,
  )

  data class CorporateLink(
    val id: String,
    val displayTitle: String,
    val action: Action1,
  )

  /**
   * onURL is set only when the action's __typename is URL, as selected by the inline fragment.
   */
  data class Action1(
    val __typename: String,
    val onURL: OnURL?,
  )

  data class OnURL(
    val link: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f6ffa23470d8caa42a0502121211f90f2662505c1b15b053d33c3862beba83e8"

    /**
     * Language and maturity are passed inside a sessionContext input object, not as direct
     * arguments of app.
     */
    val OPERATION_DOCUMENT: String
      get() = "query appQuery(\$appID: String!, \$language: Language!, \$maturity: Maturity!) { app(id: \$appID, sessionContext: { userLanguage: \$language userMaturity: \$maturity } ) { id title navigation { id displayTitle navigationLinks { tokenType logoType link { displayTitle action { __typename ... on Screen { id renderType } } } } corporateLinks { id displayTitle action { __typename ... on URL { link } } } } } }"

    const val OPERATION_NAME: String = "appQuery"
  }
}
