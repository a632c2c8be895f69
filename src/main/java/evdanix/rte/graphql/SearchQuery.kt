/*
 * Describes a GraphQL search for media that takes a search term, an optional page number, a
 * language and a maturity as variables. Variables are written out by the variables adapter, and
 * the reply is read by the response adapter into Data, then Search, then a list of MediaResult.
 * Each MediaResult carries the shared SearchMediaMetadata fragment.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.adapter.SearchQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.SearchQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.SearchMediaMetadata
import evdanix.rte.graphql.selections.SearchQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity

@Suppress("UNUSED_VARIABLE", "ClassName", "ReplaceCallWithBinaryOperator", "LocalVariableName")
data class SearchQuery(
  val searchTerm: String,
  val pageNumber: Optional<Int?> = Optional.Absent,
  val language: Language,
  val maturity: Maturity
) : Query<SearchQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variables in the order and form that the variables adapter defines for this
    // query.
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the Query type from the compiled selections, so parsed fields
   * match the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = evdanix.rte.graphql.type.Query.type).selections(SearchQuerySelections.__root).build()

  data class Data(
    val search: Search?
  ) : Query.Data

  /**
   * Every field may be null, and so may each entry in mediaResults.
   */
  data class Search(
    val pageSize: Int?,
    val hasMore: Boolean?,
    val found: Int?,
    val mediaResults: List<MediaResult?>?
  )

  data class MediaResult(
    val __typename: String,
    val searchMediaMetadata: SearchMediaMetadata
  )

  companion object {
    const val OPERATION_ID: String =
        "e8d67979fc41f111eb14bf8a461ce0533d0b8c1dc0af9db567feea6789eeccfc"

    /**
     * The fragment definitions are joined to the query text so that the fragment spreads it uses
     * can be resolved. The page size is fixed at 50 and the product is fixed in the text, not
     * passed as variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Search(${'$'}searchTerm: String!, ${'$'}pageNumber: Int = 0 , ${'$'}language: Language!, ${'$'}maturity: Maturity!) { search(sessionContext: { userLanguage: ${'$'}language userMaturity: ${'$'}maturity } , searchRequest: { searchQuery: ${'$'}searchTerm product: CRAVE pageNumber: ${'$'}pageNumber pageSize: 50 } ) { pageSize hasMore found mediaResults { __typename ...SearchMediaMetadata } } } " +
          " fragment ImageFragment on Image { imageType url altText } " +
          " fragment SearchMediaMetadata on MediaMetadata { id title mediaType maturityRatings { id displayName } badges { label detailedLabel } metadataImages { poster { __typename ...ImageFragment } } }"

    const val OPERATION_NAME: String = "Search"
  }
}
