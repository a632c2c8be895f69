/*
 * Describes one GraphQL operation that fetches a show page's media by id and turns the JSON reply
 * into Kotlin objects. The six constructor values are the operation's variables:
 * serializeVariables writes them out, and the server receives them alongside the document text or
 * the operation id. The reply goes through the adapter from adapter() into Data, whose nested
 * classes follow the document's selection set level by level. rootField exposes the same
 * selections as a compiled field tree rooted at "data".
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.ShowPageMediaInfoQuery_ResponseAdapter
import bond.precious.graphql.adapter.ShowPageMediaInfoQuery_VariablesAdapter
import bond.precious.graphql.fragment.MobileLink
import bond.precious.graphql.fragment.PlayableContent
import bond.precious.graphql.fragment.ShowPageMedia
import bond.precious.graphql.fragment.SocialElementInfo
import bond.precious.graphql.fragment.SponsorshipInfo
import bond.precious.graphql.selections.ShowPageMediaInfoQuerySelections
import bond.precious.graphql.type.AuthenticationState
import bond.precious.graphql.type.Language
import bond.precious.graphql.type.Maturity
import bond.precious.graphql.type.PlaybackLanguage
import bond.precious.graphql.type.Subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property matches one variable declared in the document, with the same nullability.
 * subscriptions is a non-null list of nullable elements, as [Subscription]! requires, and id
 * carries the ID! value as a String. Being a data class, two queries with equal variables are
 * equal and hash alike.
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
   * Returns the fixed identifier string from the companion object. It is not derived from the
   * variables, so every instance of this query returns the same value.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full operation text, including every fragment it uses, so the server can resolve
   * each spread from this text alone.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the name written after "query" in the document, which must stay in step with
   * OPERATION_DOCUMENT if either is edited.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is delegated to the generated variables adapter, which reads this
   * instance's properties. The adapter may need customScalarAdapters to encode scalars it does not
   * know on its own.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShowPageMediaInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The generated Data adapter is wrapped with obj() so it reads or writes a whole JSON object for
   * the data field. A reply whose shape differs from the document's selections will not map onto
   * these classes.
   */
  override fun adapter(): Adapter<Data> = ShowPageMediaInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field descriptor named "data" whose type is the schema's Query type, not the Apollo
   * Query interface imported above. Its children come from the generated selections object, which
   * mirrors the document's selection set as a tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
    .selections(ShowPageMediaInfoQuerySelections.__root)
    .build()

  /**
   * axisMedia is nullable because the server may return null for axisMedia(id: $id), for example
   * when no media has that id.
   */
  data class Data(
    val axisMedia: AxisMedia?,
  ) : Query.Data

  /**
   * showPageMedia is non-null because its fragment is declared on AxisMedia, so it applies to
   * every object at this level. The other three fields are nullable because the schema lets them
   * be null. Each __typename holds the concrete GraphQL type the server reported.
   */
  data class AxisMedia(
    val __typename: String,
    val mediaPageBaseLayout: List<MediaPageBaseLayout>?,
    val mediaPrimarySponsorship: MediaPrimarySponsorship?,
    val mainContents: MainContents?,
    val showPageMedia: ShowPageMedia,
  )

  /**
   * One entry per element of mediaPageBaseLayout. The list holds no null elements, although the
   * list itself may be null. The three fragment properties are nullable because each fragment
   * applies only when the element's runtime type matches: Link for mobileLink, Sponsorship for
   * sponsorshipInfo, SocialElement for socialElementInfo. For a plain Link, only mobileLink would
   * be filled.
   */
  data class MediaPageBaseLayout(
    val __typename: String,
    val id: String,
    val mobileLink: MobileLink?,
    val sponsorshipInfo: SponsorshipInfo?,
    val socialElementInfo: SocialElementInfo?,
  )

  /**
   * sponsorshipInfo is non-null because the SponsorshipInfo fragment is always spread on this
   * object. The non-null property shows that the object's type always satisfies the fragment's
   * Sponsorship condition.
   */
  data class MediaPrimarySponsorship(
    val __typename: String,
    val sponsorshipInfo: SponsorshipInfo,
  )

  /**
   * Holds only page, matching the mainContents { page { ... } } nesting in the document.
   */
  data class MainContents(
    val page: Page?,
  )

  /**
   * Both the list and each element may be null, as in the schema, so callers must handle null at
   * two levels before reading an item's content.
   */
  data class Page(
    val items: List<Item?>?,
  )

  /**
   * playableContent is filled only when the item's runtime type matches AxisContent, the type the
   * PlayableContent fragment is declared on. Otherwise it stays null, and only __typename is
   * available.
   */
  data class Item(
    val __typename: String,
    val playableContent: PlayableContent?,
  )

  companion object {
    /**
     * This value is passed through unchanged by id(). It must change whenever the document text
     * changes.
     */
    const val OPERATION_ID: String =
        "619ed6943d40bffcb02fd775d7b01ed6d5c99e0df31e529ee0202b9f186c5e00"

    val OPERATION_DOCUMENT: String
      get() = "query showPageMediaInfo(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisMedia(id: ${'$'}id) { __typename ...ShowPageMedia mediaPageBaseLayout { __typename id ...MobileLink ...SponsorshipInfo ...SocialElementInfo } mediaPrimarySponsorship { __typename ...SponsorshipInfo } mainContents { page { items { __typename ...PlayableContent } } } } }  fragment MediaTabReferenceInfo on MediaTabReference { __typename mediaTabType: type }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { __typename title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment ImageSet on AxisImage { __typename format url }  fragment LinkCollection on AxisCollection { __typename id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment RotatorConfig on RotatorConfig { __typename displayTotalItemCount displayTitle hideMediaTitle disableBadges maxItems customTitleLink { __typename ...MobileLink } titleLinkMode }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment VideoStreamInfo on VideoStream { __typename axisId axisMediaStreamId axisCollectionId logo { __typename url } packageCode resourceCode adUnit { __typename ...AdUnitInfo } name tag { __typename name } relatedContent { __typename authConstraints { __typename ...AuthConstraintInfo } } packageName }  fragment RotatorInfo on Rotator { __typename id axisCollectionId config { __typename style ...RotatorConfig } videoStreams { __typename ...VideoStreamInfo } upsell { __typename summary } }  fragment SponsorshipInfo on Sponsorship { __typename id type label brandLinks { __typename ...MobileLink url image { __typename url height width altText } } }  fragment AceAdUnitInfo on AceAdUnit { product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { adTarget revShare pageTitle mediaType contentType } }  fragment SocialElementInfo on SocialElement { __typename id label links { __typename ...MobileLink url image { id url height width altText } } }  fragment MediaTabInfo on MediaTab { __typename elements { __typename ... on MediaTabReference { __typename ...MediaTabReferenceInfo } ... on Rotator { __typename title ...RotatorInfo } ... on Link { __typename ...MobileLink } ... on Sponsorship { __typename ...SponsorshipInfo } ... on Grid { __typename id title adUnit { __typename ...AceAdUnitInfo } config { style hideMediaTitle } collection { page { totalPageCount totalItemCount totalPageItemCount } } } ... on SocialElement { __typename ...SocialElementInfo } } }  fragment Badge on AxisBadge { __typename label title }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment UpgradeMetadata on AxisMetadataUpgrade { __typename languages userIsSubscribed packageName subText displayPackageName upgradeIconType upgradeVisibility { __typename displayLabel upgradeVisible descriptiveReason } }  fragment Media on AxisMedia { __typename axisId title mediaType summary description cast { role castMembers { fullName } } path images(formats: [THUMBNAIL]) { __typename ... on AxisImage { url } } mediaTabs { id title } firstMediaTab { __typename ...MediaTabInfo } badges { __typename ...Badge } firstAirYear originNetworkName originNetworkUrl agvotCode genres { __typename name } ratingCodes showPersonalizedMoreLikeThis firstPlayableContent { __typename ...EpisodeInfo } featuredClip { __typename ...Content } mediaConstraint { __typename hasConstraintsNow } metadataUpgrade { __typename ...UpgradeMetadata } originatingNetworkLogoId heroBrandLogoId adUnit { __typename ...AdUnitInfo } qfrCode originalSpokenLanguage resourceCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } axisPlaybackLanguages { language playbackIndicators } originalSpokenLanguage mediaTabs { id } }  fragment TrailerContent on AxisContent { __typename id axisId title contentType description flag { __typename title } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment TrailerInfo on AxisContent { __typename ...TrailerContent }  fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade { __typename languages packageName userIsSubscribed displayPackageName }  fragment SeasonInfo on AxisSeason { __typename id title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguages } metadataUpgrade { __typename ...SeasonMetadataUpgrade } }  fragment ShowPageMedia on AxisMedia { __typename ...Media mediaActions { __typename title actionType action { __typename ... on MediaActionEditorial { __typename actionUrl } ... on MediaActionTrailer { __typename trailer { __typename ...TrailerInfo } } } } seasons { __typename ...SeasonInfo } badges { __typename ...Badge } }"

    /**
     * Must equal the name after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "showPageMediaInfo"
  }
}
