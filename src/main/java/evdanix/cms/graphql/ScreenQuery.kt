/*
 * Describes the GraphQL "screen" operation for the Apollo Kotlin runtime. An instance carries the
 * six operation variables, and the Query overrides expose the fixed id, name and document text
 * from the companion object. Variables are written to JSON through ScreenQuery_VariablesAdapter.
 * The JSON response is read back through ScreenQuery_ResponseAdapter.Data into the nested Data,
 * Screen, Collection and related classes, whose shape follows the selection sets in
 * OPERATION_DOCUMENT.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.ScreenQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.ScreenQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AceBasicAdUnitFragment
import evdanix.cms.graphql.fragment.AdElementInfoFragment
import evdanix.cms.graphql.fragment.CollectionContainerInfoFragment
import evdanix.cms.graphql.fragment.GridInfoFragment
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.fragment.PromoElement
import evdanix.cms.graphql.fragment.RotatorInfoFragment
import evdanix.cms.graphql.fragment.SponsorshipInfo
import evdanix.cms.graphql.fragment.VideoStreamInfoFragment
import evdanix.cms.graphql.selections.ScreenQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.NavigationType
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.Subscription

data class ScreenQuery(
  val id: String,
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
) : Query<ScreenQuery.Data> {
  /**
   * These three return companion constants, so every instance reports the same id, name and
   * document whatever its variables.
   */
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT
  /**
   * Passes this instance to the variables adapter, which writes the constructor properties as the
   * variables JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  /**
   * obj() wraps the Data adapter so it reads a JSON object. The parsed result is the Data model
   * below.
   */
  override fun adapter(): Adapter<Data> = ScreenQuery_ResponseAdapter.Data.obj()
  /**
   * Builds a field named "data" of the schema's Query type, with child fields taken from
   * ScreenQuerySelections.__root. This gives the runtime the same response tree the document
   * selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = evdanix.cms.graphql.type.Query.type
  )
  .selections(ScreenQuerySelections.__root)
  .build()

  /**
   * screen is nullable, so callers must handle a response that has no screen for the requested id.
   */
  data class Data(
    val screen: Screen?,
  ) : Query.Data

  /**
   * collections is a non-null list but may be empty. adUnit and secondaryNavigation may be absent.
   */
  data class Screen(
    val id: String,
    val title: String,
    val screenCollectionType: ScreenCollectionType?,
    val containerType: String,
    val adUnit: AdUnit?,
    val collections: List<Collection>,
    val secondaryNavigation: SecondaryNavigation?,
  )

  data class AdUnit(
    val __typename: String,
    val aceBasicAdUnitFragment: AceBasicAdUnitFragment,
  )

  /**
   * Each fragment property applies to one concrete type, for example RotatorInfoFragment on
   * Rotator and GridInfoFragment on Grid, so each is nullable. __typename shows which of them can
   * carry data. onLinearVideo holds the inline "... on LinearVideo" selection.
   */
  data class Collection(
    val __typename: String,
    val id: String,
    val onLinearVideo: OnLinearVideo?,
    val collectionContainerInfoFragment: CollectionContainerInfoFragment?,
    val rotatorInfoFragment: RotatorInfoFragment?,
    val sponsorshipInfo: SponsorshipInfo?,
    val adElementInfoFragment: AdElementInfoFragment?,
    val gridInfoFragment: GridInfoFragment?,
    val mobileLinkFragment: MobileLinkFragment?,
    val promoElement: PromoElement?,
  )

  /**
   * videoStreams can be null as a whole, which is distinct from an empty list.
   */
  data class OnLinearVideo(
    val title: String,
    val videoStreams: List<VideoStream>?,
  )

  data class VideoStream(
    val __typename: String,
    val videoStreamInfoFragment: VideoStreamInfoFragment,
  )

  /**
   * Every field is nullable, so a navigation block may arrive with no links, no title and no
   * image.
   */
  data class SecondaryNavigation(
    val links: List<Link>?,
    val renderTitleAs: NavigationType?,
    val title: String?,
    val titleImage: TitleImage?,
  )

  data class Link(
    val __typename: String,
    val mobileLinkFragment: MobileLinkFragment,
  )

  data class TitleImage(
    val url: String,
  )

  companion object {
    /**
     * Returned by id() as the identifier of this operation.
     */
    const val OPERATION_ID: String = "5dfaece966fbd16266d594766ac6dbbda9f128a0968025d0d4529f225e11641d"

    /**
     * Returned by name(). It matches the name in the document's "query screen(...)" header.
     */
    const val OPERATION_NAME: String = "screen"

    /**
     * Computed by a getter rather than stored as a const. Each ${"$"} puts a literal dollar sign
     * into the raw string, producing variable references such as $id. The text also defines
     * fragments that the screen selection never spreads directly, such as RotatorConfigFragment,
     * BasicAdUnitFragment and AppScreenFragment. They are needed because other fragments spread
     * them, and a GraphQL document must define every fragment it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = """query screen(${"$"}id: ID!, ${"$"}subscriptions: [Subscription]!, ${"$"}maturity: Maturity!, ${"$"}language: Language!, ${"$"}authenticationState: AuthenticationState!, ${"$"}playbackLanguage: PlaybackLanguage!) @uaContext(maturity: ${"$"}maturity, language: ${"$"}language, subscriptions: ${"$"}subscriptions, authenticationState: ${"$"}authenticationState, playbackLanguage: ${"$"}playbackLanguage) { screen(id: ${"$"}id) { id title screenCollectionType containerType adUnit { __typename ...AceBasicAdUnitFragment } collections { __typename id ...CollectionContainerInfoFragment ...RotatorInfoFragment ...SponsorshipInfo ...AdElementInfoFragment ...GridInfoFragment ...MobileLinkFragment ...PromoElement ... on LinearVideo { title videoStreams { __typename ...VideoStreamInfoFragment } } } secondaryNavigation { links { __typename ...MobileLinkFragment } renderTitleAs title titleImage { url } } } }  fragment AceBasicAdUnitFragment on AceAdUnit { product heroBrand pageType revShare title adultAudience analyticsTitle keyValue { adTarget revShare pageTitle mediaType contentType } }  fragment CollectionContainerInfoFragment on CollectionContainer { collection { page { totalItemCount } } collectionAttributes { subType options { mediaTypes genres keywords collectionId } } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment VideoStreamInfoFragment on VideoStream { axisId axisMediaStreamId axisCollectionId logo { url altText } packageCode resourceCode packageName adUnit { __typename ...BasicAdUnitFragment } name tag { name id } relatedContent { authConstraints { authRequired } } }  fragment RotatorInfoFragment on Rotator { id title axisCollectionId config { __typename style ...RotatorConfigFragment } videoStreams { __typename ...VideoStreamInfoFragment } }  fragment SponsorshipInfo on Sponsorship { __typename id type label brandLinks { __typename url image { __typename url height width altText } } }  fragment AdElementInfoFragment on AdElement { adUnitType { adType } }  fragment GridInfoFragment on Grid { config { style } }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment LinkMediaFragment on AxisMedia { id title axisId }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }  fragment PromoElement on PromotionalElement { promotionalOneLiner summary mainImage { url } mobileImage { url } }"""
  }
}
