/*
 * Converts one AxisImage object in a GraphQL response to and from an ImagesFragment value through
 * Apollo. The companion's invoke reads the three fields listed in RESPONSE_FIELDS, marshaller
 * writes them back using the same indices, and Mapper wraps invoke so Apollo can call it while
 * parsing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.ImageFormat

data class ImagesFragment(
  val __typename: String = "AxisImage",
  val format: ImageFormat?,
  val url: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ImagesFragment.__typename)
      // The enum is written as its raw string, and a null format writes null, which the nullable
      // enum field allows.
      writer.writeString(RESPONSE_FIELDS[1], this@ImagesFragment.format?.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], this@ImagesFragment.url)
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("format", "format", null, true, null),
        ResponseField.forString("url", "url", null, false, null)
        )

    val FRAGMENT_DEFINITION: String = """
    |fragment ImagesFragment on AxisImage {
    |  __typename
    |  format
    |  url
    |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): ImagesFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])
      // Format arrives as a string and goes through ImageFormat.safeValueOf only when present, so
      // an absent format stays null.
      val format = reader.readString(RESPONSE_FIELDS[1])?.let { ImageFormat.safeValueOf(it) }
      val url = reader.readString(RESPONSE_FIELDS[2])
      // __typename and url are declared non-nullable, so the !! throws a NullPointerException if
      // either is missing from the response.
      return ImagesFragment(
          __typename = __typename!!,
          format = format,
          url = url!!
      )
    }

    fun Mapper(): ResponseFieldMapper<ImagesFragment> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
