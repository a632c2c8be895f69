/*
 * Describes a GraphQL query that fetches one promo teaser rotator by id, with its title, its
 * display config and the first page of its collection's teaser items, for a viewer context of
 * subscriptions, maturity, language, authentication state and playback language. The constructor
 * properties are the operation's variables, and serializeVariables hands them to the variables
 * adapter. adapter() and rootField() tell Apollo how to read the JSON response into the nested
 * Data, Rotator, Collection, Page, Item and Config classes. The companion object holds the id,
 * full query text and name that id(), document() and name() return.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.PromoTeaserRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.PromoTeaserRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.PromoTeaserInfo
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.selections.PromoTeaserRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class PromoTeaserRotatorQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val imageFormat: List<ImageFormat?>,
) : Query<PromoTeaserRotatorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's properties as the request's variables JSON, passing
   * customScalarAdapters through for any custom scalar values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PromoTeaserRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the response adapter so that it reads a JSON object and builds a Data from it.
   */
  override fun adapter(): Adapter<Data> = PromoTeaserRotatorQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selection set
   * comes from PromoTeaserRotatorQuerySelections, which Apollo uses to walk the fields of the
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = evdanix.cms.graphql.type.Query.type
      ).selections(selections = PromoTeaserRotatorQuerySelections.__root).build()

  /**
   * rotator is nullable, so a response whose rotator is null still parses into a Data.
   */
  data class Data(
    val rotator: Rotator?,
  ) : Query.Data

  data class Rotator(
    val id: String,
    val title: String,
    val collection: Collection?,
    val config: Config?,
  )

  data class Collection(
    val page: Page?,
  )

  /**
   * __typename is read alongside the spread ...RotatorConfigFragment, and the fragment data is
   * declared non-null whenever config itself is present.
   */
  data class Config(
    val __typename: String,
    val rotatorConfigFragment: RotatorConfigFragment,
  )

  /**
   * totalItemCount is always present while items may be null, so a caller reads items without
   * assuming the count matches the list.
   */
  data class Page(
    val totalItemCount: Int,
    val items: List<Item>?,
  )

  /**
   * The PromoTeaserInfo fragment only applies on PromotionalTeaser, so an item whose __typename is
   * another type carries null here.
   */
  data class Item(
    val __typename: String,
    val promoTeaserInfo: PromoTeaserInfo?,
  )

  companion object {
    /**
     * Returned by id() to identify this operation.
     */
    const val OPERATION_ID: String =
        "f9d01fc50f585f6bd1aa9ff1c49c566a31efdfdd0c08fb408c7e8795321129ac"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string so that GraphQL variable references
     * are not read as string templates. The text holds the query followed by every fragment it
     * spreads, nested ones included.
     */
    val OPERATION_DOCUMENT: String
      get() = "query promoTeaserRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { rotator(id: ${'$'}id) { id title collection { page { totalItemCount items { __typename ...PromoTeaserInfo } } } config { __typename ...RotatorConfigFragment } } }  fragment PromoAxisImage on AxisObject { images(formats: [PROMO_TEASER_SMALL,PROMO_TEASER]) { format url } }  fragment AceImageInfo on AceImage { url }  fragment BrandInfo on Brand { id title image { url } }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment ImageFragment on AxisImage { format url }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment LinkMediaFragment on AxisMedia { id title axisId }  fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }  fragment PromoTeaserInfo on PromotionalTeaser { id displayTitle summary promotionalOneliner linkLabel image { __typename ...PromoAxisImage ...AceImageInfo } mobileImage { __typename ...PromoAxisImage ...AceImageInfo } brand { __typename ...BrandInfo } promotedContent { __typename ...AxisMediaBasicInfo ...AppScreenFragment ...BasicAxisContentFragment ...LinkCollection } linkButtons { __typename ...MobileLinkFragment } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }"

    /**
     * Returned by name(). It matches the operation name declared at the start of
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "promoTeaserRotator"
  }
}
