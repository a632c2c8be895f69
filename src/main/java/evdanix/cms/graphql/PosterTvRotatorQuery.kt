package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.cms.graphql.adapter.PosterTvRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.PosterTvRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.PlayablePreviewContent
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.fragment.TvMediaPosterFragment
import evdanix.cms.graphql.selections.PosterTvRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class PosterTvRotatorQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<PosterTvRotatorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PosterTvRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Adapters.obj lets the generated adapter read Data straight from the top level of the response
   * object.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(PosterTvRotatorQuery_ResponseAdapter.Data)

  /**
   * Describes the selection tree under the root "data" field, so cache normalization sees the same
   * fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      evdanix.cms.graphql.type.Query.type).selections(PosterTvRotatorQuerySelections.__root).build()

  data class Data(
    val rotator: Rotator?,
  ) : Query.Data

  data class Rotator(
    val id: String,
    val title: String,
    val brandedRow: Boolean,
    val hasPersonalizedCollection: Boolean,
    val axisCollectionId: Int?,
    val adUnit: AdUnit?,
    val collection: Collection?,
    val config: Config?,
  )

  data class AdUnit(
    val adultAudience: Boolean,
    val analyticsTitle: String?,
    val heroBrand: String?,
    val pageType: String?,
    val product: String?,
    val title: String?,
    val revShare: String?,
    val keyValue: KeyValue?,
  )

  data class KeyValue(
    val mediaType: String?,
    val adTarget: String?,
    val contentType: String?,
    val pageTitle: String?,
    val revShare: String?,
    val subType: String?,
  )

  data class Collection(
    val page: Page?,
  )

  data class Page(
    val totalItemCount: Int,
    val items: List<Item?>?,
  )

  /**
   * __typename decides which fragment is filled in: tvMediaPosterFragment only for AxisMedia,
   * playablePreviewContent only for AxisContent, otherwise both are null.
   */
  data class Item(
    val __typename: String,
    val tvMediaPosterFragment: TvMediaPosterFragment?,
    val playablePreviewContent: PlayablePreviewContent?,
  )

  /**
   * rotatorConfigFragment is non-null because config is always a RotatorConfig.
   */
  data class Config(
    val __typename: String,
    val rotatorConfigFragment: RotatorConfigFragment,
  )

  companion object {
    /**
     * Must match OPERATION_DOCUMENT exactly; if the document text changes, this id has to be
     * regenerated with it.
     */
    const val OPERATION_ID: String =
        "ebb0855c31cb682e53a0a8fd31c45c107d97f36ef48bf336a6ec50864fbc9b1f"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $ would start a Kotlin string template.
     * Every fragment spread in the query must have its fragment definition appended after it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query posterTvRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { rotator(id: ${'$'}id) { id title brandedRow hasPersonalizedCollection axisCollectionId adUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } } collection { page { totalItemCount items { __typename ...TvMediaPosterFragment ...PlayablePreviewContent } } } config { __typename ...RotatorConfigFragment } } }  fragment Badge on AxisBadge { __typename label title }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade { __typename languages packageName userIsSubscribed displayPackageName }  fragment SeasonInfo on AxisSeason { __typename id title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguages } metadataUpgrade { __typename ...SeasonMetadataUpgrade } }  fragment TvMediaPosterFragment on AxisMedia { id axisId title mediaType summary description agvotCode firstAirYear originNetworkName originNetworkUrl agvotCode qfrCode genres { __typename name } ratingCodes showPersonalizedMoreLikeThis originatingNetworkLogoId heroBrandLogoId badges { __typename title label ...Badge } images(formats: [POSTER,THUMBNAIL]) { url } resourceCodes seasons { __typename ...SeasonInfo } }  fragment PlayablePreviewContent on AxisContent { __typename id axisId title contentType axisMediaTitle playbackMetadata { indicator } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }"

    const val OPERATION_NAME: String = "posterTvRotator"
  }
}
