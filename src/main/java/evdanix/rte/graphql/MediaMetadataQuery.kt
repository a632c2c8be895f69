/*
 * Defines the MediaMetadata GraphQL query for Apollo Kotlin, holding its three variables (ids,
 * language, maturity) and the text, id and name of the operation. When the query runs,
 * serializeVariables turns the instance into the JSON variables object, the server answers with
 * the fields picked in OPERATION_DOCUMENT, and adapter() reads that JSON into the nested Data,
 * Media, Details, Action and Promo classes. Fields chosen through fragment spreads are held whole
 * in ContainerMediaMetadataTV and ContainerContentMetadata. rootField() gives the same selection
 * set as a tree with the schema's Query type at its root.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.MediaMetadataQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.MediaMetadataQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerMediaMetadataTV
import evdanix.rte.graphql.selections.MediaMetadataQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity
import evdanix.rte.graphql.type.MediaActionType

/**
 * Because this is a data class, two queries with equal ids, language and maturity are equal and
 * hash the same.
 */
data class MediaMetadataQuery(
    val ids: List<String>,
    val language: Language,
    val maturity: Maturity
) : Query<MediaMetadataQuery.Data> {
  /**
   * Every instance returns this same constant, whatever its variables hold.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, so its three properties fill $ids,
   * $language and $maturity as declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    MediaMetadataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads one JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = MediaMetadataQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data" with the schema's Query type, and attaches the generated selection
   * tree that mirrors the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.rte.graphql.type.Query.type
  )
    .selections(MediaMetadataQuerySelections.__root)
    .build()

  /**
   * medias is null when the response carries no list under that key.
   */
  data class Data(
    val medias: List<Media>?
  ) : Query.Data

  /**
   * containerMediaMetadataTV is not nullable, so every media in the response must supply the
   * fields of the ContainerMediaMetadataTV fragment.
   */
  data class Media(
    val __typename: String,
    val id: String,
    val description: String?,
    val flags: List<Flag>?,
    val isInWatchList: Boolean?,
    val details: Details?,
    val containerMediaMetadataTV: ContainerMediaMetadataTV
  )

  data class Details(
    val actions: List<Action>
  )

  data class Action(
    val displayLabel: String,
    val actionType: MediaActionType,
    val url: String?,
    val promo: Promo?
  )

  data class Flag (
    @Deprecated("Use label. To be removed in Dec 2024")
    val flagType: String,
    @Deprecated("Use detailedLabel. To be removed in Dec 2024")
    val flagLabel: String?
  )

  /**
   * __typename is read alongside the fragment fields, which are held in containerContentMetadata.
   */
  data class Promo(
    val __typename: String,
    val containerContentMetadata: ContainerContentMetadata
  )

  companion object {
    const val OPERATION_ID: String =
        "a7a1dcf7f46387e577978bb40a7dded534edc4991838561a8d507980464339e2"

    /**
     * The dollar signs are escaped so Kotlin keeps $ids, $language and $maturity as GraphQL
     * variables instead of treating them as string templates, and every fragment the query spreads
     * is defined after the operation.
     */
    val OPERATION_DOCUMENT: String
        get() =
          "query MediaMetadata(\$ids: [String!]!, \$language: Language!, \$maturity: Maturity!) { medias(ids: \$ids, sessionContext: { userLanguage: \$language userMaturity: \$maturity } ) { __typename id description ...ContainerMediaMetadataTV flags { flagType flagLabel } isInWatchList details { actions { displayLabel actionType url promo { __typename ...ContainerContentMetadata } } } } }  fragment ImageFragment on Image { imageType url altText }  fragment ContainerContentMetadata on ContentMetadata { id title locked seasonNumber episodeNumber contentType duration { timeInSecs timeLabel timeAccessibilityLabel progressPercentage remainingTimeInSecs remainingTimeLabel remainingTimeAccessibilityLabel } offlineDownloadAllowed broadcastDate shortDescription mediaImages: metadataImages { thumbnail { __typename ...ImageFragment } poster { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } } languageMetadata { indicator languages { langCode displayTitle } } metadataImages { promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } } maturityRatings { id displayName } duration { timeInSecs timeLabel } ratingWarnings { code displayLabelEn displayLabelFr } badge { label detailedLabel } }  fragment ContainerMediaMetadataShared on MediaMetadata { metadataImages { poster { __typename ...ImageFragment } thumbnail { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } square { __typename ...ImageFragment } } badges { label detailedLabel } }  fragment ContainerMediaMetadataTV on MediaMetadata { __typename id title mediaType shortDescription description productionYear seasonsCountLabel details { actions { actionType displayLabel url promo { __typename ...ContainerContentMetadata } } initialTab { tabId tabLabel tabType } tabIds { tabLabel tabId } cast { role members { displayName id } } } ...ContainerMediaMetadataShared genres { id displayName } originatingNetworkLogo { __typename ...ImageFragment } maturityRatings { id displayName } }"
    /**
     * Must match the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MediaMetadata"
  }
}
