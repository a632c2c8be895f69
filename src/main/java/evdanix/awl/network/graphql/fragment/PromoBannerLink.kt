/*
 * Maps a GraphQL fragment on BannerImage, with an optional breakpoint and an optional nested
 * image, to and from Apollo response readers and writers. The companion invoke reads the fields in
 * the order of RESPONSE_FIELDS and builds the nested Image through Image's own invoke. marshaller
 * writes the same fields back, and Image writes its own fields through its marshaller. Each class
 * keeps its own RESPONSE_FIELDS, so indices 0 to 2 in the reading and writing code must follow
 * that array's order.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

import evdanix.awl.network.graphql.type.BreakPoint

data class PromoBannerLink(
  val __typename: String = "BannerImage",
  val breakPoint: BreakPoint?,
  val image: Image?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its raw string, or null when breakPoint is absent, which matches the
    // nullable forEnum field.
    writer.writeString(RESPONSE_FIELDS[1], breakPoint?.rawValue)
    writer.writeObject(RESPONSE_FIELDS[2], image?.marshaller())
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("breakPoint", "breakPoint", null, true, null),
      ResponseField.forObject("image", "image", null, true, null)
    )

    /**
     * The selections in this text match the two RESPONSE_FIELDS arrays, so a field added to one
     * needs adding to the other.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment PromoBannerLink on BannerImage {\n" +
        "  __typename\n" +
        "  breakPoint\n" +
        "  image {\n" +
        "    __typename\n" +
        "    url\n" +
        "    altText\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): PromoBannerLink = reader.run {
      // The !! throws a NullPointerException if the response has no __typename, since the field is
      // declared non-nullable.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The enum arrives as a string, and safeValueOf is called only when it is non-null.
      val breakPoint = readString(RESPONSE_FIELDS[1])?.let {
        BreakPoint.safeValueOf(it)
      }
      val image = readObject<Image>(RESPONSE_FIELDS[2]) { reader ->
        Image(reader)
      }
      PromoBannerLink(
        __typename = __typename,
        breakPoint = breakPoint,
        image = image
      )
    }

    /**
     * Wraps invoke so Apollo can take the parser as a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<PromoBannerLink> = ResponseFieldMapper { invoke(it) }
  }

  data class Image(
    val __typename: String = "AceImage",
    val url: String,
    val altText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], altText)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("altText", "altText", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The url field is required, so a missing url throws here just like __typename.
        val url = readString(RESPONSE_FIELDS[1])!!
        val altText = readString(RESPONSE_FIELDS[2])
        Image(
          __typename = __typename,
          url = url,
          altText = altText
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }
  }
}
