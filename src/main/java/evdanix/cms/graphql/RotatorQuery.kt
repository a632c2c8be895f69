/*
 * Defines the GraphQL query that fetches one rotator by id, with the page of its grid-mode
 * collection, its rotator config and its detail grid config. The Apollo runtime sends the
 * operation using id(), document() and name(), and writes the constructor's variables to JSON
 * through serializeVariables. It parses the response with adapter() into the nested data classes,
 * which mirror the query's selection set. Fields typed by a fragment keep __typename next to the
 * fragment's own data class.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.RotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.RotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.selections.RotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.FilterSelectionInput
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription
import java.io.IOException

/**
 * The constructor properties are the operation's variables, one per $variable in the document.
 * Only filterSelection is wrapped in Optional, matching its nullable list type in the document,
 * and defaults to Absent so a filter can be left unset rather than sent as null.
 */
data class RotatorQuery(
    val subscriptions: List<Subscription>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String,
    val page: Int,
    val filterSelection: Optional<List<FilterSelectionInput>> = Optional.Absent,
    val imageFormat: List<ImageFormat>
) : Query<RotatorQuery.Data> {
  /**
   * Returns the fixed identifier string kept in the companion object for this operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Hands this whole instance to the variables adapter, so every property of the query becomes a
    // JSON variable under the same name.
    RotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response's top-level data object.
   */
  override fun adapter(): Adapter<Data> = RotatorQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response from its root field "data" of type Query, with the selection tree built
   * separately in RotatorQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = evdanix.cms.graphql.type.Query.type
      ).selections(RotatorQuerySelections.__root)
      .build()

  /**
   * rotator is null whenever the response carries null for rotator(id: $id).
   */
  data class Data(
    val rotator: Rotator?
  ) : Query.Data

  /**
   * Everything below id and title is nullable, so callers must handle a rotator with no collection
   * or no configs.
   */
  data class Rotator(
    val id: String,
    val title: String,
    val axisCollectionId: Int?,
    val collection: Collection?,
    val config: Config?,
    val detailConfig: DetailConfig?
  )

  data class Collection(
    val page: Page?
  )

  /**
   * Holds the page chosen by the page and filterSelection variables; the paging counts and items
   * come from CollectionPageFragment.
   */
  data class Page(
    val __typename: String,
    val collectionPageFragment: CollectionPageFragment
  )

  /**
   * style is selected directly beside the fields of RotatorConfigFragment.
   */
  data class Config(
    val __typename: String,
    val style: ElementStyle?,
    val rotatorConfigFragment: RotatorConfigFragment
  )

  /**
   * Carries the detail view's grid settings read through the GridConfigData fragment.
   */
  data class DetailConfig(
    val __typename: String,
    val gridConfigData: GridConfigData
  )

  companion object {
    const val OPERATION_ID: String =
        "aa0ace14fc54a154d1647b1f5eab7414932dbb6cf267542eb9f855f8c27416dc"

    /**
     * The \$ escapes keep each variable reference literal instead of becoming a Kotlin string
     * template. The text holds the operation and each fragment it uses. Only AxisMediaBasicInfo
     * reads $imageFormat for its images; the other fragments fix their image formats in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query rotator(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!, \$page: Int!, \$filterSelection: [FilterSelectionInput], \$imageFormat: [ImageFormat]!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { rotator(id: \$id) { id title axisCollectionId collection(mode: GRID) { page(page: \$page, filterSelection: \$filterSelection) { __typename ...CollectionPageFragment } } config { __typename style ...RotatorConfigFragment } detailConfig { __typename ...GridConfigData } } }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment LinkMediaFragment on AxisMedia { id title axisId }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: \$imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment AxisCollectionDetails on AxisCollection { id axisId title axisCollectionItemCount gridConfig { style } images(formats: [THUMBNAIL,THUMBNAIL_WIDE,POSTER]) { __typename ...ImageFragment } }  fragment CollectionPageFragment on CollectionPage { totalItemCount hasNextPage hasPreviousPage totalPageCount totalPageItemCount items { __typename id ...MobileLinkFragment ...AxisMediaBasicInfo ...AxisCollectionDetails ...BasicAxisContentFragment } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }  fragment GridConfigData on GridConfig { style filterEnabled mediaFilters hideMediaTitle }"

    /**
     * Matches the operation name written after "query" in the document.
     */
    const val OPERATION_NAME: String = "rotator"
  }
}
