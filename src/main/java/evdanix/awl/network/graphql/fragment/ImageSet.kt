/*
 * Converts the ImageSet fragment on AxisImage between response data and an ImageSet value. invoke
 * reads __typename, format and url by their RESPONSE_FIELDS index, and marshaller writes them back
 * in the same order.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.ImageFormat

data class ImageSet(
  val __typename: String = "AxisImage",
  val format: ImageFormat?,
  val url: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // format is sent as its rawValue string, or null when absent, because the field is declared
    // with forEnum and read back as a string.
    it.writeString(RESPONSE_FIELDS[1], format?.rawValue)
    it.writeString(RESPONSE_FIELDS[2], url)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
    "__typename", null, false, null), ResponseField.forEnum("format", "format", null, true, null),
    ResponseField.forString("url", "url", null, false, null))

    val FRAGMENT_DEFINITION: String = "fragment ImageSet on AxisImage {\n" +
        "  __typename\n" +
        "  format\n" +
        "  url\n" +
        "}"

    operator fun invoke(reader: ResponseReader): ImageSet {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // An absent format stays null, and a present string is converted through
      // ImageFormat.safeValueOf.
      val format = reader.readString(RESPONSE_FIELDS[1])?.let {
        ImageFormat.safeValueOf(it)
      }

      // url is declared non-optional, so the !! throws a NullPointerException if the response
      // lacks it.
      val url = reader.readString(RESPONSE_FIELDS[2])!!
      return ImageSet(__typename = __typename, format = format, url = url)
    }

    fun Mapper(): ResponseFieldMapper<ImageSet> = ResponseFieldMapper { invoke(it) }
  }
}
