/*
 * Defines a typed GraphQL query that fetches one grid by id, with its title, style configuration
 * and one page of its collection. The constructor properties are the operation variables, which
 * GridQuery_VariablesAdapter writes as JSON. GridQuery_ResponseAdapter reads the reply into the
 * nested Data, Grid, Config, Collection and Page classes. The companion object holds the query
 * text, its name and an identifier string, which the Query overrides return unchanged.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.GridQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.GridQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.selections.GridQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.FilterSelectionInput
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Each property matches a variable of the same name in OPERATION_DOCUMENT. Only filterSelection is
 * optional there, so it defaults to Optional.Absent, which Apollo omits from the variables rather
 * than sending null. Lists such as subscriptions may hold null items, matching [Subscription]! in
 * the query text.
 */
data class GridQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val page: Int,
  val filterSelection: Optional<List<FilterSelectionInput?>?> = Optional.Absent,
  val imageFormat: List<ImageFormat?>
) : Query<GridQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed OPERATION_ID string, which Apollo can send to the server in place of the
   * document text.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables uses this instance's current property values, so a copy() with a
   * different page serializes that page.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GridQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated response adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GridQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" on the schema Query type, and its selection tree comes from
   * GridQuerySelections.__root. Apollo walks this tree, for example when normalizing results into
   * its cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", evdanix.cms.graphql.type.Query.type).selections(GridQuerySelections.__root).build()

  /**
   * grid is nullable, so a grid id with no match can give Data(grid = null) rather than a failure.
   */
  data class Data(
    val grid: Grid?
  ) : Query.Data

  data class Grid(
    val id: String,
    val title: String,
    val config: Config?,
    val collection: Collection?
  )

  /**
   * __typename sits beside the fragment data because the query text asks for __typename next to
   * the ...GridConfigData spread.
   */
  data class Config(
    val __typename: String,
    val gridConfigData: GridConfigData
  )

  /**
   * collection is requested with mode: GRID, and its page field receives both the page and
   * filterSelection variables.
   */
  data class Collection(
    val page: Page?
  )

  /**
   * The page contents come from CollectionPageFragment, which carries the counts, the paging flags
   * and the mixed item list.
   */
  data class Page(
    val __typename: String,
    val collectionPageFragment: CollectionPageFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "869b1c3b748a9c03a17f9587bf6d5f5f5514eddf3c3da596f69ab8bc92c96e92"

    /**
     * Written as a getter, so the string is rebuilt on each access. ${'$'} yields a literal dollar
     * sign, which stops Kotlin from treating $maturity and the other variables as string
     * templates. Every fragment that the query uses is defined in the same string, so the document
     * is complete when sent on its own.
     */
    val OPERATION_DOCUMENT: String
      get() = "query grid(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}page: Int!, ${'$'}filterSelection: [FilterSelectionInput], ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { grid(id: ${'$'}id) { id title config { __typename ...GridConfigData } collection(mode: GRID) { page(page: ${'$'}page, filterSelection: ${'$'}filterSelection) { __typename ...CollectionPageFragment } } } }  fragment GridConfigData on GridConfig { style filterEnabled mediaFilters hideMediaTitle }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment LinkMediaFragment on AxisMedia { id title axisId }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment AxisCollectionDetails on AxisCollection { id axisId title axisCollectionItemCount gridConfig { style } images(formats: [THUMBNAIL,THUMBNAIL_WIDE,POSTER]) { __typename ...ImageFragment } }  fragment CollectionPageFragment on CollectionPage { totalItemCount hasNextPage hasPreviousPage totalPageCount totalPageItemCount items { __typename id ...MobileLinkFragment ...AxisMediaBasicInfo ...AxisCollectionDetails ...BasicAxisContentFragment } }"

    /**
     * Must match the operation name in the document, "query grid".
     */
    const val OPERATION_NAME: String = "grid"
  }
}
