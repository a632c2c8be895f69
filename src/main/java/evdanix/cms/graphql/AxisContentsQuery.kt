/*
 * Defines the "axisContents" GraphQL query, which fetches axis contents by id under a user context
 * and reads each returned item as an EpisodeFragment. The constructor properties are the
 * operation's variables, and serializeVariables writes them through the variables adapter.
 * document(), id() and name() return the companion constants. The response goes through adapter()
 * into Data, then AxisContents, then Content. rootField() gives the selection tree from the Query
 * type, which must match the document text.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.AxisContentsQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisContentsQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.EpisodeFragment
import evdanix.cms.graphql.selections.AxisContentsQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Each property is one $variable of the same name. Each list is required, but its elements are
 * nullable, as in [Int]!, so ids = listOf(1, null) is accepted.
 */
data class AxisContentsQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val ids: List<Int?>,
  val imageFormat: List<ImageFormat?>
) : Query<AxisContentsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes all seven properties of this instance.
    AxisContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the response "data" object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = AxisContentsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type. Its children come from
   * AxisContentsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type
  )
      .selections(AxisContentsQuerySelections.__root)
      .build()

  /**
   * axisContents is null when the server returns null for that field.
   */
  data class Data(
    val axisContents: AxisContents?
  ) : Query.Data

  /**
   * Both the list and its entries can be null, so callers must handle each case.
   */
  data class AxisContents(
    val contents: List<Content?>?
  )

  /**
   * The document selects __typename before spreading EpisodeFragment, so each item holds both the
   * type name and the fragment data.
   */
  data class Content(
    val __typename: String,
    val episodeFragment: EpisodeFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "bad7a75fde9d8c86faaf576693a370928e1550a9f08ce6b360bb490c99bc4fcb"

    val OPERATION_DOCUMENT: String =
        "query axisContents(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}ids: [Int]!, ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisContents(axisIds: ${'$'}ids) { contents { __typename ...EpisodeFragment } } }  " +
        "fragment ImageFragment on AxisImage { format url }  " +
        "fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  " +
        "fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  " +
        "fragment NormalizedRatingCodeFragment on NormalizedRatingCode { language ratingCodes }  " +
        "fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  " +
        "fragment AxisContentFragment on AxisContent { id axisId title contentType axisMediaTitle summary description seasonNumber episodeNumber broadcastDate images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } axisMedia: axisMedia { id axisId firstAirYear } duration durationSecs agvotCode axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } adUnit { __typename ...BasicAdUnitFragment } qfrCode ratingCodes originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } resourceCodes authConstraints { __typename ...AuthConstraintFragment } badges { title label } playbackMetadata { indicator playbacklanguages: languages { languageCode languageDisplayName } } previewMode }  " +
        "fragment EpisodeFragment on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...AxisContentFragment }"

    /**
     * Matches the name written after "query" in the document.
     */
    const val OPERATION_NAME: String = "axisContents"
  }
}
