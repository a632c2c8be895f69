/*
 * Converts the JSON response of CollectionQuery to and from its Kotlin model with Apollo adapters,
 * with one nested object per response level. Data reads the "collections" array and passes each
 * element to Collection, which reads scalar fields and hands "thumbnail" to Thumbnail and each
 * entry of "items" to Item. Item and Thumbnail first read only "__typename", then rewind the
 * reader to the start of the same object so that fragment adapters can read it again. Item chooses
 * which of its three fragments to parse by matching the typename against each fragment's possible
 * types. Each toJson writes the field names in the same order that fromJson reads them.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.rte.graphql.CollectionQuery
import evdanix.rte.graphql.fragment.ContainerCollectionMetadata
import evdanix.rte.graphql.fragment.ContainerCollectionMetadataImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadataImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerMediaMetadata
import evdanix.rte.graphql.fragment.ContainerMediaMetadataImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ImageFragmentImpl_ResponseAdapter
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.adapter.CollectionMetadataType_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "PropertyName",
        "RemoveRedundantQualifierName")
object CollectionQuery_ResponseAdapter {
  object Data : Adapter<CollectionQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so each position must
     * match a branch of the when in fromJson; here 0 is "collections".
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "collections"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionQuery.Data {
      var collections: List<CollectionQuery.Collection>? = null

      // Each pass reads one known field, and any selectName result without a branch ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element's JSON object, list() reads the array and
          // nullable() accepts JSON null. For example, "collections": null gives Data(collections
          // = null), and a missing key also leaves it null.
          0 -> collections = Collection.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CollectionQuery.Data(
          collections = collections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionQuery.Data
    ) {
      writer.name("collections")
      Collection.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.collections)
    }
  }

  object Collection : Adapter<CollectionQuery.Collection> {
    /**
     * Positions 0 to 4 map to id, title, collectionType, thumbnail and items in the when below, so
     * reordering this list requires the same change to the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "id", 
    "title", 
    "collectionType", 
    "thumbnail", 
    "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionQuery.Collection {
      var id: String? = null
      var title: String? = null
      var collectionType: CollectionMetadataType? = null
      var thumbnail: CollectionQuery.Thumbnail? = null
      var items: List<CollectionQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> collectionType = CollectionMetadataType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole object, which lets the rewind() inside Thumbnail.fromJson
          // read it a second time.
          3 -> thumbnail = Thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. For example, [a, null, b] is kept as read
          // here and becomes [a, b] through filterNotNull when the result is built.
          4 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id, title and collectionType are asserted with !!, so a response missing any of them
      // throws a NullPointerException. thumbnail and items may be absent and stay null.
      return CollectionQuery.Collection(
          id = id!!,
          title = title!!,
          collectionType = collectionType!!,
          thumbnail = thumbnail,
          items = items?.filterNotNull()
      )
    }

    /**
     * All five names are written, including "thumbnail" and "items" when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionQuery.Collection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("collectionType")
      CollectionMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.collectionType)
      writer.name("thumbnail")
      Thumbnail.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object Item : Adapter<CollectionQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionQuery.Item {
      // The first pass reads only __typename, and the fragments re-read the same object
      // afterwards.
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException if the object has no __typename, because fragment selection
      // below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      var containerMediaMetadata: ContainerMediaMetadata? = null
      var containerContentMetadata: ContainerContentMetadata? = null
      var containerCollectionMetadata: ContainerCollectionMetadata? = null

      var _isDone = false

      // Each pass parses at most one fragment that is still null and whose possible types include
      // the typename, then continues to test again. When no branch applies, _isDone ends the loop,
      // so it makes at most four passes. For example, typename "MediaMetadata" sets
      // containerMediaMetadata on the first pass and ends on the second with the other two
      // fragments null.
      while (!_isDone) {
        if(containerMediaMetadata == null && possibleTypes("MediaMetadata").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
          // The typename pass has already consumed part of the object, so the fragment adapter
          // must start again from its beginning. This depends on Collection reading items with
          // obj(true).
          reader.rewind()
          containerMediaMetadata =
              ContainerMediaMetadataImpl_ResponseAdapter.ContainerMediaMetadata.fromJson(reader,
              customScalarAdapters)
          continue
        }
        if(containerContentMetadata == null && possibleTypes("ContentMetadata").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          containerContentMetadata =
              ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.fromJson(reader,
              customScalarAdapters)
          continue
        }
        if(containerCollectionMetadata == null && possibleTypes("CollectionMetadata").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          containerCollectionMetadata =
              ContainerCollectionMetadataImpl_ResponseAdapter.ContainerCollectionMetadata.fromJson(reader,
              customScalarAdapters)
          continue
        }

        _isDone = true
      }

      return CollectionQuery.Item(
          __typename = __typename,
          containerMediaMetadata = containerMediaMetadata,
          containerContentMetadata = containerContentMetadata,
          containerCollectionMetadata = containerCollectionMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each fragment that is present writes its fields into the same JSON object after
      // __typename, and absent fragments write nothing.
      if (value.containerMediaMetadata != null) {
        ContainerMediaMetadataImpl_ResponseAdapter.ContainerMediaMetadata.toJson(writer,
            customScalarAdapters, value.containerMediaMetadata)
      }
      if (value.containerContentMetadata != null) {
        ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.toJson(writer,
            customScalarAdapters, value.containerContentMetadata)
      }
      if (value.containerCollectionMetadata != null) {
        ContainerCollectionMetadataImpl_ResponseAdapter.ContainerCollectionMetadata.toJson(writer,
            customScalarAdapters, value.containerCollectionMetadata)
      }
    }
  }

  object Thumbnail : Adapter<CollectionQuery.Thumbnail> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionQuery.Thumbnail {
      // Unlike Item, Thumbnail parses its image fragment for any typename, with no possible-type
      // test.
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The image fragment is read from the start of the same object
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename fails here with a NullPointerException from !! rather than with
      // Item's check message.
      return CollectionQuery.Thumbnail(
          __typename = __typename!!,
          imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionQuery.Thumbnail
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object, directly after __typename.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
