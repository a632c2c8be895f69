/*
 * Apollo query that fetches one page of a media item's promotional contents, each item carrying
 * the Content fragment's fields. The constructor values become the GraphQL variables: the five
 * context values feed the @uaContext directive, id picks the media and pageNum picks the page.
 * serializeVariables writes them through the variables adapter. adapter() parses the reply into
 * the chain Data, AxisMedia, PromotionalContents, Page, Item.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.MediaPromoContentQuery_ResponseAdapter
import bond.precious.graphql.adapter.MediaPromoContentQuery_VariablesAdapter
import bond.precious.graphql.fragment.Content
import bond.precious.graphql.selections.MediaPromoContentQuerySelections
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
 * pageNum defaults to Optional.Absent, which leaves the variable out of the request, so page()
 * receives no page value. Optional.Present(null) would instead send an explicit null.
 */
data class MediaPromoContentQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val pageNum: Optional<Int?> = Optional.Absent,
) : Query<MediaPromoContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the constructor properties as the variables object through
   * MediaPromoContentQuery_VariablesAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MediaPromoContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it opens and closes the JSON object around the fields the
   * response adapter reads.
   */
  override fun adapter(): Adapter<Data> = MediaPromoContentQuery_ResponseAdapter.Data.obj()

  /**
   * Root field carrying this query's selections, which Apollo's normalized cache uses to read and
   * write the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
    .selections(MediaPromoContentQuerySelections.__root)
    .build()

  /**
   * axisMedia, promotionalContents, page and items are each nullable, so a caller must check every
   * level before reaching an item.
   */
  data class Data(
    val axisMedia: AxisMedia?,
  ) : Query.Data

  data class AxisMedia(
    val promotionalContents: PromotionalContents?,
  )

  data class PromotionalContents(
    val page: Page?,
  )

  /**
   * The three counts are required Ints. The items list and each of its entries are nullable, so a
   * reader must handle both a missing list and null slots.
   */
  data class Page(
    val totalItemCount: Int,
    val totalPageCount: Int,
    val totalPageItemCount: Int,
    val items: List<Item?>?,
  )

  /**
   * content is nullable because the Content fragment is spread on AxisContent. An item of another
   * type carries only its __typename.
   */
  data class Item(
    val __typename: String,
    val content: Content?,
  )

  companion object {
    const val OPERATION_ID: String = "8625ebb5cdc30019f0a60c611b916f5b5724963bd9b9d99169d09cf2b5c6f8ba"

    const val OPERATION_NAME: String = "mediaPromoContent"

    /**
     * ${'$'} writes a literal dollar sign, which keeps $subscriptions and the other variables out
     * of Kotlin string templating. The string also declares every fragment that Content uses
     * (ImageSet, OfflineDownloadInfo, PlaybackLanguages, AdUnitInfo, NormalizedRatingCodeInfo,
     * AuthConstraintInfo), so the server receives a self-contained document. Images are requested
     * only in THUMBNAIL format, and promotionalContents is requested with mode NONE.
     */
    val OPERATION_DOCUMENT: String =
      "query mediaPromoContent(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}pageNum: Int) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisMedia(id: ${'$'}id) { promotionalContents(mode: NONE) { page(page: ${'$'}pageNum) { totalItemCount totalPageCount totalPageItemCount items { __typename ...Content } } } } }  fragment ImageSet on AxisImage { __typename format url }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }"
  }
}
