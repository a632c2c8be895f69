/*
 * Converts the container collection metadata fragment between JSON and its model.
 * ContainerCollectionMetadata reads id, title and collectionType as required fields and an
 * optional thumbnail, which it hands to Thumbnail. Thumbnail reads its object twice: once for
 * __typename, then, after rewinding, again through ImageFragmentImpl_ResponseAdapter, so the image
 * fragment's fields come from the same JSON object. That second pass is why the thumbnail adapter
 * is wrapped with obj(true), which buffers the object so that rewinding is possible.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.adapter.CollectionMetadataType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ContainerCollectionMetadataImpl_ResponseAdapter {
  /**
   * @return [ContainerCollectionMetadata] fromJson([JsonReader])
   * A utility function to convert the [ContainerCollectionMetadata] to json using the [JsonWriter].
   **/
  object ContainerCollectionMetadata : Adapter<evdanix.rte.graphql.fragment.ContainerCollectionMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "collectionType", "thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerCollectionMetadata {
      var id: String? = null
      var title: String? = null
      var collectionType: CollectionMetadataType? = null
      var thumbnail: evdanix.rte.graphql.fragment.ContainerCollectionMetadata.Thumbnail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> collectionType = CollectionMetadataType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the thumbnail object before Thumbnail.fromJson runs, and its
          // rewind() call depends on that buffer; nullable() maps a JSON null thumbnail to null.
          3 -> thumbnail =
              Thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // thumbnail is passed without !!, so a missing or null thumbnail gives a null property,
      // while the other three fields throw NullPointerException when absent.
      return evdanix.rte.graphql.fragment.ContainerCollectionMetadata(
        id = id!!,
        title = title!!,
        collectionType = collectionType!!,
        thumbnail = thumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: evdanix.rte.graphql.fragment.ContainerCollectionMetadata) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collectionType")
      CollectionMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.collectionType)

      writer.name("thumbnail")
      Thumbnail.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }

  /**
   * @return [Thumbnail] fromJson([JsonReader])
   * A utility function to convert the [Thumbnail] to json using the [JsonWriter].
   **/
  object Thumbnail : Adapter<evdanix.rte.graphql.fragment.ContainerCollectionMetadata.Thumbnail> {
    /**
     * Only __typename is listed; the image fields are not matched here and are read on the second
     * pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerCollectionMetadata.Thumbnail {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the thumbnail object so the image fragment adapter
      // can read its own fields from it; without this, the reader would already be past the fields
      // consumed above.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return evdanix.rte.graphql.fragment.ContainerCollectionMetadata.Thumbnail(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: evdanix.rte.graphql.fragment.ContainerCollectionMetadata.Thumbnail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the image fragment's fields into the same object right after __typename, producing
      // one flat object, as in the input, instead of a nested one.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
