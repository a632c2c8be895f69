/*
 * Defines a GraphQL query that fetches one page of items from a collection chosen by id. The user
 * context is passed along with the request. The constructor properties are the query variables,
 * and the variables adapter writes them as JSON. The response adapter reads the reply into the
 * nested classes Data, AxisCollection, Collection, Page and Item. The name, id and document
 * constants identify the operation that is sent.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.TvCollectionPosterRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.TvCollectionPosterRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.PlayablePreviewContent
import evdanix.cms.graphql.fragment.TvMediaPosterFragment
import evdanix.cms.graphql.selections.TvCollectionPosterRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Each property maps to a variable of the same name in OPERATION_DOCUMENT. The list itself is
 * required, but its elements may be null, which matches the [Subscription]! declaration.
 */
data class TvCollectionPosterRotatorQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val page: Int,
) : Query<TvCollectionPosterRotatorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this to the variables adapter, so every constructor property is written as a JSON
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = TvCollectionPosterRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TvCollectionPosterRotatorQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the field name data, starting from the schema's Query type,
   * so the response can be walked by its selections rather than through the data classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = evdanix.cms.graphql.type.Query.type
      )
      .selections(TvCollectionPosterRotatorQuerySelections.__root)
      .build()

  /**
   * axisCollection is null when the server returns no collection for the given id.
   */
  data class Data(
    val axisCollection: AxisCollection?,
  ) : Query.Data

  data class AxisCollection(
    val id: String,
    val title: String,
    val collection: Collection?,
  )

  data class Collection(
    val page: Page?,
  )

  /**
   * The counts always come back, but items can be null, and so can any single entry in the list.
   */
  data class Page(
    val totalItemCount: Int,
    val totalPageCount: Int,
    val items: List<Item?>?,
  )

  /**
   * Each fragment property is filled only when __typename satisfies that fragment's type
   * condition, AxisMedia or AxisContent. An item can therefore have neither fragment set.
   */
  data class Item(
    val __typename: String,
    val tvMediaPosterFragment: TvMediaPosterFragment?,
    val playablePreviewContent: PlayablePreviewContent?,
  )

  companion object {
    const val OPERATION_ID: String =
        "795eb6b072af9e743291f0468ba1a7cdc59a13c18485869361c176cbf0751585"

    const val OPERATION_NAME: String = "tvCollectionPosterRotator"

    val OPERATION_DOCUMENT: String =
        "query tvCollectionPosterRotator(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!, \$page: Int!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisCollection(id: \$id) { id title collection { page(page: \$page) { totalItemCount totalPageCount items { __typename ...TvMediaPosterFragment ...PlayablePreviewContent } } } } }  fragment Badge on AxisBadge { __typename label title }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade { __typename languages packageName userIsSubscribed displayPackageName }  fragment SeasonInfo on AxisSeason { __typename id title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguages } metadataUpgrade { __typename ...SeasonMetadataUpgrade } }  fragment TvMediaPosterFragment on AxisMedia { id axisId title mediaType summary description agvotCode firstAirYear originNetworkName originNetworkUrl agvotCode qfrCode genres { __typename name } ratingCodes showPersonalizedMoreLikeThis originatingNetworkLogoId heroBrandLogoId badges { __typename title label ...Badge } images(formats: [POSTER,THUMBNAIL]) { url } resourceCodes seasons { __typename ...SeasonInfo } }  fragment PlayablePreviewContent on AxisContent { __typename id axisId title contentType axisMediaTitle playbackMetadata { indicator } }"
  }
}
