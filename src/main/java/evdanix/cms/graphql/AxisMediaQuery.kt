/*
 * Describes one GraphQL query for the Apollo Kotlin client that fetches a single media entry by
 * id, along with its seasons, promotional items and related collections. The constructor
 * properties are the operation's variables, and serializeVariables hands them to a variables
 * adapter. adapter() returns a response adapter that builds the nested Data classes from the JSON
 * reply. rootField links the selection tree to the schema's Query type, and the companion holds
 * the fixed id, name and document text that the overrides return. The nested classes follow the
 * shape of the selection set in OPERATION_DOCUMENT.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.AxisMediaQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisMediaQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AxisContentFragment
import evdanix.cms.graphql.fragment.AxisMediaInfo
import evdanix.cms.graphql.fragment.BasicMediaPosterFragment
import evdanix.cms.graphql.fragment.SeasonInfoFragment
import evdanix.cms.graphql.selections.AxisMediaQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class AxisMediaQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
  val imageFormat: List<ImageFormat?>
) : Query<AxisMediaQuery.Data> {
  /**
   * Returns the constant operation hash, not the id property; the media id only reaches the server
   * as a variable.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes each constructor property as a JSON variable, and its name has to match one of the
   * $-variables declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AxisMediaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply's data object is read into a Data instance.
   */
  override fun adapter(): Adapter<Data> = AxisMediaQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type, with its child selections taken
   * from AxisMediaQuerySelections.__root; Apollo can walk this tree over the response, for example
   * when writing to its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data", type =  evdanix.cms.graphql.type.Query.type
        )
        .selections(AxisMediaQuerySelections.__root)
        .build()

  /**
   * axisMedia is nullable, so a reply with a null axisMedia still parses into Data.
   */
  data class Data(
    val axisMedia: AxisMedia?
  ) : Query.Data

  /**
   * axisMediaInfo is non-null because ...AxisMediaInfo is spread on this same AxisMedia type, so
   * its fields are always present.
   */
  data class AxisMedia(
    val __typename: String,
    val seasons: List<Season?>?,
    val promotionalContents: PromotionalContents?,
    val relatedCollections: List<RelatedCollection?>?,
    val axisMediaInfo: AxisMediaInfo
  )

  data class Season(
    val __typename: String,
    val seasonInfoFragment: SeasonInfoFragment
  )

  data class PromotionalContents(
    val page: Page?
  )

  data class Page(
    val items: List<Item?>?
  )

  /**
   * axisContentFragment is nullable, so it is null for any item whose __typename does not match
   * AxisContent.
   */
  data class Item(
    val __typename: String,
    val axisContentFragment: AxisContentFragment?
  )

  /**
   * axisCollectionItemCount is deprecated in the schema but still requested by the document, so
   * the reply keeps filling it; Page1.totalItemCount carries a non-null count.
   */
  data class RelatedCollection(
    val id: String,
    @Deprecated("This field is no longer supported.")
    val axisCollectionItemCount: Int?,
    val title: String,
    val collection: Collection?
  )

  data class Collection(
    val page: Page1?
  )

  /**
   * Page1 and Item1 stay apart from Page and Item because this page also selects totalItemCount
   * and spreads BasicMediaPosterFragment instead of AxisContentFragment.
   */
  data class Page1(
    val totalItemCount: Int,
    val items: List<Item1?>?
  )

  data class Item1(
    val __typename: String,
    val basicMediaPosterFragment: BasicMediaPosterFragment?
  )

  companion object {
    /**
     * Fixed identifier string for this operation, returned by id().
     */
    const val OPERATION_ID: String =
        "6be28b0e8dc0d286cd78a77c82bcbf0b4e0b05c0dd6a71d91884c3f4267519e9"

    const val OPERATION_NAME: String = "AxisMedia"

    /**
     * Holds the full query plus every fragment it uses, nested ones such as ImageFragment and
     * PlaybackLanguagesFragment included. ${'$'} puts in a literal dollar sign so that $variable
     * names are not read as Kotlin templates. SeasonInfoFragment and BasicMediaPosterFragment fix
     * their image formats to THUMBNAIL and POSTER instead of using $imageFormat.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AxisMedia(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { axisMedia(id: ${'$'}id) { __typename ...AxisMediaInfo seasons { __typename ...SeasonInfoFragment } promotionalContents(mode: NONE) { page { items { __typename ...AxisContentFragment } } } relatedCollections { id axisCollectionItemCount title collection { page { totalItemCount items { __typename ...BasicMediaPosterFragment } } } } } }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment ImageFragment on AxisImage { format url }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment NormalizedRatingCodeFragment on NormalizedRatingCode { language ratingCodes }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment AxisContentFragment on AxisContent { id axisId title contentType axisMediaTitle summary description seasonNumber episodeNumber broadcastDate images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } axisMedia: axisMedia { id axisId firstAirYear } duration durationSecs agvotCode axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } adUnit { __typename ...BasicAdUnitFragment } qfrCode ratingCodes originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } resourceCodes authConstraints { __typename ...AuthConstraintFragment } badges { title label } playbackMetadata { indicator playbacklanguages: languages { languageCode languageDisplayName } } previewMode }  fragment AxisMediaInfo on AxisMedia { __typename ...AxisMediaBasicInfo mainContents { page { items { __typename ...AxisContentFragment } } } firstPlayableContent { __typename ...AxisContentFragment } featuredClip { __typename ...AxisContentFragment } normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } cast { role castMembers { fullName } } metadataUpgrade { upgradeIconType displayPackageName userIsSubscribed packageName subText languages upgradeVisibility { displayLabel upgradeVisible } } adUnit { __typename ...BasicAdUnitFragment } }  fragment SeasonInfoFragment on AxisSeason { id axisId title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } metadataUpgrade { displayPackageName languages packageName userIsSubscribed } images(formats: [THUMBNAIL]) { url } }  fragment BasicMediaPosterFragment on AxisMedia { id title axisId agvotCode badges { title label } images(formats: [POSTER]) { url } resourceCodes }"
  }
}
