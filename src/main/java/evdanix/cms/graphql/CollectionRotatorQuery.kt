/*
 * Runs one Apollo GraphQL query that fetches a single rotator by id, along with its collection
 * page and display config. The constructor properties are the query's variables, and
 * serializeVariables hands them to the generated variables adapter. The client sends the
 * companion's id, name and document text. adapter() parses the reply into Data, then Rotator,
 * whose Collection and Page hold a list of Item and whose Config wraps the fragment data.
 * rootField exposes the same selection tree to the Apollo runtime.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.CollectionRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.CollectionRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AxisCollectionDetails
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.selections.CollectionRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class CollectionRotatorQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String
) : Query<CollectionRotatorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CollectionRotatorQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CollectionRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type
  )
  .selections(selections = CollectionRotatorQuerySelections.__root)
  .build()

  /**
   * rotator is null when the reply carries no rotator for the given id.
   */
  data class Data(
    val rotator: Rotator?
  ) : Query.Data

  data class Rotator(
    val id: String,
    val title: String,
    val axisCollectionId: Int?,
    val collection: Collection?,
    val config: Config?
  )

  data class Collection(
    val page: Page?
  )

  /**
   * __typename is always read, while axisCollectionDetails is filled only when the item's runtime
   * type matches the AxisCollection fragment condition.
   */
  data class Item(
    val __typename: String,
    val axisCollectionDetails: AxisCollectionDetails?
  )

  data class Page(
    val totalItemCount: Int,
    val items: List<Item?>?
  )

  /**
   * The fragment field is non-null here, so every parsed Config must carry RotatorConfigFragment
   * data.
   */
  data class Config(
    val __typename: String,
    val rotatorConfigFragment: RotatorConfigFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4485cd47f0572b3efe6a952b8a152dac4d4827855de3a317c7709749118f66dd"

    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar
     * sign for GraphQL variables, which Kotlin would otherwise treat as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query collectionRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { rotator(id: ${'$'}id) { id title axisCollectionId collection { page { totalItemCount items { __typename ...AxisCollectionDetails } } } config { __typename ...RotatorConfigFragment } } }  fragment ImageFragment on AxisImage { format url }  fragment AxisCollectionDetails on AxisCollection { id axisId title axisCollectionItemCount gridConfig { style } images(formats: [THUMBNAIL,THUMBNAIL_WIDE,POSTER]) { __typename ...ImageFragment } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }"

    const val OPERATION_NAME: String = "collectionRotator"
  }
}
