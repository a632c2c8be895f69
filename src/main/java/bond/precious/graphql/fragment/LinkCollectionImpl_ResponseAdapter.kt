/*
 * Converts the LinkCollection fragment and its nested images between JSON and data classes.
 * LinkCollection.fromJson reads four fields by name and passes each images element to Image. Image
 * reads __typename, rewinds the same object and reads it again as an ImageSet fragment. The toJson
 * methods mirror this and write the ImageSet fields straight into each image object after its
 * __typename.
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

internal object LinkCollectionImpl_ResponseAdapter {
  object LinkCollection : Adapter<bond.precious.graphql.fragment.LinkCollection> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "id",
      "title",
      "images"
    )

    /**
     * Fields may come in any order, and an index outside 0..3 ends the loop and builds the result.
     * __typename, id and title are required, so a missing one throws NullPointerException at !!,
     * while images may be absent; for example, {"__typename":"X","id":"7","title":"A"} yields
     * images = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.LinkCollection {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var images: List<bond.precious.graphql.fragment.LinkCollection.Image?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object so that Image.fromJson can rewind it; both the
          // list and its elements may be null.
          3 -> images =
              Image.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else ->
        return bond.precious.graphql.fragment.LinkCollection(
            __typename = __typename!!,
            id = id!!,
            title = title!!,
            images = images
        )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.LinkCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<bond.precious.graphql.fragment.LinkCollection.Image> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.LinkCollection.Image {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the current object so the ImageSet adapter reads all of its
      // fields again, __typename included; this relies on the buffering set up by obj(true).
      reader.rewind()
      val imageSet = ImageSetImpl_ResponseAdapter.ImageSet.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.LinkCollection.Image(
        __typename = __typename!!,
        imageSet = imageSet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.LinkCollection.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the ImageSet fields into the same JSON object, so the image comes out flat rather
      // than under a nested imageSet key.
      ImageSetImpl_ResponseAdapter.ImageSet.toJson(writer, customScalarAdapters, value.imageSet)
    }
  }
}
