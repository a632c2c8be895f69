/*
 * Defines an Apollo GraphQL query that fetches AxisMedia records by Axis id under a user context
 * of subscriptions, maturity, language, authentication state and playback language. The
 * constructor properties are the query variables: serializeVariables writes them through the
 * variables adapter, and adapter() parses the response JSON into Data, AxisMedias and Content.
 * rootField anchors parsing at the "data" field with the generated selections. The document text,
 * operation id and name all travel with the query object.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.AxisMediasQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisMediasQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AxisMediaInfo
import evdanix.cms.graphql.selections.AxisMediasQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * A query over Axis medias
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class AxisMediasQuery(
    val subscriptions: List<Subscription?>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val ids: List<Int?>,
    val imageFormat: List<ImageFormat?>
) : Query<AxisMediasQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The variables adapter reads this instance's properties, so every constructor value is sent.
   * Each list is non-null with nullable elements, matching the [Subscription]!, [Int]! and
   * [ImageFormat]! variable types in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AxisMediasQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; parsing follows the fields selected in
   * OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<AxisMediasQuery.Data> = AxisMediasQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type. Its selections are
   * AxisMediasQuerySelections.__root, which must describe the same fields as the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = evdanix.cms.graphql.type.Query.type
  ).selections(AxisMediasQuerySelections.__root)
      .build()

  /**
   * Returns the same hash literal as OPERATION_ID. Servers that keep stored queries can use it to
   * find the document without receiving the full text.
   */
  override fun id(): String = "a7d81f99fadfe728c6f4efed381f6f891cfb1f957c6789b258a8cc16f15b3f4b"

  override fun name(): String = OPERATION_NAME
  /**
   * axisMedias is nullable, so a response may carry no result even when the request succeeds.
   */
  data class Data(
    val axisMedias: AxisMedias?
  ) : Query.Data
  /**
   * The contents list and each element may both be null, following the schema's nullability for
   * this field.
   */
  data class AxisMedias(
    val contents: List<Content?>?
  )
  /**
   * __typename is read first, and the AxisMediaInfo fragment fields from the same JSON object fill
   * axisMediaInfo.
   */
  data class Content(
    val __typename: String,
    val axisMediaInfo: AxisMediaInfo
  )
  companion object {
    const val OPERATION_ID: String =
          "a7d81f99fadfe728c6f4efed381f6f891cfb1f957c6789b258a8cc16f15b3f4b"

    val OPERATION_DOCUMENT: String
      get() =
          "query axisMedias(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}ids: [Int]!, ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${"$"}maturity, language: ${"$"}language, subscriptions: ${"$"}subscriptions, authenticationState: ${"$"}authenticationState, playbackLanguage: ${"$"}playbackLanguage) { axisMedias(axisIds: ${"$"}ids) { contents { __typename ...AxisMediaInfo } } }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment ImageFragment on AxisImage { format url }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: ${"$"}imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment NormalizedRatingCodeFragment on NormalizedRatingCode { language ratingCodes }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment AxisContentFragment on AxisContent { id axisId title contentType axisMediaTitle summary description seasonNumber episodeNumber broadcastDate images(formats: ${"$"}imageFormat) { __typename ...ImageFragment } axisMedia: axisMedia { id axisId firstAirYear } duration durationSecs agvotCode axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } adUnit { __typename ...BasicAdUnitFragment } qfrCode ratingCodes originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } resourceCodes authConstraints { __typename ...AuthConstraintFragment } badges { title label } playbackMetadata { indicator playbacklanguages: languages { languageCode languageDisplayName } } previewMode }  fragment AxisMediaInfo on AxisMedia { __typename ...AxisMediaBasicInfo mainContents { page { items { __typename ...AxisContentFragment } } } firstPlayableContent { __typename ...AxisContentFragment } featuredClip { __typename ...AxisContentFragment } normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } cast { role castMembers { fullName } } metadataUpgrade { upgradeIconType displayPackageName userIsSubscribed packageName subText languages upgradeVisibility { displayLabel upgradeVisible } } adUnit { __typename ...BasicAdUnitFragment } }"

    /**
     * name() returns this value, which matches the operation name "axisMedias" in the document.
     */
    const val OPERATION_NAME: String = "axisMedias"
  }
}
