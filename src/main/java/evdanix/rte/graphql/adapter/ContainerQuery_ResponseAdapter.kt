/*
 * Converts the JSON response of ContainerQuery into nested model objects and back, with one
 * adapter object per level: Data holds a nullable Container, Container holds nullable Elements,
 * and Elements holds a nullable list of Item. Each fromJson loops on selectName over its
 * RESPONSE_NAMES, stores the value for each matched index and leaves the loop on any other result,
 * then builds the model. A required field that never arrived makes the !! throw a
 * NullPointerException. Item reads only __typename first, then rewinds and lets every fragment
 * adapter whose condition holds parse the same object again. Each toJson writes the fields in the
 * order of RESPONSE_NAMES.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.ContainerQuery
import evdanix.rte.graphql.fragment.ContainerCollectionMetadata
import evdanix.rte.graphql.fragment.ContainerCollectionMetadataImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadataImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerLinkButton
import evdanix.rte.graphql.fragment.ContainerLinkButtonImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerLinkImage
import evdanix.rte.graphql.fragment.ContainerLinkImageImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerLinkText
import evdanix.rte.graphql.fragment.ContainerLinkTextImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile
import evdanix.rte.graphql.fragment.ContainerMediaMetadataMobileImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerMediaMetadataTV
import evdanix.rte.graphql.fragment.ContainerMediaMetadataTVImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.PromotionalTeaserMetaData
import evdanix.rte.graphql.fragment.PromotionalTeaserMetaDataImpl_ResponseAdapter
import evdanix.rte.graphql.type.ContainerDisplayStyle
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.adapter.ContainerDisplayStyle_ResponseAdapter
import evdanix.rte.graphql.type.adapter.ContainerDisplayType_ResponseAdapter

object ContainerQuery_ResponseAdapter {
  object Elements : Adapter<ContainerQuery.Elements> {
    /**
     * The position of each name is the index selectName returns, so 0 means totalItemsCount and 1
     * means items; reordering this list requires changing the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalItemsCount", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerQuery.Elements {
      var totalItemsCount: Int? = null
      var items: List<ContainerQuery.Item>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> totalItemsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its entries are read without a nullable wrapper. The
          // true argument buffers each item object, which is what lets Item.fromJson call rewind
          // on it.
          1 -> items = Adapters._nullable(Adapters._list_2(Adapters._obj(Item, true))).fromJson(reader,
              customScalarAdapters) as List<ContainerQuery.Item>?
          else -> break
        }
      }
      // totalItemsCount is required: if the key was missing the !! throws. items stays null when
      // the key was missing or held null.
      return ContainerQuery.Elements(
        totalItemsCount = totalItemsCount!!,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContainerQuery.Elements
    ) {
      writer.name("totalItemsCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalItemsCount)

      writer.name("items")
      // On writing, the list and its entries are both wrapped as nullable, so a null list is
      // written as JSON null.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Item, true)))).toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object Container : Adapter<ContainerQuery.Container> {
    /**
     * Indexes follow this order: 0 id, 1 displayTitle, 2 style, 3 displayType, 4 elements.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "style", "displayType", "elements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerQuery.Container
        {
      var id: String? = null
      var displayTitle: String? = null
      var style: ContainerDisplayStyle? = null
      var displayType: ContainerDisplayType? = null
      var elements: ContainerQuery.Elements? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // style and displayType are parsed by their own enum adapters rather than as plain
          // strings.
          2 -> style = ContainerDisplayStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayType = ContainerDisplayType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Elements is read unbuffered (false) because its own fromJson never rewinds; only its
          // items need buffering.
          4 -> elements = Adapters._nullable(Adapters._obj(Elements, false)).fromJson(reader, customScalarAdapters) as
              ContainerQuery.Elements?
          else -> break
        }
      }
      // id, style and displayType must all have appeared or the !! throws; displayTitle and
      // elements may stay null.
      return ContainerQuery.Container(
        id = id!!,
        displayTitle = displayTitle,
        style = style!!,
        displayType = displayType!!,
        elements = elements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContainerQuery.Container
    ) {
      // The fields are written in the same order as RESPONSE_NAMES, and nullable values are
      // written as JSON null rather than omitted.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("style")
      ContainerDisplayStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)

      writer.name("displayType")
      ContainerDisplayType_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayType)

      writer.name("elements")
      Adapters._nullable(Adapters._obj(Elements, false)).toJson(writer, customScalarAdapters, value.elements)
    }
  }

  object Data : Adapter<ContainerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("container")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerQuery.Data {
      var container: ContainerQuery.Container? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing or null container yields Data with container = null instead of failing.
          0 -> container = Adapters._nullable(Adapters._obj(Container, false)).fromJson(reader, customScalarAdapters) as
              ContainerQuery.Container?
          else -> break
        }
      }
      return ContainerQuery.Data(
        container = container
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContainerQuery.Data
    ) {
      writer.name("container")
      Adapters._nullable(Adapters._obj(Container, false)).toJson(writer, customScalarAdapters, value.container)
    }
  }

  object Item : Adapter<ContainerQuery.Item> {
    /**
     * Only __typename is matched in this first pass. The fragment fields are read later, once the
     * type is known.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerQuery.Item {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every fragment condition below tests __typename, so without it none could be evaluated.
      // check throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Every matching fragment reads the same object again from its start
      var containerLinkImage: ContainerLinkImage? = null
      // possibleTypes holds only when __typename is the named type. For example, "LinkImage" fills
      // containerLinkImage, and the other fragment fields stay null unless their own conditions
      // also hold.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("LinkImage"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past __typename. rewind puts the buffered reader back
        // at the start of the object so the fragment adapter sees every field.
        reader.rewind()
        containerLinkImage = ContainerLinkImageImpl_ResponseAdapter.ContainerLinkImage.fromJson(reader,
            customScalarAdapters)
      }

      var containerLinkButton: ContainerLinkButton? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("LinkButton"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerLinkButton = ContainerLinkButtonImpl_ResponseAdapter.ContainerLinkButton.fromJson(reader,
            customScalarAdapters)
      }

      var containerLinkText: ContainerLinkText? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("LinkText"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerLinkText = ContainerLinkTextImpl_ResponseAdapter.ContainerLinkText.fromJson(reader,
            customScalarAdapters)
      }

      var containerMediaMetadataMobile: ContainerMediaMetadataMobile? = null
      // The condition combines the type with the isMobile query variable, taken from
      // adapterContext.variables(). For __typename "MediaMetadata" with isMobile = true, this
      // branch parses the mobile fragment.
      if (com.apollographql.apollo3.api.facades.BooleanExpressions.evaluate(
          com.apollographql.apollo3.api.facades.BooleanExpressions.and(
            com.apollographql.apollo3.api.facades.BooleanExpressions.possibleTypes("MediaMetadata"),
            com.apollographql.apollo3.api.facades.BooleanExpressions.variable("isMobile")
          ), customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerMediaMetadataMobile =
            ContainerMediaMetadataMobileImpl_ResponseAdapter.ContainerMediaMetadataMobile.fromJson(reader,
            customScalarAdapters)
      }

      var containerMediaMetadataTV: ContainerMediaMetadataTV? = null
      // This is the same type test negated on isMobile. For any "MediaMetadata" item, exactly one
      // of the mobile and TV fragments is parsed, and the other stays null.
      if (com.apollographql.apollo3.api.facades.BooleanExpressions.evaluate(
          com.apollographql.apollo3.api.facades.BooleanExpressions.and(
            com.apollographql.apollo3.api.facades.BooleanExpressions.possibleTypes("MediaMetadata"),
            com.apollographql.apollo3.api.facades.BooleanExpressions.not(com.apollographql.apollo3.api.facades.BooleanExpressions.variable("isMobile"))
          ), customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerMediaMetadataTV =
            ContainerMediaMetadataTVImpl_ResponseAdapter.ContainerMediaMetadataTV.fromJson(reader,
            customScalarAdapters)
      }

      var containerContentMetadata: ContainerContentMetadata? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContentMetadata"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerContentMetadata =
            ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.fromJson(reader,
            customScalarAdapters)
      }

      var containerCollectionMetadata: ContainerCollectionMetadata? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CollectionMetadata"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        containerCollectionMetadata =
            ContainerCollectionMetadataImpl_ResponseAdapter.ContainerCollectionMetadata.fromJson(reader,
            customScalarAdapters)
      }

      var promotionalTeaserMetaData: PromotionalTeaserMetaData? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PromotionalTeaser"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        promotionalTeaserMetaData =
            PromotionalTeaserMetaDataImpl_ResponseAdapter.PromotionalTeaserMetaData.fromJson(reader,
            customScalarAdapters)
      }

      // When __typename matches none of the conditions, for example an unrecognised type, the Item
      // carries only __typename and all fragment fields are null.
      return ContainerQuery.Item(
        __typename = __typename,
        containerLinkImage = containerLinkImage,
        containerLinkButton = containerLinkButton,
        containerLinkText = containerLinkText,
        containerMediaMetadataMobile = containerMediaMetadataMobile,
        containerMediaMetadataTV = containerMediaMetadataTV,
        containerContentMetadata = containerContentMetadata,
        containerCollectionMetadata = containerCollectionMetadata,
        promotionalTeaserMetaData = promotionalTeaserMetaData
      )
    }

    /**
     * The fragments are flattened back into one object: __typename comes first, then the fields of
     * each non-null fragment, in the same order that fromJson checks them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContainerQuery.Item
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragments that are null were not parsed for this type, so they add nothing to the output.
      if (value.containerLinkImage != null) {
        ContainerLinkImageImpl_ResponseAdapter.ContainerLinkImage.toJson(writer, customScalarAdapters,
            value.containerLinkImage)
      }
      if (value.containerLinkButton != null) {
        ContainerLinkButtonImpl_ResponseAdapter.ContainerLinkButton.toJson(writer, customScalarAdapters,
            value.containerLinkButton)
      }
      if (value.containerLinkText != null) {
        ContainerLinkTextImpl_ResponseAdapter.ContainerLinkText.toJson(writer, customScalarAdapters,
            value.containerLinkText)
      }
      if (value.containerMediaMetadataMobile != null) {
        ContainerMediaMetadataMobileImpl_ResponseAdapter.ContainerMediaMetadataMobile.toJson(writer,
            customScalarAdapters, value.containerMediaMetadataMobile)
      }
      if (value.containerMediaMetadataTV != null) {
        ContainerMediaMetadataTVImpl_ResponseAdapter.ContainerMediaMetadataTV.toJson(writer, customScalarAdapters,
            value.containerMediaMetadataTV)
      }
      if (value.containerContentMetadata != null) {
        ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.toJson(writer, customScalarAdapters,
            value.containerContentMetadata)
      }
      if (value.containerCollectionMetadata != null) {
        ContainerCollectionMetadataImpl_ResponseAdapter.ContainerCollectionMetadata.toJson(writer,
            customScalarAdapters, value.containerCollectionMetadata)
      }
      if (value.promotionalTeaserMetaData != null) {
        PromotionalTeaserMetaDataImpl_ResponseAdapter.PromotionalTeaserMetaData.toJson(writer, customScalarAdapters,
            value.promotionalTeaserMetaData)
      }
    }
  }
}
