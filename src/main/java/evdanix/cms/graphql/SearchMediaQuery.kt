/*
 * Defines a GraphQL query that searches media by title, one page at a time. The constructor values
 * become the query's variables, and serializeVariables writes them as JSON through the variables
 * adapter. The response adapter from adapter() reads the JSON reply into the nested Data,
 * SearchMedia, Page and Item classes. rootField ties the root "data" field to its generated
 * selections.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.SearchMediaQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.SearchMediaQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.BasicMediaPosterFragment
import evdanix.cms.graphql.selections.SearchMediaQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription
import java.io.IOException

data class SearchMediaQuery(
  val searchTerm: String,
  val pageNumber: Optional<Int?> = Optional.Absent,
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
) : Query<SearchMediaQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchMediaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchMediaQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field, typed as the schema's Query type, with the generated selection
   * set for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.cms.graphql.type.Query.type
  ).selections(SearchMediaQuerySelections.__root).build()

  data class Data(
    val searchMedia: SearchMedia?,
  ) : Query.Data

  data class SearchMedia(
    val page: Page?,
  )

  /**
   * Paging flags and counts come from the server as they are; items may be null, and so may any
   * single entry.
   */
  data class Page(
    val totalItemCount: Int,
    val totalPageCount: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<Item?>?,
  )

  /**
   * __typename is read with the fragment fields, and those fields land in
   * basicMediaPosterFragment.
   */
  data class Item(
    val __typename: String,
    val basicMediaPosterFragment: BasicMediaPosterFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2931376e2adb57c30710bc3ad3820406eeb371a649d6f60e4a345afe0089381e"

    /**
     * ${'$'} puts a literal dollar sign in the text. The page size is fixed at 50 inside the
     * document, so callers choose only the term and the page number.
     */
    val OPERATION_DOCUMENT: String
      get() = "query searchMedia(${'$'}searchTerm: String!, ${'$'}pageNumber: Int = 0 , ${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { searchMedia(pageSize: 50, titleMatches: ${'$'}searchTerm) { page(page: ${'$'}pageNumber) { totalItemCount totalPageCount hasNextPage hasPreviousPage items { __typename ...BasicMediaPosterFragment } } } }  fragment BasicMediaPosterFragment on AxisMedia { id title axisId agvotCode badges { title label } images(formats: [POSTER]) { url } resourceCodes }"

    const val OPERATION_NAME: String = "searchMedia"
  }
}
