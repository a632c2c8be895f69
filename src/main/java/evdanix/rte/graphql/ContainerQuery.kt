/*
 * Defines one GraphQL query operation that fetches a container by id for a given user language and
 * maturity, along with a page of its elements. The client writes the six variables through the
 * variables adapter, sends the operation identified by its id, name and document, and parses the
 * JSON response through the response adapter into Data, then Container, Elements and Item. The
 * isMobile flag steers the server toward either the mobile or the TV media fragment. rootField
 * exposes the same selection tree for cache use, so it has to match the document text.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.adapter.ContainerQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.ContainerQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.ContainerCollectionMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerLinkButton
import evdanix.rte.graphql.fragment.ContainerLinkImage
import evdanix.rte.graphql.fragment.ContainerLinkText
import evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile
import evdanix.rte.graphql.fragment.ContainerMediaMetadataTV
import evdanix.rte.graphql.fragment.PromotionalTeaserMetaData
import evdanix.rte.graphql.selections.ContainerQuerySelections
import evdanix.rte.graphql.type.ContainerDisplayStyle
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity

/**
 * skip and take default to Absent, so the document's own defaults of 0 and 10 apply, while
 * Optional.Present(null) sends an explicit null instead. For example, skip = Present(10) with take
 * = Present(10) asks for the second page of ten. When isMobile is true, the document includes
 * ContainerMediaMetadataMobile and skips ContainerMediaMetadataTV; when it is false, the reverse
 * happens.
 */
