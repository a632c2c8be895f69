package bond.precious.graphql

import bond.precious.graphql.adapter.AxisSeasonQuery_ResponseAdapter
import bond.precious.graphql.adapter.AxisSeasonQuery_VariablesAdapter
import bond.precious.graphql.fragment.Season
import bond.precious.graphql.selections.AxisSeasonQuerySelections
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

data class AxisSeasonQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<AxisSeasonQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Sent as-is when the full document is used. The response adapter and selections expect exactly
   * the fields it selects.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes these properties by name, so renaming or adding a variable here
    // also means updating AxisSeasonQuery_VariablesAdapter and the document.
    AxisSeasonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so it reads the enclosing JSON object around the data fields.
   */
  override fun adapter(): Adapter<Data> = AxisSeasonQuery_ResponseAdapter.Data.obj()

  /**
   * The Query type is written out in full because the imported Query is Apollo's interface. The
   * selections tree describes the response shape for cache normalization, so it has to match the
   * fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = bond.precious.graphql.type.Query.type
    ) 
    .selections(AxisSeasonQuerySelections.__root)
    .build()

  /**
   * axisSeason is nullable, so a response with no season for the given id parses to Data(null)
   * rather than failing. Callers must handle that case.
   */
  data class Data(
    val axisSeason: AxisSeason?,
  ) : Query.Data

  /**
   * __typename is always selected alongside the Season spread. The fragment's fields sit in
   * season, not directly on this class.
   */
  data class AxisSeason(
    val __typename: String,
    val season: Season,
  )

  companion object {
    /**
     * Returned by id(), which Apollo uses for persisted-query lookups. It must change whenever
     * OPERATION_DOCUMENT changes, or the id and the document no longer describe the same
     * operation.
     */
    const val OPERATION_ID: String =
        "af830befd6af72081693f8733e27ab71735897788a2ece6cdf4d9bba7324665d"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query axisSeason($subscriptions: [Subscription]!, $maturity: Maturity!, $language: Language!,
     * $authenticationState: AuthenticationState!, $playbackLanguage: PlaybackLanguage!, $id: ID!)
     * @uaContext(maturity: $maturity, language: $language, subscriptions: $subscriptions,
     * authenticationState: $authenticationState, playbackLanguage: $playbackLanguage) {
     *   axisSeason(id: $id) {
         *     __typename
         *     ...Season
         *   }
     * }
     *
     * fragment PlaybackLanguages on AxisPlayback {
     *   __typename
     *   scheduleStartDate
     *   scheduleEndDate
     *   language
     *   destinationCode
     *   contentPackageId
     *   partOfMultiLanguagePlayback
     * }
     *
     * fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade {
     *   __typename
     *   languages
     *   packageName
     *   userIsSubscribed
     *   displayPackageName
     * }
     *
     * fragment SeasonInfo on AxisSeason {
     *   __typename
     *   id
     *   title
     *   seasonNumber
     *   resourceCodes
     *   axisPlaybackLanguages {
         *     __typename
         *     ...PlaybackLanguages
         *   }
     *   metadataUpgrade {
         *     __typename
         *     ...SeasonMetadataUpgrade
         *   }
     * }
     *
     * fragment ImageSet on AxisImage {
     *   __typename
     *   format
     *   url
     * }
     *
     * fragment OfflineDownloadInfo on AxisPlayback {
     *   __typename
     *   offlineDownload {
         *     __typename
         *     allowed
         *     scheduleStartDate
         *     scheduleEndDate
         *   }
     *   contentPackageId
     *   language
     *   destinationCode
     * }
     *
     * fragment AdUnitInfo on AxisAdUnit {
     *   __typename
     *   product
     *   heroBrand
     *   pageType
     *   revShare
     *   title
     *   analyticsTitle
     *   adultAudience
     *   keyValue {
         *     __typename
         *     adTarget
         *     revShare
         *     pageTitle
         *     mediaType
         *     contentType
         *   }
     * }
     *
     * fragment NormalizedRatingCodeInfo on NormalizedRatingCode {
     *   __typename
     *   language
     *   ratingCodes
     * }
     *
     * fragment AuthConstraintInfo on AuthConstraint {
     *   __typename
     *   authRequired
     *   packageName
     *   subscriptionName
     * }
     *
     * fragment Content on AxisContent {
     *   __typename
     *   id
     *   axisId
     *   title
     *   contentType
     *   summary
     *   description
     *   badges {
         *     __typename
         *     title
         *     label
         *   }
     *   images(formats: [THUMBNAIL]) {
         *     __typename
         *     ...ImageSet
         *   }
     *   offlineDownload: axisPlaybackLanguages {
         *     __typename
         *     ...OfflineDownloadInfo
         *   }
     *   mediaVideoId: axisMedia {
         *     __typename
         *     axisId
         *   }
     *   mediaId: axisMedia {
         *     __typename
         *     id
         *   }
     *   axisMediaTitle
     *   duration
     *   agvotCode
     *   playbackMetadata {
         *     indicator
         *     languages {
             *       languageCode
             *       languageDisplayName
             *     }
         *   }
     *   availablePlaybackLanguages: axisPlaybackLanguages {
         *     __typename
         *     ...PlaybackLanguages
         *   }
     *   adUnit {
         *     __typename
         *     ...AdUnitInfo
         *   }
     *   genres {
         *     __typename
         *     name
         *   }
     *   qfrCode
     *   ratingCodes
     *   previewMode
     *   originalSpokenLanguage
     *   normalizedRatingCodes {
         *     __typename
         *     ...NormalizedRatingCodeInfo
         *   }
     *   resourceCodes
     *   durationSecs
     *   authConstraints {
         *     __typename
         *     ...AuthConstraintInfo
         *   }
     * }
     *
     * fragment EpisodeInfo on AxisContent {
     *   __typename
     *   broadcastDate
     *   seasonNumber
     *   episodeNumber
     *   ...Content
     * }
     *
     * fragment Season on AxisSeason {
     *   __typename
     *   ...SeasonInfo
     *   episodes {
         *     __typename
         *     ...EpisodeInfo
         *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query axisSeason(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisSeason(id: \$id) { __typename ...Season } }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade { __typename languages packageName userIsSubscribed displayPackageName }  fragment SeasonInfo on AxisSeason { __typename id title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguages } metadataUpgrade { __typename ...SeasonMetadataUpgrade } }  fragment ImageSet on AxisImage { __typename format url }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment Season on AxisSeason { __typename ...SeasonInfo episodes { __typename ...EpisodeInfo } }"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT ("query axisSeason").
     */
    const val OPERATION_NAME: String = "axisSeason"
  }
}
