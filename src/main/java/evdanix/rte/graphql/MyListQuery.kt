/*
 * Describes one Apollo GraphQL query that fetches media entries by id, with poster images and
 * badge labels, for a given language and maturity. The client writes the constructor values
 * through serializeVariables, sends OPERATION_DOCUMENT or OPERATION_ID, then decodes the reply
 * into the nested Data classes using the adapter from adapter().
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.MyListQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.MyListQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.ImageFragment
import evdanix.rte.graphql.selections.MyListQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity
import java.io.IOException

/**
 * The document passes language and maturity inside the medias field's sessionContext as
 * userLanguage and userMaturity, and passes ids directly as a non-null list of non-null strings.
 */
data class MyListQuery(
  val ids: List<String>,
  val language: Language,
  val maturity: Maturity
) : Query<MyListQuery.Data> {
  /**
   * medias is null when the response leaves the field null.
   */
  data class Data(val medias: List<Media>?) : Query.Data

  data class Media(val __typename: String, val metadataImages: MetadataImages?, val onMediaMetadata: OnMediaMetadata)

  data class MetadataImages(val poster: Poster?)

  data class OnMediaMetadata(val id: String, val badges: List<Badge>?)

  data class Badge(val label: String)

  /**
   * imageFragment carries imageType, url and altText, which come from the ImageFragment spread on
   * poster.
   */
  data class Poster(val __typename: String, val imageFragment: ImageFragment)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      MyListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MyListQuery_ResponseAdapter.Data.obj()

  /**
   * The selections from MyListQuerySelections.__root must match the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = evdanix.rte.graphql.type.Query.type
  )
    .selections(MyListQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "72d6f28507b41a0e164f10a14c7237325a7e958293202a2d710b9ab50129086d"

    const val OPERATION_NAME: String = "MyListQuery"

    // Each ${'$'} becomes a literal dollar sign, so GraphQL variable names are not read as Kotlin
    // string templates.
    val OPERATION_DOCUMENT: String
      get() = "query MyListQuery(${'$'}ids: [String!]!, ${'$'}language: Language!, ${'$'}maturity: Maturity!) { medias(ids: ${'$'}ids, sessionContext: { userLanguage: ${'$'}language userMaturity: ${'$'}maturity } ) { __typename metadataImages { poster { __typename ...ImageFragment } } ... on MediaMetadata { id badges { label } } } }  fragment ImageFragment on Image { imageType url altText }"
  }
}
