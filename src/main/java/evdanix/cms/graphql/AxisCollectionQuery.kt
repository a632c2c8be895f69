/*
 * Describes one GraphQL query, for an Apollo Kotlin client, that fetches an axis collection by id
 * together with its grid settings and one page of its items. The query instance carries the
 * variables. serializeVariables passes them to the variables adapter, and adapter() supplies the
 * response adapter that builds the nested Data, AxisCollection, GridConfig, Collection and Page
 * objects. rootField() exposes the compiled selection tree. The companion holds the operation
 * text, id and name, which document(), id() and name() return unchanged.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.AxisCollectionQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisCollectionQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.selections.AxisCollectionQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.FilterSelectionInput
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class AxisCollectionQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val page: Int,
  val filterSelection: Optional<List<FilterSelectionInput>?> = Optional.Absent,
  val imageFormat: List<ImageFormat?>,
) : Query<AxisCollectionQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is handed entirely to the generated variables adapter, which receives
   * this whole instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AxisCollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so it reads the response fields as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AxisCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at a field named data typed as the schema's Query type, using the
   * generated __root selection list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type,
  ).selections(AxisCollectionQuerySelections.__root).build()

  /**
   * axisCollection is nullable, so a response with no collection for the given id yields
   * Data(null) rather than failing.
   */
  data class Data(
    val axisCollection: AxisCollection?,
  ) : Query.Data

  /**
   * gridConfig and collection are nullable, so callers must handle a collection that has no grid
   * settings or no items page.
   */
  data class AxisCollection(
    val id: String,
    val title: String,
    val axisId: Int,
    val gridConfig: GridConfig?,
    val collection: Collection?,
  )

  /**
   * __typename is kept next to the fragment data because the operation selects it alongside the
   * GridConfigData spread.
   */
  data class GridConfig(
    val __typename: String,
    val gridConfigData: GridConfigData,
  )

  data class Collection(
    val page: Page?,
  )

  /**
   * The items page is exposed only through CollectionPageFragment, so paging counts and items are
   * read from that fragment.
   */
  data class Page(
    val __typename: String,
    val collectionPageFragment: CollectionPageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "f901b3301d512f3e3f48ce057f451891bdac685245a8e87da70cae91bc4df10e"

    /**
     * Declared as a getter, so the string is built on each access. The ${'$'} templates produce
     * literal dollar signs, since a bare $ would start a Kotlin template. Fragments that hard-code
     * their image formats ignore the imageFormat variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query axisCollection(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}page: Int!, ${'$'}filterSelection: [FilterSelectionInput], ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisCollection(id: ${'$'}id) { id title axisId gridConfig { __typename ...GridConfigData } collection(mode: GRID) { page(page: ${'$'}page, filterSelection: ${'$'}filterSelection) { __typename ...CollectionPageFragment } } } }  fragment GridConfigData on GridConfig { style filterEnabled mediaFilters hideMediaTitle }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment LinkMediaFragment on AxisMedia { id title axisId }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment AxisCollectionDetails on AxisCollection { id axisId title axisCollectionItemCount gridConfig { style } images(formats: [THUMBNAIL,THUMBNAIL_WIDE,POSTER]) { __typename ...ImageFragment } }  fragment CollectionPageFragment on CollectionPage { totalItemCount hasNextPage hasPreviousPage totalPageCount totalPageItemCount items { __typename id ...MobileLinkFragment ...AxisMediaBasicInfo ...AxisCollectionDetails ...BasicAxisContentFragment } }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "axisCollection"
  }
}
