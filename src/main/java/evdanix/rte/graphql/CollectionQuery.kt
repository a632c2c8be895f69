/*
 * Defines a GraphQL query that fetches collections by id, with optional paging and a required
 * language and maturity, and parses the reply into nested data classes. The query object carries
 * its own variables: serializeVariables passes the object to the variables adapter. adapter()
 * supplies the parser that builds Data from the response JSON. rootField() binds the generated
 * selection set to the schema's Query type. The companion constants give the id, name and document
 * text that identify this operation.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.CollectionQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.CollectionQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.ContainerCollectionMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerMediaMetadata
import evdanix.rte.graphql.fragment.ImageFragment
import evdanix.rte.graphql.selections.CollectionQuerySelections
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity

/**
 * skip and take default to Optional.Absent, which leaves them out of the variables so the
 * document's defaults apply. For example, a query built with only ids, language and maturity gets
 * skip 0 and take 10 on the server, while Optional.Present(null) sends an explicit null instead.
 */
data class CollectionQuery(
    val ids: List<String>,
    val skip: Optional<Int?> = Optional.Absent,
    val take: Optional<Int?> = Optional.Absent,
    val language: Language,
    val maturity: Maturity,
) : Query<CollectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CollectionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field pairs the "data" entry with the schema's Query type and the generated
   * selections, which gives the runtime a typed view of the whole response tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder (
        name = "data",
        type = evdanix.rte.graphql.type.Query.type
      )
      .selections(CollectionQuerySelections.__root)
      .build()

  /**
   * collections is nullable because the schema's collections field may return null.
   */
  data class Data(
    val collections: List<Collection>?,
  ) : Query.Data

  /**
   * id, title and collectionType are always present, while thumbnail and items may be null.
   */
  data class Collection(
    val id: String,
    val title: String,
    val collectionType: CollectionMetadataType,
    val thumbnail: Thumbnail?,
    val items: List<Item>?,
  )

  data class Thumbnail(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  /**
   * __typename decides which fragment fields are filled. A MediaMetadata item fills only
   * containerMediaMetadata, and the other two stay null unless the runtime type matches their
   * fragment's type condition.
   */
  data class Item(
    val __typename: String,
    val containerMediaMetadata: ContainerMediaMetadata?,
    val containerContentMetadata: ContainerContentMetadata?,
    val containerCollectionMetadata: ContainerCollectionMetadata?,
  )

  companion object {
    /**
     * This id stands for this exact document text, so it must change whenever OPERATION_DOCUMENT
     * changes.
     */
    const val OPERATION_ID: String =
        "b0c94ef44877d03a154cae8e7f11bedb2076cb66522ea873cc27228143507ac3"

    const val OPERATION_NAME: String = "Collection"

    /**
     * Each \$ is escaped so that Kotlin keeps the GraphQL variable names as text instead of
     * treating them as string templates. Fragments repeated within one selection, such as the two
     * duration blocks, are merged by GraphQL field merging.
     */
    @Suppress("LocalVariableName")
    val OPERATION_DOCUMENT: String = "query Collection(\$ids: [String!]!, \$skip: Int = 0 , \$take: Int = 10 , \$language: Language!, \$maturity: Maturity!) { collections(sessionContext: { userLanguage: \$language userMaturity: \$maturity } , ids: \$ids, skip: \$skip, take: \$take) { id title collectionType thumbnail { __typename ...ImageFragment } items { __typename ...ContainerMediaMetadata ...ContainerContentMetadata ...ContainerCollectionMetadata } } }  fragment ImageFragment on Image { imageType url altText }  fragment ContainerMediaMetadataShared on MediaMetadata { metadataImages { poster { __typename ...ImageFragment } thumbnail { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } square { __typename ...ImageFragment } } badges { label detailedLabel } }  fragment ContainerMediaMetadata on MediaMetadata { __typename id title mediaType shortDescription productionYear seasonsCountLabel genres { id displayName } originatingNetworkLogo { __typename ...ImageFragment } maturityRatings { id displayName } ...ContainerMediaMetadataShared }  fragment ContainerContentMetadata on ContentMetadata { id title locked seasonNumber episodeNumber contentType duration { timeInSecs timeLabel timeAccessibilityLabel progressPercentage remainingTimeInSecs remainingTimeLabel remainingTimeAccessibilityLabel } offlineDownloadAllowed broadcastDate shortDescription mediaImages: metadataImages { thumbnail { __typename ...ImageFragment } poster { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } } languageMetadata { indicator languages { langCode displayTitle } } metadataImages { promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } } maturityRatings { id displayName } duration { timeInSecs timeLabel } ratingWarnings { code displayLabelEn displayLabelFr } badge { label detailedLabel } }  fragment ContainerCollectionMetadata on CollectionMetadata { id title collectionType thumbnail { __typename ...ImageFragment } }"
  }
}
