/*
 * Defines a GraphQL fragment that selects a brand's typename and an optional image, and converts
 * it between Apollo's response readers and writers and Kotlin objects. Reading goes through the
 * companion invoke operators, which read fields by index into RESPONSE_FIELDS and hand the nested
 * image to Image's own invoke. Writing goes through marshaller, which writes the same indexes,
 * with Image's marshaller nested inside. Each class's RESPONSE_FIELDS array is the shared index
 * table for both directions.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

import evdanix.awl.network.graphql.type.ImageType

data class BrandIcons(
  val __typename: String = "Brand",
  val image: Image?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When image is null, a null marshaller is passed, which matches the image field being
    // declared nullable.
    writer.writeObject(RESPONSE_FIELDS[1], image?.marshaller())
  }

  data class Image(
    val __typename: String = "AceImage",
    val imageType: ImageType,
    val url: String,
    val description: String?,
    val altText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its raw string, and invoke reverses this by reading a string and
      // passing it to safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], imageType.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], url)
      writer.writeString(RESPONSE_FIELDS[3], description)
      writer.writeString(RESPONSE_FIELDS[4], altText)
    }

    companion object {
      /**
       * Both marshaller and invoke address these entries by position, so reordering them changes
       * which value goes to which field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forEnum("imageType", "imageType", null, false, null), 
        ResponseField.forString("url", "url", null, false, null), 
        ResponseField.forString("description", "description", null, true, null), 
        ResponseField.forString("altText", "altText", null, true, null)
      )

      /**
       * The !! on required fields throws NullPointerException if the response lacks them, while
       * description and altText may stay null.
       */
      operator fun invoke(reader: ResponseReader): Image = Image(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
        imageType = reader.readString(RESPONSE_FIELDS[1])!!.let { ImageType.safeValueOf(it) }, 
        url = reader.readString(RESPONSE_FIELDS[2])!!, 
        description = reader.readString(RESPONSE_FIELDS[3]), 
        altText = reader.readString(RESPONSE_FIELDS[4])
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { Image(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forObject("image", "image", null, true, null)
    )

    /**
     * Selects the same fields, with the same nesting, as the two RESPONSE_FIELDS arrays.
     */
    val FRAGMENT_DEFINITION: String = "fragment BrandIcons on Brand {\n  __typename\n  image {\n    __typename\n    imageType\n    url\n    description\n    altText\n  }\n}"

    operator fun invoke(reader: ResponseReader): BrandIcons = BrandIcons(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
      image = reader.readObject<Image>(RESPONSE_FIELDS[1]) { reader -> Image(reader) }
    )

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<BrandIcons> = ResponseFieldMapper.invoke { BrandIcons(it) }
  }
}
