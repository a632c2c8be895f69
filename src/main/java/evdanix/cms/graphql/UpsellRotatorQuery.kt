/*
 * Defines one GraphQL query that fetches a rotator by id, together with its upsell, one page of
 * its collection and its display config. The class's properties are the operation's variables.
 * serializeVariables passes them to the generated variables adapter. adapter() returns the
 * response adapter that builds the nested Data, Rotator, Upsell, Collection and Config objects
 * from the reply. rootField links the parsed result to the selection tree in
 * UpsellRotatorQuerySelections, while document, id and name return fixed constants from the
 * companion object.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.UpsellRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.UpsellRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.CollectionPage
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.fragment.UpsellInfoFragment
import evdanix.cms.graphql.selections.UpsellRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

import java.io.IOException

data class UpsellRotatorQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val page: Optional<Int?> = Optional.Absent,
  val id: String,
  val imageFormat: List<ImageFormat>,
) : Query<UpsellRotatorQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated adapter, which writes this instance's values as the variables
    // JSON object; an IOException from the writer propagates to the caller.
    UpsellRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads and writes the whole top-level
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = UpsellRotatorQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data" with the Query type and attaches the compiled selections, so
   * Apollo's cache knows which fields this query reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type
  )
      .selections(UpsellRotatorQuerySelections.__root)
      .build()

  /**
   * @param rotator Returns Rotator by id
   */
  data class Data(
    val rotator: Rotator?,
  ) : Query.Data

  /**
   * Rotator Content Type
   *
   * @param id Get Content by id
   * @param title Rotator title
   * @param axisCollectionId Get <b>Collection Id</b> of collection that is used for Rotator items
   * @param upsell Upsell for Rotator
   * @param collection Get <b>Collection (Media or Content)</b> that is used for Rotator items.
   * Requires page number as a <b>Page(page: Int)</b> parameter.
   * @param config Config for Rotator
   */
  data class Rotator(
    val id: String,
    val title: String,
    val axisCollectionId: Int?,
    val upsell: Upsell?,
    val collection: Collection?,
    val config: Config?,
  )

  /**
   * __typename is read from the response alongside the fields that UpsellInfoFragment selects;
   * Collection and Config below follow the same pattern.
   */
  data class Upsell(
    val __typename: String,
    val upsellInfoFragment: UpsellInfoFragment,
  )

  /**
   * collectionPage holds the single page chosen by the page variable; each item in it is matched
   * by __typename against the media, content and collection fragments.
   */
  data class Collection(
    val __typename: String,
    val collectionPage: CollectionPage,
  )

  data class Config(
    val __typename: String,
    val rotatorConfigFragment: RotatorConfigFragment,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this identifier in place of the full document when
     * persisted queries are in use.
     */
    const val OPERATION_ID: String =
        "64b048cf0d5f5eb65b9650558e93d17d9f00dffe125549018b0b6629bc8686f1"

    /**
     * Each ${'$'} produces a literal dollar sign, so references such as $id reach the server as
     * text instead of being read as Kotlin templates. Only AxisMediaBasicInfo uses $imageFormat;
     * content and collection items request fixed image formats.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query upsellRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}page: Int = 0 , ${'$'}id: ID!, ${'$'}imageFormat: [ImageFormat]!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { rotator(id: ${'$'}id) { id title axisCollectionId upsell { __typename ...UpsellInfoFragment } collection { __typename ...CollectionPage } config { __typename ...RotatorConfigFragment } } }  fragment UpsellInfoFragment on Upsell { buttonCopy logo { url } summary upsellPackage }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment ImageFragment on AxisImage { format url }  fragment AxisMediaBasicInfo on AxisMedia { id axisId title agvotCode qfrCode summary description mediaType originalSpokenLanguage mediaConstraint { hasConstraintsNow } genres { name } axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } images(formats: ${'$'}imageFormat) { __typename ...ImageFragment } badges { title label } firstAirYear ratingCodes resourceCodes heroBrandLogoId originatingNetworkLogoId }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  fragment AxisCollectionDetails on AxisCollection { id axisId title axisCollectionItemCount gridConfig { style } images(formats: [THUMBNAIL,THUMBNAIL_WIDE,POSTER]) { __typename ...ImageFragment } }  fragment CollectionPage on Collection { page(page: ${'$'}page) { totalItemCount hasNextPage hasPreviousPage totalPageCount totalPageItemCount items { __typename id ...AxisMediaBasicInfo ...BasicAxisContentFragment ...AxisCollectionDetails } } }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }"

    /**
     * Returned by name() and matches the operation name declared in the document.
     */
    const val OPERATION_NAME: String = "upsellRotator"
  }
}
