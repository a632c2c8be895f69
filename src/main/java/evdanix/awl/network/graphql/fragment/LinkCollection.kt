/*
 * Reads and writes the LinkCollection GraphQL fragment through Apollo's reader and writer
 * interfaces. The fragment holds a collection's typename, id, title and a nullable list of
 * nullable images, and each image carries an ImageSet fragment. At each level the companion invoke
 * reads fields in the order of that level's RESPONSE_FIELDS array, and marshaller writes them back
 * through the same entries, so array indexes and field order must stay aligned. Image reads its
 * typename, then hands the same reader to Fragments, which reads the ImageSet fragment.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.CustomType

data class LinkCollection(
  val __typename: String = "AxisCollection",
  val id: String,
  val title: String,
  val images: List<Image?>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id uses the ID custom scalar, so the field is cast to CustomTypeField to be written through
    // the custom-type path.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], title)
    // A null images list skips the forEach, and a null item writes a null object.
    writer.writeList(RESPONSE_FIELDS[3], images) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
  }

  data class Image(
    val __typename: String = "AxisImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments writes into the same writer, so ImageSet fields land beside the image typename
      // rather than nested below it.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageSet: ImageSet
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageSet.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
           // The !! makes a response without ImageSet data throw instead of building a Fragments.
           val imageSet = reader.readFragment<ImageSet>(RESPONSE_FIELDS[0]) { reader ->
             ImageSet.invoke(reader) 
           }!!
           return Fragments(imageSet)
         }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
         // The typename is required, and a missing value throws.
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
         val fragments = Fragments.invoke(reader)
         return Image(__typename, fragments)
       }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forList("images", "images", mapOf(
        "formats" to listOf("THUMBNAIL_WIDE")
      ), true, null)
    )

    /**
     * The query text has to match RESPONSE_FIELDS, and its spread of ImageSet depends on that
     * fragment's definition.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment LinkCollection on AxisCollection {\n  __typename\n  id\n  title\n  images(formats: [THUMBNAIL_WIDE]) {\n    __typename\n    ...ImageSet\n  }\n}"

    operator fun invoke(reader: ResponseReader): LinkCollection {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(RESPONSE_FIELDS[2])!!
      // This yields null when images is absent, and each item is read as an Image object that may
      // be null.
      val images = reader.readList<Image>(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject<Image> { reader ->
          Image.invoke(reader) 
        }
      }

      // The typename read from the response replaces the constructor default.
      return LinkCollection(__typename, id, title, images)
    }

    fun Mapper(): ResponseFieldMapper<LinkCollection> = ResponseFieldMapper { invoke(it) }
  }
}
