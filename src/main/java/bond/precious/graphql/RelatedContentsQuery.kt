/*
 * Describes the relatedContents GraphQL query for Apollo. It fetches one media item by id, with
 * results shaped by the viewer's subscriptions, maturity, language, authentication state and
 * playback language. The constructor properties are the query variables: Apollo calls
 * serializeVariables to write them as JSON, sends the document or its id, then parses the reply
 * through adapter() into the nested Data types. Data leads to AxisMedia, whose related collections
 * each carry an optional first page and an ad unit, both backed by shared fragment types.
 * rootField supplies the selection tree Apollo uses to walk the same response shape, such as for
 * cache reads and writes.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.RelatedContentsQuery_ResponseAdapter
import bond.precious.graphql.adapter.RelatedContentsQuery_VariablesAdapter
import bond.precious.graphql.fragment.AdUnitInfo
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.selections.RelatedContentsQuerySelections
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

import java.io.IOException

/**
 * The properties mirror the document's variable list in name and type. subscriptions is required
 * but its elements may be null, matching [Subscription]!, while every other variable is non-null.
 */
data class RelatedContentsQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<RelatedContentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes each property under its variable name. As
   * declared, it can throw IOException from the writer.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RelatedContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter turns the JSON data object into Data and back, and obj() wraps it as an
   * object-level adapter.
   */
  override fun adapter(): Adapter<Data> = RelatedContentsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the schema's Query type with the __root selections. The fully
   * qualified type name avoids a clash with the Apollo Query interface this class implements.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", bond.precious.graphql.type.Query.type)
          .selections(RelatedContentsQuerySelections.__root)
          .build()

  /**
   * axisMedia is null when the server returns null for the requested id.
   */
  data class Data(
    val axisMedia: AxisMedia?,
  ) : Query.Data

  /**
   * showPersonalizedMoreLikeThis is always present. The personalized collection id and the related
   * collection list may each be null independently, and __typename is requested explicitly in the
   * document.
   */
  data class AxisMedia(
    val __typename: String,
    val personalizedMoreLikeThisCollectionID: String?,
    val showPersonalizedMoreLikeThis: Boolean,
    val relatedCollections: List<RelatedCollection>?,
  )

  /**
   * The document still requests axisCollectionItemCount, so it can arrive in responses, but Kotlin
   * flags every use of it with a deprecation warning. title and axisId are non-null, while
   * collection and adUnit may be absent.
   */
  data class RelatedCollection(
    val __typename: String,
    val id: String,
    @Deprecated("This field is no longer supported.")
    val axisCollectionItemCount: Int?,
    val title: String,
    val axisId: Int,
    val collection: Collection?,
    val adUnit: AdUnit?,
  )

  /**
   * Wraps the page selection; page is null when the response has no page for this collection.
   */
  data class Collection(
    val page: Page?,
  )

  /**
   * Holds the fields of the SimpleCollectionPage fragment, which the document spreads on
   * CollectionPage. Its items may be media, content, links, collections or brands, told apart by
   * __typename.
   */
  data class Page(
    val __typename: String,
    val simpleCollectionPage: SimpleCollectionPage,
  )

  /**
   * Carries the AdUnitInfo fragment fields, such as product, page type and the keyValue targeting
   * values, for this collection.
   */
  data class AdUnit(
    val __typename: String,
    val adUnitInfo: AdUnitInfo,
  )

  companion object {
    /**
     * Returned by id() as the operation identifier. It must stay consistent with
     * OPERATION_DOCUMENT wherever the server looks documents up by id.
     */
    const val OPERATION_ID: String =
        "8e160b65d71078f5b1d5915cfc5dada6440cb21326d73d1b4f691e82f30168cf"

    val OPERATION_DOCUMENT: String
      get() = "query relatedContents(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisMedia(id: ${'$'}id) { __typename personalizedMoreLikeThisCollectionID showPersonalizedMoreLikeThis relatedCollections { __typename id axisCollectionItemCount title axisId collection { page { __typename ...SimpleCollectionPage } } adUnit { __typename ...AdUnitInfo } } } }  fragment Badge on AxisBadge { __typename label title }  fragment ImageSet on AxisImage { __typename format url }  fragment SearchMedia on AxisMedia { __typename id title axisId agvotCode badges { __typename ...Badge } image(format: POSTER) { __typename ...ImageSet } images(formats: [POSTER,SQUARE]) { __typename ...ImageSet } resourceCodes }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { __typename title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment LinkCollection on AxisCollection { __typename id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment SimpleCollection on AxisCollection { id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment BrandIcons on Brand { image { imageType url description altText } }  fragment SimpleCollectionPage on CollectionPage { __typename totalItemCount totalPageCount totalPageItemCount items { __typename id ...SearchMedia ...Content ...EpisodeInfo ...MobileLink ...SimpleCollection ...BrandIcons } }"

    /**
     * Matches the operation name declared in the document text and is returned by name().
     */
    const val OPERATION_NAME: String = "relatedContents"
  }
}
