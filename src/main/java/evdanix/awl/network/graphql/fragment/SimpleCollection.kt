/*
 * Converts a collection fragment with an id, a title and wide-thumbnail images between GraphQL
 * response data and Kotlin objects. The companion invoke reads fields by their RESPONSE_FIELDS
 * index and builds each Image, whose Fragments reads its ImageSet data; marshaller writes the same
 * fields back in the same order, each Image delegating to its Fragments. The field arrays, query
 * text and read and write code must stay aligned by position.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.CustomType

data class SimpleCollection(
  val __typename: String = "AxisCollection",
  val id: String,
  val title: String,
  val images: List<Image?>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The id field is the custom ID scalar, so it goes through writeCustom with the cast field.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], title)
    // A null images list is handed to writeList as null; null items reach writeObject as null.
    writer.writeList(RESPONSE_FIELDS[3], images) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """
        |fragment SimpleCollection on AxisCollection {
        |  __typename
        |  id
        |  title
        |  images(formats: [THUMBNAIL_WIDE]) {
        |    __typename
        |    ...ImageSet
        |  }
        |}""".trimMargin()

    /**
     * These indexes drive every read and write; the images entry asks only for THUMBNAIL_WIDE,
     * matching FRAGMENT_DEFINITION, and its true marks that list as nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("images", "images", mapOf<String, Any>(
            "formats" to listOf(
                "THUMBNAIL_WIDE"
            )
        ), true, null)
    )

    operator fun invoke(reader: ResponseReader): SimpleCollection = with(reader) {
      // Each !! throws when a required field is null instead of building a partial object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = readString(RESPONSE_FIELDS[2])!!
      val images = readList<Image>(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject<Image> { reader ->
          Image(reader)
        }
      }
      SimpleCollection(
        __typename = __typename,
        id = id,
        title = title,
        images = images
      )
    }

    /**
     * Wraps invoke so the library can build a SimpleCollection from a reader it supplies.
     */
    fun Mapper(): ResponseFieldMapper<SimpleCollection> = ResponseFieldMapper { reader ->
      SimpleCollection(reader)
    }
  }

  data class Image(
    val __typename: String = "AxisImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // ImageSet's fields go onto this same writer after __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so ImageSet fields come from this image's object.
        val fragments = Fragments(reader)
        Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
        Image(reader)
      }
    }

    data class Fragments(
      val imageSet: ImageSet
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(imageSet.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          // A null fragment makes the !! below throw, so each image needs ImageSet data.
          val imageSet = readFragment<ImageSet>(RESPONSE_FIELDS[0]) { reader ->
            ImageSet(reader)
          }
          Fragments(
            imageSet = imageSet!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}
