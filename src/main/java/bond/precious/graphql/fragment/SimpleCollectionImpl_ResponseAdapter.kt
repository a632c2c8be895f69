/*
 * Converts the collection fragment between JSON and objects. SimpleCollection.fromJson reads the
 * object's fields by index into RESPONSE_NAMES and passes the images array to the Image adapter.
 * That adapter reads __typename, rewinds, and then reads the same object again through the
 * ImageSet adapter. toJson writes the fields in a fixed order, putting each image's ImageSet
 * fields in the same JSON object as its __typename.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SimpleCollectionImpl_ResponseAdapter {
  object SimpleCollection : Adapter<bond.precious.graphql.fragment.SimpleCollection> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SimpleCollection {
      var id: String? = null
      var title: String? = null
      var images: List<bond.precious.graphql.fragment.SimpleCollection.Image?>? = null
      // Keeps reading until selectName yields something other than 0, 1 or 2, so the fields can
      // arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each image object so that Image.fromJson can rewind it; the list
          // itself and each of its entries may be null.
          2 -> images =
              Image.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null id or title makes the !! throw here, while an absent images field simply
      // stays null.
      return bond.precious.graphql.fragment.SimpleCollection(
        id = id!!,
        title = title!!,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.SimpleCollection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<bond.precious.graphql.fragment.SimpleCollection.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SimpleCollection.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the ImageSet fragment fields
      reader.rewind()
      val imageSet = ImageSetImpl_ResponseAdapter.ImageSet.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.SimpleCollection.Image(
        __typename = __typename!!,
        imageSet = imageSet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.SimpleCollection.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the ImageSet fields straight after __typename with no field name of their own, so
      // they share the image's JSON object.
      ImageSetImpl_ResponseAdapter.ImageSet.toJson(writer, customScalarAdapters, value.imageSet)
    }
  }
}
