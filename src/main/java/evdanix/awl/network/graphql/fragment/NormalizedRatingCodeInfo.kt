/*
 * Converts a GraphQL fragment with a type name, an optional language and an optional list of
 * rating code strings to and from Apollo response data. The companion's invoke reads the three
 * fields and marshaller writes them, both by their position in RESPONSE_FIELDS.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class NormalizedRatingCodeInfo(
  val __typename: String = "NormalizedRatingCode",
  val language: String?,
  val ratingCodes: List<String>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@NormalizedRatingCodeInfo.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@NormalizedRatingCodeInfo.language)
    writer.writeList(RESPONSE_FIELDS[2], this@NormalizedRatingCodeInfo.ratingCodes) {   list, listItemWriter ->
        if(list != null){
          for (   s in list) {
              listItemWriter.writeString(s)
          }
        }
    }
  }

  companion object {
    /**
     * Only index 0 is marked non-optional; reordering this array changes what both directions read
     * and write.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("language", "language", null, true, null),
        ResponseField.forList("ratingCodes", "ratingCodes", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment NormalizedRatingCodeInfo on NormalizedRatingCode {\n" +
        "  __typename\n" +
        "  language\n" +
        "  ratingCodes\n" +
        "}"

    operator fun invoke(reader: ResponseReader): NormalizedRatingCodeInfo = reader.run {
      // A missing __typename throws here.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val language = readString(RESPONSE_FIELDS[1])
      val ratingCodes = readList<String>(RESPONSE_FIELDS[2]) {listItemReader ->
        listItemReader.readString()
      }?.map { it!! }
      NormalizedRatingCodeInfo(
          __typename = __typename,
          language = language,
          ratingCodes = ratingCodes
      )
    }

    /**
     * Wraps invoke so Apollo can build this fragment from a reader.
     */
    fun Mapper(): ResponseFieldMapper<NormalizedRatingCodeInfo> = ResponseFieldMapper { invoke(it) }
  }
}
