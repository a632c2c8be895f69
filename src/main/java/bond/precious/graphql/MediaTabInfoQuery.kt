/*
 * Apollo query that fetches one media tab by id together with its elements, each read through the
 * MediaTabInfo fragment. Like MediaPromoContentQuery, it passes the five context values to
 * @uaContext. It has no page variable, and its Data holds a single axisMediaTab.
 * serializeVariables writes the constructor values, and adapter() parses the reply into Data and
 * AxisMediaTab.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.MediaTabInfoQuery_ResponseAdapter
import bond.precious.graphql.adapter.MediaTabInfoQuery_VariablesAdapter
import bond.precious.graphql.fragment.MediaTabInfo
import bond.precious.graphql.selections.MediaTabInfoQuerySelections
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
 * All six values are required and none is Optional, so every variable is sent in each request.
 */
data class MediaTabInfoQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<MediaTabInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the six constructor properties through MediaTabInfoQuery_VariablesAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MediaTabInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response object into Data, with obj() handling the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = MediaTabInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Root field carrying this query's selections, used by Apollo's normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
    .selections(MediaTabInfoQuerySelections.__root)
    .build()

  /**
   * axisMediaTab is nullable, so a reply with no tab for the id still parses, giving a Data whose
   * tab is null.
   */
  data class Data(
    val axisMediaTab: AxisMediaTab?,
  ) : Query.Data

  /**
   * The tab's own fields live in mediaTabInfo, which is required here. __typename holds the
   * concrete type the server reported.
   */
  data class AxisMediaTab(
    val __typename: String,
    val mediaTabInfo: MediaTabInfo,
  )

  companion object {
    const val OPERATION_ID: String = "543b99d9c977e1c304f1628fae05df62da8c77534c141918d07908633515a914"

    const val OPERATION_NAME: String = "mediaTabInfo"

    /**
     * Dollar signs are again written with ${'$'}. MediaTabInfo selects elements as a union: each
     * "... on" branch (MediaTabReference, Rotator, Link, Sponsorship, Grid, SocialElement) names
     * the fields kept for that element type, and an element of any other type comes back with only
     * __typename. Link targets reuse AppScreen, LinkMedia, PlayableContent and LinkCollection. A
     * Grid brings only its collection's page counts, not its items, and collection images are
     * requested in THUMBNAIL_WIDE format. Every fragment used is declared in the same string.
     */
    val OPERATION_DOCUMENT: String =
      "query mediaTabInfo(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisMediaTab(id: ${'$'}id) { __typename ...MediaTabInfo } }  fragment MediaTabReferenceInfo on MediaTabReference { __typename mediaTabType: type }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { __typename title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment ImageSet on AxisImage { __typename format url }  fragment LinkCollection on AxisCollection { __typename id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment RotatorConfig on RotatorConfig { __typename displayTotalItemCount displayTitle hideMediaTitle disableBadges maxItems customTitleLink { __typename ...MobileLink } titleLinkMode }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment VideoStreamInfo on VideoStream { __typename axisId axisMediaStreamId axisCollectionId logo { __typename url } packageCode resourceCode adUnit { __typename ...AdUnitInfo } name tag { __typename name } relatedContent { __typename authConstraints { __typename ...AuthConstraintInfo } } packageName }  fragment RotatorInfo on Rotator { __typename id axisCollectionId config { __typename style ...RotatorConfig } videoStreams { __typename ...VideoStreamInfo } upsell { __typename summary } }  fragment SponsorshipInfo on Sponsorship { __typename id type label brandLinks { __typename ...MobileLink url image { __typename url height width altText } } }  fragment AceAdUnitInfo on AceAdUnit { product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { adTarget revShare pageTitle mediaType contentType } }  fragment SocialElementInfo on SocialElement { __typename id label links { __typename ...MobileLink url image { id url height width altText } } }  fragment MediaTabInfo on MediaTab { __typename elements { __typename ... on MediaTabReference { __typename ...MediaTabReferenceInfo } ... on Rotator { __typename title ...RotatorInfo } ... on Link { __typename ...MobileLink } ... on Sponsorship { __typename ...SponsorshipInfo } ... on Grid { __typename id title adUnit { __typename ...AceAdUnitInfo } config { style hideMediaTitle } collection { page { totalPageCount totalItemCount totalPageItemCount } } } ... on SocialElement { __typename ...SocialElementInfo } } }"
  }
}
