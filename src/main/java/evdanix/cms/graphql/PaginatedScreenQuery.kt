/*
 * Defines a GraphQL query that fetches one screen by id, together with one page of its collections
 * and its secondary navigation, and models the JSON response as nested data classes rooted at
 * Data. The constructor properties are the operation's variables. serializeVariables writes them
 * out as JSON. document() and id() supply the query text and its identifier. adapter() reads a
 * response into Data. rootField() describes the same selection tree under a field called data. The
 * nested classes mirror the selection sets in OPERATION_DOCUMENT one to one, and nullability
 * follows which parts of the response may be absent.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.PaginatedScreenQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.PaginatedScreenQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AceBasicAdUnitFragment
import evdanix.cms.graphql.fragment.AdElementInfoFragment
import evdanix.cms.graphql.fragment.CollectionContainerInfoFragment
import evdanix.cms.graphql.fragment.GridInfoFragment
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.fragment.PromoElement
import evdanix.cms.graphql.fragment.RotatorInfoFragment
import evdanix.cms.graphql.fragment.SponsorshipInfo
import evdanix.cms.graphql.fragment.VideoStreamInfoFragment
import evdanix.cms.graphql.fragment.WatchHistoryFragment
import evdanix.cms.graphql.selections.PaginatedScreenQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.NavigationType
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.Subscription

data class PaginatedScreenQuery(
  val id: String,
  val offset: Int,
  val rows: Int,
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
) : Query<PaginatedScreenQuery.Data> {
  /**
   * Returns the constant OPERATION_ID whatever the variable values are, so every instance shares
   * one identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data response adapter so it reads a JSON object, producing Data with screen
   * and its nested types.
   */
  override fun adapter(): Adapter<Data> = PaginatedScreenQuery_ResponseAdapter.Data.obj()

  /**
   * The variables adapter receives the whole query instance as its value and reads the eight
   * constructor properties from it. customScalarAdapters is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginatedScreenQuery_VariablesAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
        value = this)
  }

  /**
   * The type is written fully qualified because the bare name Query in this file refers to the
   * imported Apollo Query interface, not the schema's root Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = evdanix.cms.graphql.type.Query.type)
      .selections(PaginatedScreenQuerySelections.__root)
      .build()

  /**
   * screen is nullable, so callers must handle a response in which the screen field is null.
   */
  data class Data(
    val screen: Screen?,
  ) : Query.Data

  data class Screen(
    val id: String,
    val title: String,
    val screenCollectionType: ScreenCollectionType?,
    val containerType: String,
    val adUnit: AdUnit?,
    val paginatedCollections: PaginatedCollections,
    val secondaryNavigation: SecondaryNavigation?,
  )

  /**
   * collections may be null, which is distinct from an empty list. nextPage and previousPage
   * report whether neighbouring pages exist, alongside the page counts from the response.
   */
  data class PaginatedCollections(
    val collections: List<Collection>?,
    val nextPage: Boolean,
    val offset: Int,
    val previousPage: Boolean,
    val rows: Int,
    val totalPages: Int,
    val totalRows: Int,
  )

  /**
   * __typename carries the concrete type of each collection. A fragment field is filled only when
   * that type matches the fragment's type condition; for example, rotatorInfoFragment is filled
   * for a Rotator and the others stay null. onLinearVideo comes from the inline "on LinearVideo"
   * selection.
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
    val watchHistoryFragment: WatchHistoryFragment?,
  )

  data class OnLinearVideo(
    val title: String,
    val videoStreams: List<VideoStream>?,
  )

  /**
   * The fragment field is non-null here because every item in videoStreams is selected with
   * VideoStreamInfoFragment.
   */
  data class VideoStream(
    val __typename: String,
    val videoStreamInfoFragment: VideoStreamInfoFragment,
  )

  /**
   * adUnit is selected only through AceBasicAdUnitFragment, so the fragment field is non-null
   * whenever an AdUnit exists.
   */
  data class AdUnit(
    val __typename: String,
    val aceBasicAdUnitFragment: AceBasicAdUnitFragment,
  )

  /**
   * Every field is nullable, so an empty navigation block parses without error.
   */
  data class SecondaryNavigation(
    val links: List<Link>?,
    val renderTitleAs: NavigationType?,
    val title: String?,
    val titleImage: TitleImage?,
  )

  /**
   * Each link always carries MobileLinkFragment, the same fragment used for collections of type
   * Link.
   */
  data class Link(
    val __typename: String,
    val mobileLinkFragment: MobileLinkFragment,
  )

  data class TitleImage(
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "634c802408026e44ab52c75a54f9982c3a8ca2aef063c4690d697c65a508a18d"

    // Matches the operation name written after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "paginatedScreen"

    // The getter returns the full query text with every fragment it reaches, including nested ones
    // such as BasicAdUnitFragment (pulled in by VideoStreamInfoFragment) and RotatorConfigFragment
    // (pulled in by RotatorInfoFragment). Each "\$" escape keeps Kotlin from treating the GraphQL
    // variables as string templates.
    val OPERATION_DOCUMENT: String
      get() =
        "query paginatedScreen(\$id: ID!, \$offset: Int!, \$rows: Int!, \$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { screen(id: \$id) { id title screenCollectionType containerType adUnit { __typename ...AceBasicAdUnitFragment } paginatedCollections(offset: \$offset, rows: \$rows) { collections { __typename id ...CollectionContainerInfoFragment ...RotatorInfoFragment ...SponsorshipInfo ...AdElementInfoFragment ...GridInfoFragment ...MobileLinkFragment ...PromoElement ... on LinearVideo { title videoStreams { __typename ...VideoStreamInfoFragment } } ...WatchHistoryFragment } nextPage offset previousPage rows totalPages totalRows } secondaryNavigation { links { __typename ...MobileLinkFragment } renderTitleAs title titleImage { url } } } }  fragment AceBasicAdUnitFragment on AceAdUnit { product heroBrand pageType revShare title adultAudience analyticsTitle keyValue { adTarget revShare pageTitle mediaType contentType } }  fragment CollectionContainerInfoFragment on CollectionContainer { collection { page { totalItemCount } } collectionAttributes { subType options { mediaTypes genres keywords collectionId } } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment VideoStreamInfoFragment on VideoStream { axisId axisMediaStreamId axisCollectionId logo { url altText } packageCode resourceCode packageName adUnit { __typename ...BasicAdUnitFragment } name tag { name id } relatedContent { authConstraints { authRequired } } }  fragment RotatorInfoFragment on Rotator { id title axisCollectionId config { __typename style ...RotatorConfigFragment } videoStreams { __typename ...VideoStreamInfoFragment } }  fragment SponsorshipInfo on Sponsorship { __typename id type label brandLinks { __typename url image { __typename url height width altText } } }  fragment AdElementInfoFragment on AdElement { adUnitType { adType } }  fragment GridInfoFragment on Grid { config { style } }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment LinkMediaFragment on AxisMedia { id title axisId }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }  fragment PromoElement on PromotionalElement { promotionalOneLiner summary mainImage { url } mobileImage { url } }  fragment WatchHistoryFragment on WatchHistoryElement { id title hasPersonalizedCollection paging { pageSize pagingType } }"
  }
}
