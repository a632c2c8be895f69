/*
 * Reads and writes the MetaDataItemTV fragment as JSON. The outer adapter takes the nullable title
 * and passes item to Item through a buffered object wrapper. Item reads __typename first. Then,
 * for each of three type names that matches it, Item rewinds the buffered object and lets that
 * container's own response adapter read the same fields again. Writing mirrors this: it emits
 * __typename, followed by the fields of each non-null container part, inside one object.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import java.io.IOException

object MetaDataItemTVImpl_ResponseAdapter {
  object MetaDataItemTV : `Adapter`<evdanix.rte.graphql.fragment.MetaDataItemTV> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("metaDataItemTitle", "item")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.MetaDataItemTV {
      var metaDataItemTitle: String? = null
      var item: evdanix.rte.graphql.fragment.MetaDataItemTV.Item? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           metaDataItemTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens, closes and buffers the item object, so Item.fromJson can rewind it
          // once for each type check that matches.
          1 ->           item = Item.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The title may stay null when it is absent, but a missing item makes the !! throw a
      // NullPointerException.
      return evdanix.rte.graphql.fragment.MetaDataItemTV(
        metaDataItemTitle = metaDataItemTitle,
        item = item!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.MetaDataItemTV
    ) {
      writer.name("metaDataItemTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDataItemTitle)
      writer.name("item")
      Item.obj(true).toJson(writer, customScalarAdapters, value.item)
    }
  }

  object Item : `Adapter`<evdanix.rte.graphql.fragment.MetaDataItemTV.Item> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    /**
     * Only __typename is read in this first pass. Every other field is left for the container
     * adapters that __typename selects.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.MetaDataItemTV.Item {
      var __typename: String? = null
      var containerContentMetadata: ContainerContentMetadata? = null
      var containerMediaMetadataTV: ContainerMediaMetadataTV? = null
      var containerCollectionMetadata: ContainerCollectionMetadata? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a __typename no container can be chosen, so a missing one throws an
      // IllegalStateException with this message.
      check(__typename != null) { "__typename was not found" }
      // The three checks are independent, and each tests __typename against its own type name. For
      // example, "MediaMetadata" fills only containerMediaMetadataTV and leaves the other two
      // null, and a name not in the list leaves all three null.
      if (possibleTypes("ContentMetadata").evaluate(
         customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each container adapter must start reading at the top of the item object, which is why
        // the reader rewinds before every parse.
        reader.rewind()
        containerContentMetadata = ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("MediaMetadata").evaluate(
         customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerMediaMetadataTV = ContainerMediaMetadataTVImpl_ResponseAdapter.ContainerMediaMetadataTV.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("CollectionMetadata").evaluate(
         customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerCollectionMetadata = ContainerCollectionMetadataImpl_ResponseAdapter.ContainerCollectionMetadata.fromJson(reader,
            customScalarAdapters)
      }
      // __typename cannot be null here because of the check above, so it can fill the non-null
      // field.
      return evdanix.rte.graphql.fragment.MetaDataItemTV.Item(
        __typename = __typename,
        containerContentMetadata = containerContentMetadata,
        containerMediaMetadataTV = containerMediaMetadataTV,
        containerCollectionMetadata = containerCollectionMetadata
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.MetaDataItemTV.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null part writes its own fields after __typename, inside the object that the obj
      // wrapper in MetaDataItemTV.toJson opened. Parts that are null write nothing.
      value.containerContentMetadata?.let { ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.toJson(writer,
          customScalarAdapters, it) }
      value.containerMediaMetadataTV?.let { ContainerMediaMetadataTVImpl_ResponseAdapter.ContainerMediaMetadataTV.toJson(writer,
          customScalarAdapters, it) }
      value.containerCollectionMetadata?.let { ContainerCollectionMetadataImpl_ResponseAdapter.ContainerCollectionMetadata.toJson(writer,
          customScalarAdapters, it) }
    }
  }
}
