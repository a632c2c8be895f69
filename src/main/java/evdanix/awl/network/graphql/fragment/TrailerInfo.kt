/*
 * Models the TrailerInfo GraphQL fragment on AxisContent as a type name plus a nested
 * TrailerContent fragment. Reading takes __typename first, then passes the same reader to
 * Fragments to build TrailerContent, and writing follows that same order through the two
 * marshallers. Mapper wraps invoke for code that expects a ResponseFieldMapper.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class TrailerInfo(
  val __typename: String = "AxisContent",
  val fragments: Fragments
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    fragments.marshaller().marshal(writer)
  }

  companion object {
    /**
     * Only the first entry is read and written.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * GraphQL text for this fragment; it spreads TrailerContent, which Fragments reads from the
     * same response object.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment TrailerInfo on AxisContent {
    |  __typename
    |  ...TrailerContent
    |}
    """.trimMargin()

    /**
     * Each !! throws a NullPointerException when the response lacks __typename or the
     * TrailerContent fragment.
     */
    operator fun invoke(reader: ResponseReader): TrailerInfo =
        TrailerInfo(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<TrailerInfo> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }

  data class Fragments(
    val trailerContent: TrailerContent
  ) {
    /**
     * Delegates to TrailerContent's marshaller, which writes its fields through the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(trailerContent.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(trailerContent = reader.readFragment<TrailerContent>(RESPONSE_FIELDS[0]) { reader ->
            TrailerContent(reader)
          }!!)

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }
}
