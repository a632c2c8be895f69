/*
 * Defines one GraphQL query operation for the Apollo Kotlin runtime. Its constructor properties
 * are the query's variables, which serializeVariables() writes to JSON through the generated
 * variables adapter. The runtime identifies the operation with id(), document() and name(). It
 * then reads the response into Data using adapter(), and rootField() describes the selections of
 * that response. The nested AxisContent carries the typename plus the fields gathered by
 * AxisContentFragment.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.AxisContentQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisContentQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AxisContentFragment
import evdanix.cms.graphql.selections.AxisContentQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Each property feeds one $variable of OPERATION_DOCUMENT. The document marks both lists as
 * non-null but allows null elements, and imageFormat mirrors that with List<ImageFormat?>.
 */
data class AxisContentQuery(
  val id: String,
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val imageFormat: List<ImageFormat?>,
) : Query<AxisContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes this instance's properties as the variables object. customScalarAdapters is passed
    // along unchanged for any custom scalar types.
    AxisContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so it reads one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = AxisContentQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at "data" on the schema's Query type, taking its child
   * selections from AxisContentQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type
  )
    .selections(AxisContentQuerySelections.__root).build()

  /**
   * axisContent is nullable, so callers must handle a response whose axisContent field is null.
   */
  data class Data(
    val axisContent: AxisContent?,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread in the document. The fragment's fields are
   * kept together in axisContentFragment rather than copied onto this class.
   */
  data class AxisContent(
    val __typename: String,
    val axisContentFragment: AxisContentFragment,
  )

  companion object {
    /**
     * id() returns this fixed string, which is separate from the document text.
     */
    const val OPERATION_ID =
        "66f14c4518cc65b15d70fa983db59d2086757bca75f641aa1712f0ac8a16175f"

    /**
     * The GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query axisContent(\$id: ID!, \$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$imageFormat: [ImageFormat]!) @uaContext(subscriptions: \$subscriptions, maturity: \$maturity, language: \$language, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisContent(id: \$id) { __typename ...AxisContentFragment } }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment NormalizedRatingCodeFragment on NormalizedRatingCode { language ratingCodes }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment AxisContentFragment on AxisContent { id axisId title contentType axisMediaTitle summary description seasonNumber episodeNumber broadcastDate images(formats: \$imageFormat) { __typename ...ImageFragment } axisMedia: axisMedia { id axisId firstAirYear } duration durationSecs agvotCode axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } adUnit { __typename ...BasicAdUnitFragment } qfrCode ratingCodes originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } resourceCodes authConstraints { __typename ...AuthConstraintFragment } badges { title label } playbackMetadata { indicator playbacklanguages: languages { languageCode languageDisplayName } } previewMode }"

    /**
     * Must equal the name after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "axisContent"
  }
}
