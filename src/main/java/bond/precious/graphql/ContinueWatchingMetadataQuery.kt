/*
 * Defines a GraphQL query that fetches episode metadata for a list of content ids, within a user
 * context built from subscriptions, maturity, language, authentication state and playback
 * language. The query class supplies its text, name and hash id. It writes its variables through a
 * generated variables adapter and reads responses through a generated response adapter into the
 * nested Data, AxisContents and Content classes.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.ContinueWatchingMetadataQuery_ResponseAdapter
import bond.precious.graphql.adapter.ContinueWatchingMetadataQuery_VariablesAdapter
import bond.precious.graphql.fragment.EpisodeInfo
import bond.precious.graphql.selections.ContinueWatchingMetadataQuerySelections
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
 * Each constructor property is one variable of the operation. ids is a non-null list whose
 * elements may be null, matching the declared [Int]! type.
 */
data class ContinueWatchingMetadataQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val ids: List<Int?>,
) : Query<ContinueWatchingMetadataQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Hands the whole query object to the generated variables adapter, which writes each property as
   * a JSON value under its variable name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    ContinueWatchingMetadataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read and write a whole JSON object. The fields it expects must
   * stay in line with the selection set in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = ContinueWatchingMetadataQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field of the schema's Query type, with the generated
   * selections beneath it. This lets the response be walked field by field from its selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
    .selections(ContinueWatchingMetadataQuerySelections.__root)
    .build()

  /**
   * axisContents is nullable, so a response where it is null still parses into Data.
   */
  data class Data(
    val axisContents: AxisContents?,
  ) : Query.Data

  /**
   * Both the list and its elements are nullable, so a missing or partly null contents array still
   * parses.
   */
  data class AxisContents(
    val contents: List<Content?>?,
  )

  /**
   * __typename is selected beside the EpisodeInfo fragment. The fragment is read from the same
   * JSON object as this Content.
   */
  data class Content(
    val __typename: String,
    val episodeInfo: EpisodeInfo,
  )

  companion object {
    /**
     * Returned by id() as the operation's identifier. It has to change whenever OPERATION_DOCUMENT
     * changes.
     */
    const val OPERATION_ID: String = "155338cd7a18ed089e34525a9fa9814313acfb9181748ccc0684d67a6bcfafb6"

    val OPERATION_DOCUMENT: String
      get() = "query continueWatchingMetadata(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}ids: [Int]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisContents(axisIds: ${'$'}ids) { contents { __typename ...EpisodeInfo } } }  fragment ImageSet on AxisImage { __typename format url }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }"

    /**
     * Must equal the operation name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "continueWatchingMetadata"
  }
}
