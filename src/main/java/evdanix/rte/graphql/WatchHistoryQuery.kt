/*
 * Defines a GraphQL query that fetches the user's watch history for a given language and maturity,
 * returning media and content ids, names and a creation time per entry. A GraphQL client sends it
 * using id(), document() and name(). It writes the two constructor values as $language and
 * $maturity through serializeVariables. adapter() decodes the reply into Data and its
 * UserWatchHistory list.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.WatchHistoryQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.WatchHistoryQuery_VariablesAdapter
import evdanix.rte.graphql.selections.WatchHistoryQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity

/**
 * As a data class, two queries are equal and hash alike exactly when language and maturity match.
 */
data class WatchHistoryQuery(
  val language: Language,
  val maturity: Maturity
) : Query<WatchHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which writes language and maturity as the
    // operation's variables.
    WatchHistoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = WatchHistoryQuery_ResponseAdapter.Data.obj()

  /*
  query WatchHistoryQuery($language: Language!, $maturity: Maturity!) {
    userWatchHistory(sessionContext: { userLanguage: $language userMaturity: $maturity } ) {
      mediaId
      mediaName
      contentId
      contentName
      createdDateSecs
    }
  }
  */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = evdanix.rte.graphql.type.Query.type
  ).selections(WatchHistoryQuerySelections.__root).build()

  /**
   * A null list lets the reply carry no history at all, apart from an empty one.
   */
  data class Data(
    val userWatchHistory: List<UserWatchHistory>?
  ) : Query.Data

  /**
   * createdDateSecs is typed Any, so callers must check its runtime type before reading it as a
   * number or string.
   */
  data class UserWatchHistory(
    val mediaId: String,
    val mediaName: String,
    val contentId: String,
    val contentName: String,
    val createdDateSecs: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "eab479a9870fbaba0b6255113d18b33366d0d83415b4b4144e869d40b943d6a2"

    const val OPERATION_NAME: String = "WatchHistoryQuery"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template;
     * ${'$'}language yields $language in the sent text.
     */
    val OPERATION_DOCUMENT: String =
        "query WatchHistoryQuery(${'$'}language: Language!, ${'$'}maturity: Maturity!) { userWatchHistory(sessionContext: { userLanguage: ${'$'}language userMaturity: ${'$'}maturity } ) { mediaId mediaName contentId contentName createdDateSecs } }"
  }
}
