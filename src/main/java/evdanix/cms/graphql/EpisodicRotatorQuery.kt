/*
 * Describes one GraphQL query that fetches a rotator by id, with one page of its collection's
 * episode items and its display config, under a viewer context built from the subscription,
 * maturity, language, authentication and playback-language variables. An instance carries the
 * variable values. serializeVariables writes them out, and adapter() parses the response JSON into
 * the nested Data → Rotator → Collection → Page → Item classes. Fragment data lives inside Config
 * and Item, while rootField() describes the same selection tree starting at "data".
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.EpisodicRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.EpisodicRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.EpisodeFragment
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.selections.EpisodicRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CascadeIf", "USELESS_CAST", "RemoveExplicitTypeArguments", "unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "MemberVisibilityCanBePrivate", "EXTERNAL_DELEGATION", "USELESS_IS_CHECK", "LocalVariableName")
data class EpisodicRotatorQuery(
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val imageFormat: List<ImageFormat>
) : Query<EpisodicRotatorQuery.Data> {
  /**
   * Returned alongside the document so a client that uses persisted queries can refer to the
   * operation by this identifier.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Holds the full query text plus every fragment it spreads, directly or nested, so the server
   * can resolve ...EpisodeFragment and ...RotatorConfigFragment.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the seven constructor properties as the variables that the document declares; all of
   * them are declared non-null there, and imageFormat is also fed to the images(formats:) argument
   * inside AxisContentFragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EpisodicRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the Data response adapter for reading a JSON object.
   */
  override fun adapter(): Adapter<Data> = EpisodicRotatorQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and types it as the schema's Query type, with the selections attached
   * beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", evdanix.cms.graphql.type.Query.type)
      .selections(EpisodicRotatorQuerySelections.__root)
      .build()

  /**
   * rotator is null when the response has no rotator for the requested id.
   */
  data class Data(
    val rotator: Rotator?
  ) : Query.Data

  data class Rotator(
    val id: String,
    val title: String,
    val collection: Collection?,
    val config: Config?
  )

  data class Collection(
    val page: Page?
  )

  /**
   * The fragment field is non-null, so config is always read as a RotatorConfigFragment whenever
   * config itself is present.
   */
  data class Config(
    val __typename: String,
    val rotatorConfigFragment: RotatorConfigFragment
  )

  /**
   * totalItemCount is a separate server field that is not computed from items; items may be null
   * while the count is still set.
   */
  data class Page(
    val totalItemCount: Int,
    val items: List<Item>?
  )

  /**
   * The EpisodeFragment spread applies only to AxisContent, so episodeFragment is null for any
   * item whose __typename is another type.
   */
  data class Item(
    val __typename: String,
    val episodeFragment: EpisodeFragment?
  )

  companion object {
    const val OPERATION_ID: String =
        "0d3c393894f7d635a9ad0c1bb17764f3db023d584e63c624ccc7d20b485037af"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template;
     * the getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query episodicRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { rotator(id: ${'$'}id) { id title collection { page { totalItemCount items { __typename ...EpisodeFragment } } } config { __typename ...RotatorConfigFragment } } }  fragment ImageFragment on AxisImage { format url }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment NormalizedRatingCodeFragment on NormalizedRatingCode { language ratingCodes }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment AxisContentFragment on AxisContent { id axisId title contentType axisMediaTitle summary description seasonNumber episodeNumber broadcastDate images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } axisMedia: axisMedia { id axisId firstAirYear } duration durationSecs agvotCode axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } adUnit { __typename ...BasicAdUnitFragment } qfrCode ratingCodes originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } resourceCodes authConstraints { __typename ...AuthConstraintFragment } badges { title label } playbackMetadata { indicator playbacklanguages: languages { languageCode languageDisplayName } } previewMode }  fragment EpisodeFragment on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...AxisContentFragment }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }"

    /**
     * Must match the operation name "episodicRotator" that follows "query" in the document.
     */
    const val OPERATION_NAME: String = "episodicRotator"
  }
}
