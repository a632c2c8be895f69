/*
 * Describes a single GraphQL query for the Apollo Kotlin runtime. The six constructor values are
 * the query's variables, and the nested Data, AxisMedia, MainContents and Page classes mirror the
 * response shape down to one collection page. To send the query, the runtime reads document(),
 * id() and name() and writes the variables through serializeVariables. It then parses the reply
 * into Data with adapter(). rootField() exposes the compiled selection tree that the runtime can
 * walk to read or write cached results.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.GetFeaturedCollectionQuery_ResponseAdapter
import bond.precious.graphql.adapter.GetFeaturedCollectionQuery_VariablesAdapter
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.selections.GetFeaturedCollectionQuerySelections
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

data class GetFeaturedCollectionQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<GetFeaturedCollectionQuery.Data> {
  /**
   * Every link from axisMedia through mainContents to page is nullable, so a missing media or page
   * yields a null chain that callers must check at each level.
   */
  data class Data(
    val axisMedia: AxisMedia?,
  ) : Query.Data

  data class AxisMedia(
    val mainContents: MainContents?,
  )

  data class MainContents(
    val page: Page?,
  )

  /**
   * __typename holds the concrete server type. The fragment's fields sit in simpleCollectionPage,
   * declared non-null, so every parsed Page carries them.
   */
  data class Page(
    val __typename: String,
    val simpleCollectionPage: SimpleCollectionPage,
  )

  /**
   * The three accessors return companion constants, so every instance shares them whatever its
   * variable values are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads this instance's properties and writes them to the JSON writer,
   * applying custom scalar adapters where needed.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFeaturedCollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data member as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetFeaturedCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, with its selections taken
   * from the generated selections object. That tree has to stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
  .selections(GetFeaturedCollectionQuerySelections.__root)
  .build()

  companion object {
    // A fixed string returned as-is by id(); nothing computes it from OPERATION_DOCUMENT at run
    // time.
    const val OPERATION_ID: String = "67461a9a5f592a7c83bdb2a6a24ce8851f61554ed11a5bf535a57dc53218e41e"

    // Holds the query text followed by every fragment reached from SimpleCollectionPage, which
    // spreads six item fragments that in turn spread Badge, ImageSet and others. ${'$'} emits a
    // literal dollar sign, because a bare $ would open a Kotlin string template. Aliases such as
    // offlineDownload and availablePlaybackLanguages request axisPlaybackLanguages twice with
    // different selections.
    val OPERATION_DOCUMENT: String =
        "query getFeaturedCollection(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisMedia(id: ${'$'}id) { mainContents { page { __typename ...SimpleCollectionPage } } } }  fragment Badge on AxisBadge { __typename label title }  fragment ImageSet on AxisImage { __typename format url }  fragment SearchMedia on AxisMedia { __typename id title axisId agvotCode badges { __typename ...Badge } image(format: POSTER) { __typename ...ImageSet } images(formats: [POSTER,SQUARE]) { __typename ...ImageSet } resourceCodes }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { __typename title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment LinkCollection on AxisCollection { __typename id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment SimpleCollection on AxisCollection { id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment BrandIcons on Brand { image { imageType url description altText } }  fragment SimpleCollectionPage on CollectionPage { __typename totalItemCount totalPageCount totalPageItemCount items { __typename id ...SearchMedia ...Content ...EpisodeInfo ...MobileLink ...SimpleCollection ...BrandIcons } }"

    // Must equal the operation name written after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getFeaturedCollection"
  }
}
