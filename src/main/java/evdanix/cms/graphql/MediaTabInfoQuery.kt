/*
 * Defines the GraphQL query that fetches one media tab by id, bundling the query text, its
 * variables and response parsing for the Apollo runtime. The six constructor properties are the
 * query variables, and serializeVariables hands the whole object to the generated variables
 * adapter to write them as JSON. The response comes back through adapter() as Data, which holds a
 * nullable AxisMediaTab whose content is typed by the MediaTabInfo fragment. rootField links the
 * response to the generated selection tree that mirrors the document's fields.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.MediaTabInfoQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.MediaTabInfoQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.MediaTabInfo
import evdanix.cms.graphql.selections.MediaTabInfoQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * The six properties map one to one onto the variables declared in OPERATION_DOCUMENT. All are
 * non-null except the entries of subscriptions, which matches [Subscription]!, where the list is
 * required but its items may be null. As a data class, two queries with equal variables compare
 * equal.
 */
data class MediaTabInfoQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String
) : Query<MediaTabInfoQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so the id is the same whatever the variable values are.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text includes every fragment the query reaches, directly or through other fragments,
   * because all fragment definitions must travel in the same request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance, so the variables adapter reads the six properties from it.
    MediaTabInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the response's data object is read into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = MediaTabInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type.
   * MediaTabInfoQuerySelections.__root supplies the field tree below it, which must stay in step
   * with the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type
  )
  .selections(MediaTabInfoQuerySelections.__root)
  .build()

  /**
   * __typename is kept because the document selects it on axisMediaTab. mediaTabInfo carries the
   * fields spread by the MediaTabInfo fragment, whose elements list uses per-type inline fragments
   * for references, rotators, links, sponsorships, grids and social elements.
   */
  data class AxisMediaTab(
    val __typename: String,
    val mediaTabInfo: MediaTabInfo
  )

  /**
   * axisMediaTab is nullable, so callers must handle a response that carries no tab.
   */
  data class Data(
    val axisMediaTab: AxisMediaTab?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "43a3c9e52fb1ac752a9c3046c8a2f1da670449b56202c4bb67ae523c4f8d8cc6"

    val OPERATION_DOCUMENT: String
      get() = "query mediaTabInfo(${"$"}subscriptions: [Subscription]!, ${"$"}maturity: Maturity!, ${"$"}language: Language!, ${"$"}authenticationState: AuthenticationState!, ${"$"}playbackLanguage: PlaybackLanguage!, ${"$"}id: ID!) @uaContext(maturity: ${"$"}maturity, language: ${"$"}language, subscriptions: ${"$"}subscriptions, authenticationState: ${"$"}authenticationState, playbackLanguage: ${"$"}playbackLanguage) { axisMediaTab(id: ${"$"}id) { __typename ...MediaTabInfo } }  fragment MediaTabReferenceInfo on MediaTabReference { __typename mediaTabType: type }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreenFragment ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment RotatorConfig on RotatorConfig { __typename displayTotalItemCount displayTitle hideMediaTitle disableBadges maxItems customTitleLink { __typename ...MobileLink } titleLinkMode }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment VideoStreamInfo on VideoStream { __typename axisId axisMediaStreamId axisCollectionId logo { __typename url } packageCode resourceCode adUnit { __typename ...AdUnitInfo } name tag { __typename name } relatedContent { __typename authConstraints { __typename ...AuthConstraintInfo } } packageName }  fragment RotatorInfo on Rotator { __typename id axisCollectionId config { __typename style ...RotatorConfig } videoStreams { __typename ...VideoStreamInfo } upsell { __typename summary } }  fragment SponsorshipInfo on Sponsorship { __typename id type label brandLinks { __typename url image { __typename url height width altText } } }  fragment AceAdUnitInfo on AceAdUnit { product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { adTarget revShare pageTitle mediaType contentType } }  fragment SocialElementInfo on SocialElement { __typename id label links { __typename ...MobileLink url image { id url height width altText } } }  fragment MediaTabInfo on MediaTab { __typename elements { __typename ... on MediaTabReference { __typename ...MediaTabReferenceInfo } ... on Rotator { __typename title ...RotatorInfo } ... on Link { __typename ...MobileLink } ... on Sponsorship { __typename ...SponsorshipInfo } ... on Grid { __typename id title adUnit { __typename ...AceAdUnitInfo } config { style hideMediaTitle } collection { page { totalPageCount totalItemCount totalPageItemCount } } } ... on SocialElement { __typename ...SocialElementInfo } } }"

    /**
     * Returned by name(), and it matches the operation name written after "query" in the document.
     */
    const val OPERATION_NAME: String = "mediaTabInfo"
  }
}