data class ContainerQuery(
  val language: Language,
  val maturity: Maturity,
  val id: String,
  val skip: Optional<Int?> = Optional.Absent,
  val take: Optional<Int?> = Optional.Absent,
  val isMobile: Boolean,
) : Query<ContainerQuery.Data> {
  /**
   * Returns the fixed hash constant rather than computing one, so it stays correct only while
   * OPERATION_DOCUMENT is left unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which reads the fields of this instance; renaming a
   * constructor property means changing that adapter too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContainerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the object adapter for Data with obj(), which turns it into the Adapter that parses the
   * top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = ContainerQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data typed as the schema's Query root, carrying the generated selection
   * set that mirrors the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = evdanix.rte.graphql.type.Query.type
      )
      .selections(ContainerQuerySelections.__root)
      .build()

  /**
   * container is null whenever the response carries null for the requested id.
   */
  data class Data(
    val container: Container?,
  ) : Query.Data

  /**
   * style and displayType are non-null enums, while the title and elements may be absent.
   */
  data class Container(
    val id: String,
    val displayTitle: String?,
    val style: ContainerDisplayStyle,
    val displayType: ContainerDisplayType,
    val elements: Elements?,
  )

  /**
   * totalItemsCount is non-null, but both the items list and each entry in it may be null, so
   * callers have to check at both levels.
   */
  data class Elements(
    val totalItemsCount: Int,
    val items: List<Item?>?,
  )

  /**
   * __typename is always requested and is non-null; each fragment property is nullable, with one
   * property for each fragment spread on items. On mobile, containerMediaMetadataTV is never
   * requested, and otherwise containerMediaMetadataMobile is not.
   */
  data class Item(
    val __typename: String,
    val containerLinkImage: ContainerLinkImage?,
    val containerLinkButton: ContainerLinkButton?,
    val containerLinkText: ContainerLinkText?,
    val containerMediaMetadataMobile: ContainerMediaMetadataMobile?,
    val containerMediaMetadataTV: ContainerMediaMetadataTV?,
    val containerContentMetadata: ContainerContentMetadata?,
    val containerCollectionMetadata: ContainerCollectionMetadata?,
    val promotionalTeaserMetaData: PromotionalTeaserMetaData?,
  )

  companion object {
    /**
     * Fixed hash paired with OPERATION_DOCUMENT; it is returned as-is by id().
     */
    const val OPERATION_ID: String =
        "4860bec2cb5b3b474d06f183b7eda20ef0e19b300bdb0b8deafa06d8c9d9eccb"

    /**
     * Holds the query followed by every fragment it spreads, including nested ones. Each $ is
     * written as ${'$'} so that Kotlin does not treat the GraphQL variables as string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query Container(${'$'}language: Language!, ${'$'}maturity: Maturity!, ${'$'}id: String!, ${'$'}skip: Int = 0 , ${'$'}take: Int = 10 , ${'$'}isMobile: Boolean!) { container(id: ${'$'}id, sessionContext: { userLanguage: ${'$'}language userMaturity: ${'$'}maturity } ) { id displayTitle style displayType elements(skip: ${'$'}skip, take: ${'$'}take) { totalItemsCount items { __typename ...ContainerLinkImage ...ContainerLinkButton ...ContainerLinkText ...ContainerMediaMetadataMobile @include(if: ${'$'}isMobile) ...ContainerMediaMetadataTV @skip(if: ${'$'}isMobile) ...ContainerContentMetadata ...ContainerCollectionMetadata ...PromotionalTeaserMetaData } } } }  fragment EditorialImageFragment on EditorialImage { url altText breakpoint }  fragment LinkActionFragment on LinkAction { __typename ... on Container { id displayTitle displayType } ... on Screen { id title channelName renderType } ... on URL { link } ... on MediaMetadata { id title } ... on ContentMetadata { id title } ... on CollectionMetadata { id title collectionType } }  fragment ContainerLinkImage on LinkImage { id widthStyle displayTitle openIn imagesByBreakpoint { __typename ...EditorialImageFragment } action { __typename ...LinkActionFragment } }  fragment ContainerLinkButton on LinkButton { id displayTitle buttonStyle openIn action { __typename ...LinkActionFragment } }  fragment ContainerLinkText on LinkText { id displayTitle openIn description action { __typename ...LinkActionFragment } }  fragment ImageFragment on Image { imageType url altText }  fragment ContainerMediaMetadataShared on MediaMetadata { metadataImages { poster { __typename ...ImageFragment } thumbnail { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } square { __typename ...ImageFragment } } badges { label detailedLabel } }  fragment ContainerMediaMetadataMobile on MediaMetadata { __typename id title mediaType shortDescription productionYear seasonsCountLabel ...ContainerMediaMetadataShared }  fragment ContainerContentMetadata on ContentMetadata { id title locked seasonNumber episodeNumber contentType duration { timeInSecs timeLabel timeAccessibilityLabel progressPercentage remainingTimeInSecs remainingTimeLabel remainingTimeAccessibilityLabel } offlineDownloadAllowed broadcastDate shortDescription mediaImages: metadataImages { thumbnail { __typename ...ImageFragment } poster { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } } languageMetadata { indicator languages { langCode displayTitle } } metadataImages { promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } } maturityRatings { id displayName } duration { timeInSecs timeLabel } ratingWarnings { code displayLabelEn displayLabelFr } badge { label detailedLabel } }  fragment ContainerMediaMetadataTV on MediaMetadata { __typename id title mediaType shortDescription description productionYear seasonsCountLabel details { actions { actionType displayLabel url promo { __typename ...ContainerContentMetadata } } initialTab { tabId tabLabel tabType } tabIds { tabLabel tabId } cast { role members { displayName id } } } ...ContainerMediaMetadataShared genres { id displayName } originatingNetworkLogo { __typename ...ImageFragment } maturityRatings { id displayName } }  fragment ContainerCollectionMetadata on CollectionMetadata { id title collectionType thumbnail { __typename ...ImageFragment } }  fragment MetaDataItemTV on PromotionalTeaser { metaDataItemTitle: displayTitle item { __typename ...ContainerContentMetadata ...ContainerMediaMetadataTV ...ContainerCollectionMetadata } }  fragment PromotionalTeaserMetaData on PromotionalTeaser { __typename promoTeaserDisplayTitle: displayTitle summary buttonLabel tuneInInfo ...MetaDataItemTV }"

    /**
     * Matches the operation name declared in the document, not the Kotlin class name.
     */
    const val OPERATION_NAME: String = "Container"
  }
}
