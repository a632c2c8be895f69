/*
 * Describes one GraphQL read of a single media item, selected by id, for a show page, with five
 * viewer-context values passed through a directive on the operation. An instance holds only the
 * six variable values. The client asks it for its id, name and document text, writes the variables
 * through the generated variables adapter, and parses the JSON reply with the response adapter
 * into the nested Data classes. The compiled selections from rootField describe the same shape to
 * the normalized cache, so the document, the response adapter and the selections must change
 * together.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.ShowPageMediaInfoQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.ShowPageMediaInfoQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.MobileLink
import evdanix.cms.graphql.fragment.PlayableContent
import evdanix.cms.graphql.fragment.ShowPageMedia
import evdanix.cms.graphql.fragment.SocialElementInfo
import evdanix.cms.graphql.fragment.SponsorshipInfo
import evdanix.cms.graphql.selections.ShowPageMediaInfoQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Each constructor property matches one dollar variable in the document, by name and nullness. For
 * example, [Subscription]! becomes a non-null List whose elements may be null, and ID! becomes a
 * plain String. Being a data class, two queries with equal variables compare equal.
 */
data class ShowPageMediaInfoQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<ShowPageMediaInfoQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever the variables are; only the serialized
   * variables differ between requests.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The returned text holds the operation and every fragment it uses, but no variable values;
   * those are sent separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates all six properties to the variables adapter; the custom scalar adapters are passed
   * along so that any custom scalar variable is encoded the way the client is configured.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShowPageMediaInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object. Parsing
   * then goes down through AxisMedia and the nested classes below.
   */
  override fun adapter(): Adapter<Data> = ShowPageMediaInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", typed as the schema's Query root, with the precompiled
   * selection tree. The cache walks this tree, so it has to agree with the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = evdanix.cms.graphql.type.Query.type
  ).selections(ShowPageMediaInfoQuerySelections.__root).build()

  /**
   * axisMedia is null when the server returns null for the requested id.
   */
  data class Data(
    val axisMedia: AxisMedia?,
  ) : Query.Data

  /**
   * __typename is selected at every level of the document. The ShowPageMedia spread is on
   * AxisMedia, the same type as this field, so it always applies and is non-null. The three plain
   * fields are nullable because the server may return null for them.
   */
  data class AxisMedia(
    val __typename: String,
    val mediaPageBaseLayout: List<MediaPageBaseLayout>?,
    val mediaPrimarySponsorship: MediaPrimarySponsorship?,
    val mainContents: MainContents?,
    val showPageMedia: ShowPageMedia,
  )

  /**
   * An entry of the layout list; the list may be null, but its entries may not. id and __typename
   * are always read. Each fragment is filled only when the entry's concrete type matches the
   * spread's type condition: an entry whose type is Link gets mobileLink, while sponsorshipInfo
   * and socialElementInfo stay null.
   */
  data class MediaPageBaseLayout(
    val __typename: String,
    val id: String,
    val mobileLink: MobileLink?,
    val sponsorshipInfo: SponsorshipInfo?,
    val socialElementInfo: SocialElementInfo?,
  )

  /**
   * Unlike the layout entries, sponsorshipInfo here is declared non-null, so the response adapter
   * has to produce it for every sponsorship it parses.
   */
  data class MediaPrimarySponsorship(
    val __typename: String,
    val sponsorshipInfo: SponsorshipInfo,
  )

  /**
   * Mirrors mainContents { page { ... } } with no extra fields; page may be null.
   */
  data class MainContents(
    val page: Page?,
  )

  /**
   * Both the list and each entry may be null, so a caller iterating items must handle a missing
   * list as well as null elements.
   */
  data class Page(
    val items: List<Item?>?,
  )

  /**
   * playableContent is filled only when the item's concrete type matches PlayableContent's type
   * condition (AxisContent); other item types keep only __typename.
   */
  data class Item(
    val __typename: String,
    val playableContent: PlayableContent?,
  )

  companion object {
    /**
     * Returned unchanged by id() for every instance.
     */
    const val OPERATION_ID: String =
        "945c59e5d7f2f2af2d43125264eb17f11a5cd5117abf9e9c2cf784a991ec62ab"

    /**
     * Matches the name written after "query" at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "showPageMediaInfo"

    val OPERATION_DOCUMENT: String
      get() = "query showPageMediaInfo(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisMedia(id: \$id) { __typename ...ShowPageMedia mediaPageBaseLayout { __typename id ...MobileLink ...SponsorshipInfo ...SocialElementInfo } mediaPrimarySponsorship { __typename ...SponsorshipInfo } mainContents { page { items { __typename ...PlayableContent } } } } }  fragment MediaTabReferenceInfo on MediaTabReference { __typename mediaTabType: type }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { screenCollectionType id }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment RotatorConfig on RotatorConfig { __typename displayTotalItemCount displayTitle hideMediaTitle disableBadges maxItems customTitleLink { __typename ...MobileLink } titleLinkMode }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment VideoStreamInfo on VideoStream { __typename axisId axisMediaStreamId axisCollectionId logo { __typename url } packageCode resourceCode adUnit { __typename ...AdUnitInfo } name tag { __typename name } relatedContent { __typename authConstraints { __typename ...AuthConstraintInfo } } packageName }  fragment RotatorInfo on Rotator { __typename id axisCollectionId config { __typename style ...RotatorConfig } videoStreams { __typename ...VideoStreamInfo } upsell { __typename summary } }  fragment SponsorshipInfo on Sponsorship { __typename id type label brandLinks { __typename url image { __typename url height width altText } } }  fragment AceAdUnitInfo on AceAdUnit { product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { adTarget revShare pageTitle mediaType contentType } }  fragment SocialElementInfo on SocialElement { __typename id label links { __typename ...MobileLink url image { id url height width altText } } }  fragment MediaTabInfo on MediaTab { __typename elements { __typename ... on MediaTabReference { __typename ...MediaTabReferenceInfo } ... on Rotator { __typename title ...RotatorInfo } ... on Link { __typename ...MobileLink } ... on Sponsorship { __typename ...SponsorshipInfo } ... on Grid { __typename id title adUnit { __typename ...AceAdUnitInfo } config { style hideMediaTitle } collection { page { totalPageCount totalItemCount totalPageItemCount } } } ... on SocialElement { __typename ...SocialElementInfo } } }  fragment Badge on AxisBadge { __typename label title }  fragment ImageSet on AxisImage { __typename format url }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment UpgradeMetadata on AxisMetadataUpgrade { __typename languages userIsSubscribed packageName subText displayPackageName upgradeIconType upgradeVisibility { __typename displayLabel upgradeVisible descriptiveReason } }  fragment Media on AxisMedia { __typename axisId title mediaType summary description cast { role castMembers { fullName } } path images(formats: [THUMBNAIL,POSTER]) { __typename ... on AxisImage { format url } } mediaTabs { id title } firstMediaTab { __typename ...MediaTabInfo } badges { __typename ...Badge } firstAirYear originNetworkName originNetworkUrl agvotCode genres { __typename name } ratingCodes showPersonalizedMoreLikeThis firstPlayableContent { __typename ...EpisodeInfo } featuredClip { __typename ...Content } mediaConstraint { __typename hasConstraintsNow } metadataUpgrade { __typename ...UpgradeMetadata } originatingNetworkLogoId heroBrandLogoId adUnit { __typename ...AdUnitInfo } qfrCode originalSpokenLanguage resourceCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } axisPlaybackLanguages { language playbackIndicators } originalSpokenLanguage mediaTabs { id } }  fragment TrailerContent on AxisContent { __typename id axisId title contentType description flag { __typename title } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment TrailerInfo on AxisContent { __typename ...TrailerContent }  fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade { __typename languages packageName userIsSubscribed displayPackageName }  fragment SeasonInfo on AxisSeason { __typename id title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguages } metadataUpgrade { __typename ...SeasonMetadataUpgrade } }  fragment ShowPageMedia on AxisMedia { __typename ...Media mediaActions { __typename title actionType action { __typename ... on MediaActionEditorial { __typename actionUrl } ... on MediaActionTrailer { __typename trailer { __typename ...TrailerInfo } } } } seasons { __typename ...SeasonInfo } badges { __typename ...Badge } }"
  }
}
