/*
 * Defines the GraphQL query that fetches one page of a grid's collection by grid id, for use with
 * the Apollo Kotlin runtime. The constructor properties are the operation's variables:
 * serializeVariables hands the whole instance to the generated variables adapter, and adapter()
 * supplies the response adapter that builds the nested Data, Grid, Collection and Page classes
 * from the reply. The operation text, name and identifier live in the companion object and are
 * returned unchanged by document(), name() and id(). rootField() describes the same selection tree
 * as compiled field data rather than query text.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.SimpleGridQuery_ResponseAdapter
import bond.precious.graphql.adapter.SimpleGridQuery_VariablesAdapter
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.selections.SimpleGridQuerySelections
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
 * Non-null properties match the `!` variables in the document, so they must always be supplied.
 * subscriptions maps `[Subscription]!`, a required list whose elements may be null. pageNum maps
 * the nullable `$pageNum: Int` and defaults to Optional.Absent, which is distinct from
 * Optional.Present(null).
 */
data class SimpleGridQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val pageNum: Optional<Int?> = Optional.Absent
) : Query<SimpleGridQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writing is delegated to the generated adapter, which reads the variables from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SimpleGridQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SimpleGridQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type. Its children come from
   * SimpleGridQuerySelections.__root, so the selections there must stay in step with
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
      .selections(SimpleGridQuerySelections.__root)
      .build()

  /**
   * Every level below Data is nullable (grid, collection, page), so a caller reaching the page
   * items must null-check each step.
   */
  data class Data(
    val grid: Grid?
  ) : Query.Data

  data class Grid(
    val id: String,
    val collection: Collection?
  )

  data class Collection(
    val page: Page?
  )

  /**
   * Holds the concrete __typename next to the SimpleCollectionPage fragment data. This mirrors
   * `page { __typename ...SimpleCollectionPage }` in the document.
   */
  data class Page(
    val __typename: String,
    val simpleCollectionPage: SimpleCollectionPage
  )

  companion object {
    /**
     * Fixed identifier returned by id(). Nothing here derives it from the document text, so
     * editing OPERATION_DOCUMENT leaves this value unchanged.
     */
    const val OPERATION_ID: String =
        "4a9e13472cad3b0ab98483f4823cdd8e365aee3b2223168caf868ea09901b6dc"

    val OPERATION_DOCUMENT: String
      get() = "query simpleGrid(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!, \$pageNum: Int) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { grid(id: \$id) { id collection { page(page: \$pageNum) { __typename ...SimpleCollectionPage } } } }  fragment Badge on AxisBadge { __typename label title }  fragment ImageSet on AxisImage { __typename format url }  fragment SearchMedia on AxisMedia { __typename id title axisId agvotCode badges { __typename ...Badge } image(format: POSTER) { __typename ...ImageSet } images(formats: [POSTER,SQUARE]) { __typename ...ImageSet } resourceCodes }  fragment OfflineDownloadInfo on AxisPlayback { __typename offlineDownload { __typename allowed scheduleStartDate scheduleEndDate } contentPackageId language destinationCode }  fragment PlaybackLanguages on AxisPlayback { __typename scheduleStartDate scheduleEndDate language destinationCode contentPackageId partOfMultiLanguagePlayback }  fragment AdUnitInfo on AxisAdUnit { __typename product heroBrand pageType revShare title analyticsTitle adultAudience keyValue { __typename adTarget revShare pageTitle mediaType contentType } }  fragment NormalizedRatingCodeInfo on NormalizedRatingCode { __typename language ratingCodes }  fragment AuthConstraintInfo on AuthConstraint { __typename authRequired packageName subscriptionName }  fragment Content on AxisContent { __typename id axisId title contentType summary description badges { __typename title label } images(formats: [THUMBNAIL]) { __typename ...ImageSet } offlineDownload: axisPlaybackLanguages { __typename ...OfflineDownloadInfo } mediaVideoId: axisMedia { __typename axisId } mediaId: axisMedia { __typename id } axisMediaTitle duration agvotCode playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename ...PlaybackLanguages } adUnit { __typename ...AdUnitInfo } genres { __typename name } qfrCode ratingCodes previewMode originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } resourceCodes durationSecs authConstraints { __typename ...AuthConstraintInfo } }  fragment EpisodeInfo on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...Content }  fragment PromoBannerLink on BannerImage { __typename breakPoint image { __typename url altText } }  fragment AppScreen on Screen { __typename title screenCollectionType containerType id screenType }  fragment LinkMedia on AxisMedia { __typename id title axisId }  fragment PlayableContent on AxisContent { __typename id axisId title contentType mediaVideoId: axisMedia { __typename axisId } media: axisMedia { __typename id } axisMediaTitle playbackMetadata { indicator languages { languageCode languageDisplayName } } availablePlaybackLanguages: axisPlaybackLanguages { __typename language destinationCode contentPackageId } adUnit { __typename product heroBrand pageType keyValue { __typename adTarget } } genres { __typename name } originalSpokenLanguage resourceCodes durationSecs agvotCode qfrCode ratingCodes normalizedRatingCodes { __typename ...NormalizedRatingCodeInfo } authConstraints { __typename ...AuthConstraintInfo } }  fragment LinkCollection on AxisCollection { __typename id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment MobileLink on Link { __typename id linkLabel longLinkLabel showLinkLabel buttonStyle image { __typename url } hoverImage { __typename url } bannerImages { __typename ...PromoBannerLink } url renderAs linkType queryParameters { __typename paramName paramValues } internalContentApps { __typename ...AppScreen ...LinkMedia ...PlayableContent ...LinkCollection } }  fragment SimpleCollection on AxisCollection { id title images(formats: [THUMBNAIL_WIDE]) { __typename ...ImageSet } }  fragment BrandIcons on Brand { image { imageType url description altText } }  fragment SimpleCollectionPage on CollectionPage { __typename totalItemCount totalPageCount totalPageItemCount items { __typename id ...SearchMedia ...Content ...EpisodeInfo ...MobileLink ...SimpleCollection ...BrandIcons } }"

    /**
     * Must match the operation name declared in the document text, "query simpleGrid".
     */
    const val OPERATION_NAME: String = "simpleGrid"
  }
}
