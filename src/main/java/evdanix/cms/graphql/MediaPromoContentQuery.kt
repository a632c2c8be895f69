/*
 * Describes one GraphQL query for the Apollo Kotlin client. An instance holds the query variables,
 * and the client reads the operation id, the document text and the name from it. On the way out,
 * serializeVariables writes those variables. On the way back, adapter() parses the response into
 * the nested Data, AxisMedia, PromotionalContents, Page and Item classes, where each item's fields
 * come from the shared Content fragment. Every level above Page is nullable, so callers must check
 * each step down to the items.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.MediaPromoContentQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.MediaPromoContentQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.Content
import evdanix.cms.graphql.selections.MediaPromoContentQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Queries the promotional contents of an axis media by id, one page at a time.
 * Automatic Persisted Query ID: 8b0a4c0a1c2be91231fbd48b7627a34859321813370fd0a65d5331eb39f404a1
 */
data class MediaPromoContentQuery(
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val pageNum: Optional<Int?> = Optional.Absent,
) : Query<MediaPromoContentQuery.Data> {
  /**
   * This id stands for the exact text of OPERATION_DOCUMENT, so the two must change together or
   * persisted-query lookups will not match.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes pageNum only when it is Optional.Present. Optional.Absent leaves
   * the variable out, while Present(null) sends an explicit null to the nullable Int the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = MediaPromoContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes the whole response object.
   */
  override fun adapter(): Adapter<Data> = MediaPromoContentQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the schema's Query root type, built from the same
   * selections the response adapter follows.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = evdanix.cms.graphql.type.Query.type
  )
  .selections(selections = MediaPromoContentQuerySelections.__root)
  .build()

  /**
   * axisMedia is null whenever the server returns null for the axisMedia(id) field.
   */
  data class Data(
    val axisMedia: AxisMedia?
  ) : Query.Data

  data class AxisMedia(
    val promotionalContents: PromotionalContents?
  )

  data class PromotionalContents(
    val page: Page?
  )

  /**
   * All three counts are non-null, but items may still be null, so callers must check it before
   * use.
   */
  data class Page(
    /**
     * Total number of items in collection
     */
    val totalItemCount: Int,
    /**
     * Total number of pages in collection
     */
    val totalPageCount: Int,
    /**
     * The number of items in the page
     */
    val totalPageItemCount: Int,
    /**
     * Items in the collection
     */
    val items: List<Item>?
  )

  /**
   * content comes from the Content fragment spread. It is null when the item's __typename is not a
   * type that fragment applies to.
   */
  data class Item(
    val __typename: String,
    val content: Content?
  )

  companion object {
    const val OPERATION_ID: String = "8b0a4c0a1c2be91231fbd48b7627a34859321813370fd0a65d5331eb39f404a1"

    /**
     * Holds the query and every fragment that Content pulls in, in one string. The dollar signs
     * are escaped so Kotlin does not treat $name as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query mediaPromoContent(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!, \$pageNum: Int) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisMedia(id: \$id) { promotionalContents(mode: NONE) { page(page: \$pageNum) { totalItemCount totalPageCount totalPageItemCount items { __typename ...Content } } } } }  fragment ImageSet on AxisImage { __typename format url }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageDisplayName languageCode } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "mediaPromoContent"
  }
}
