/*
 * Defines the getCollection GraphQL query, which fetches one page of items from a collection
 * chosen by id, for use with the Apollo Kotlin runtime. The data class holds the query's
 * variables, and serializeVariables hands them to GetCollectionQuery_VariablesAdapter to write as
 * JSON. The server reply is parsed by the response adapter into the nested Data, AxisCollection,
 * Collection and Page classes. Each level of that nesting is nullable, so a missing collection or
 * page appears as null rather than failing the parse.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.GetCollectionQuery_ResponseAdapter
import bond.precious.graphql.adapter.GetCollectionQuery_VariablesAdapter
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.selections.GetCollectionQuerySelections
import bond.precious.graphql.type.AuthenticationState
import bond.precious.graphql.type.Language
import bond.precious.graphql.type.Maturity
import bond.precious.graphql.type.PlaybackLanguage
import bond.precious.graphql.type.Subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds the query variables. The first five go to the uaContext directive and id selects the
 * collection. When page stays Optional.Absent, the variable is left out of the request and the
 * server's own default applies.
 */
@Suppress("NAME_SHADOWING", "USELESS_CAST")
data class GetCollectionQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val page: Optional<Int?> = Optional.Absent,
) : Query<GetCollectionQuery.Data> {
  /**
   * Returns the full query text, including every fragment it spreads, so the request is
   * self-contained.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only this instance's variables. The variables adapter is where Optional.Absent is told
   * apart from an explicit null page.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the Data adapter with obj(), so that it reads the top-level JSON object of the response.
   */
  override fun adapter(): Adapter<Data> = GetCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the Query type, for Apollo features that walk fields
   * rather than parse JSON. It must stay in step with OPERATION_DOCUMENT, because both describe
   * the same selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = bond.precious.graphql.type.Query.type
)
  .selections(GetCollectionQuerySelections.__root)
  .build()

  /**
   * Root of the parsed result; axisCollection is null when the server returns no collection for
   * the given id.
   */
  data class Data(
    val axisCollection: AxisCollection?,
  ) : Query.Data

  data class AxisCollection(
    val collection: Collection?,
  )

  data class Collection(
    val page: Page?,
  )

  /**
   * The page's fields come through the SimpleCollectionPage fragment, which includes the item
   * counts and the items list. __typename is kept alongside it because the document asks for it on
   * the page.
   */
  data class Page(
    val __typename: String,
    val simpleCollectionPage: SimpleCollectionPage,
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier. It is tied to the exact document text, so
     * editing OPERATION_DOCUMENT without changing it would leave the two out of step.
     */
    const val OPERATION_ID: String =
        "30174c53fe6422cf1255e3ef4eed81498f82f3cc340db65c80d62c14580f67a8"

    /**
     * Must match the operation name in the document, getCollection; Apollo sends it as the
     * operationName of the request.
     */
    const val OPERATION_NAME: String = "getCollection"

    /**
     * A getter, so the string is built on each access rather than stored. Each ${'$'} puts a
     * literal dollar sign into the text, which marks GraphQL variables such as $id and $page.
     * Fragments referenced inside other fragments, such as Badge or ImageSet, are listed here too,
     * because the server rejects a document that spreads an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCollection(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}page: Int) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisCollection(id: ${'$'}id) { collection { page(page: ${'$'}page) { __typename ...SimpleCollectionPage } } } }  fragment Badge on AxisBadge { __typename label title }  fragment ImageSet on AxisImage { __typename format url }  fragment SearchMedia on AxisMedia { __typename id title axisId agvotCode badges { __typename ...Badge } image(format: POSTER) { __typename ...ImageSet } images(formats: [POSTER,SQUARE]) { __typename ...ImageSet } resourceCodes }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { __typename title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment LinkCollection on AxisCollection { __typename id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment SimpleCollection on AxisCollection { id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment BrandIcons on Brand { image { imageType url description altText } }  fragment SimpleCollectionPage on CollectionPage { __typename totalItemCount totalPageCount totalPageItemCount items { __typename id ...SearchMedia ...Content ...EpisodeInfo ...MobileLink ...SimpleCollection ...BrandIcons } }"
  }
}
