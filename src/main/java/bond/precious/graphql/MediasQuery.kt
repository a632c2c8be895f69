/*
 * Defines a GraphQL query that fetches media entries by numeric axis ids, scoped by viewer context
 * variables passed through the @uaContext directive. Variables are written to JSON by
 * MediasQuery_VariablesAdapter. The response is read by MediasQuery_ResponseAdapter into the
 * nested Data, AxisMedias and Content types. The operation id, name and document text identify the
 * query to the server.
 */
package bond.precious.graphql

import bond.precious.graphql.adapter.MediasQuery_ResponseAdapter
import bond.precious.graphql.adapter.MediasQuery_VariablesAdapter
import bond.precious.graphql.fragment.SearchMedia
import bond.precious.graphql.selections.MediasQuerySelections
import bond.precious.graphql.type.AuthenticationState
import bond.precious.graphql.type.Language
import bond.precious.graphql.type.Maturity
import bond.precious.graphql.type.PlaybackLanguage
import bond.precious.graphql.type.Subscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The six constructor properties are the operation's required variables. Only the list elements
 * may be null, matching [Subscription]! and [Int]!.
 */
data class MediasQuery(
  public val subscriptions: List<Subscription?>,
  public val maturity: Maturity,
  public val language: Language,
  public val authenticationState: AuthenticationState,
  public val playbackLanguage: PlaybackLanguage,
  public val ids: List<Int?>,
) : Query<MediasQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // Writes all six constructor properties as the variables JSON object.
    MediasQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = MediasQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree from a root field named "data" of the schema's Query type, with
   * the generated selections beneath it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = bond.precious.graphql.type.Query.type
  )
  .selections(MediasQuerySelections.__root)
  .build()

  public data class Data(
    public val axisMedias: AxisMedias?,
  ) : Query.Data

  public data class AxisMedias(
    public val contents: List<Content>?,
  )

  /**
   * Each content item keeps its concrete __typename beside the SearchMedia fragment fields parsed
   * from the same object.
   */
  public data class Content(
    public val __typename: String,
    public val searchMedia: SearchMedia,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c9735bbb5928964dae106c5fb166e7710aad4bc740a3e63fa7301f4d7e922a36"

    public const val OPERATION_NAME: String = "medias"

    /**
     * SearchMedia spreads Badge and ImageSet, so all three fragment definitions must be appended
     * to the query text. The "  " pieces keep the definitions apart.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query medias(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$ids: [Int]!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisMedias(axisIds: \$ids) { contents { __typename ...SearchMedia } } }" +
          "  " +
          "fragment Badge on AxisBadge { __typename label title }" +
          "  " +
          "fragment ImageSet on AxisImage { __typename format url }" +
          "  " +
          "fragment SearchMedia on AxisMedia { __typename id title axisId agvotCode badges { __typename ...Badge } image(format: POSTER) { __typename ...ImageSet } images(formats: [POSTER,SQUARE]) { __typename ...ImageSet } resourceCodes }"
  }
}
