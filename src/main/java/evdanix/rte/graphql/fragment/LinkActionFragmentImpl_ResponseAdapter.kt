/*
 * Converts the JSON of a polymorphic link-action selection into LinkActionFragment values and
 * back, using Apollo's Adapter interface. The top-level LinkActionFragment adapter first reads
 * __typename. For each inline fragment whose type condition matches that name, it rewinds the same
 * JsonReader and hands it to the per-type adapter, which fills that variant's own fields. Writing
 * goes the other way: the typename is written first, then each non-null variant appends its fields
 * to the same JSON object. The reader must therefore support rewind, and the caller opens and
 * closes the object.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.ScreenRenderType
import evdanix.rte.graphql.type.adapter.CollectionMetadataType_ResponseAdapter
import evdanix.rte.graphql.type.adapter.ContainerDisplayType_ResponseAdapter
import evdanix.rte.graphql.type.adapter.ScreenRenderType_ResponseAdapter

/**
 * Each nested object is a singleton with no mutable state; all parse state lives in local
 * variables of fromJson, so one instance serves every call.
 */
object LinkActionFragmentImpl_ResponseAdapter {
  object OnScreen : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment.OnScreen> {
    /**
     * The position of a name in this list is the number selectName returns and the when below
     * branches on. The list order and the branch numbers must change together: swapping "id" and
     * "title" here alone would store titles into id.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "channelName", "renderType")

    /**
     * Reads keys until selectName yields something outside 0..3, then builds the result. id, title
     * and renderType are required, and a missing one makes its !! throw NullPointerException.
     * channelName may be absent or null. For example, an object with only id "s1", title "Home"
     * and a renderType produces channelName = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment.OnScreen {
      var id: String? = null
      var title: String? = null
      var channelName: String? = null
      var renderType: ScreenRenderType? = null
      // If a key appears twice, each read overwrites the local, so the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> renderType = ScreenRenderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.LinkActionFragment.OnScreen(
        id = id!!,
        title = title!!,
        channelName = channelName,
        renderType = renderType!!
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the output can be merged
     * into the object the LinkActionFragment adapter is writing. The channelName key is written
     * even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment.OnScreen
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("channelName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)
      writer.name("renderType")
      ScreenRenderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.renderType)
    }
  }

  object OnURL : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment.OnURL> {
    val RESPONSE_NAMES: List<String> = listOf("link")

    /**
     * Unlike the other variants, nothing here is required. With no "link" key, or a null link, the
     * result is OnURL(link = null) rather than an exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment.OnURL {
      var link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.LinkActionFragment.OnURL(
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment.OnURL
    ) {
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  object OnContainer : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment.OnContainer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "displayType")

    /**
     * id and displayType are required, and their !! throws NullPointerException when either is
     * missing. displayTitle may be absent or null. displayType is decoded from its JSON form by
     * ContainerDisplayType_ResponseAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment.OnContainer {
      var id: String? = null
      var displayTitle: String? = null
      var displayType: ContainerDisplayType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayType = ContainerDisplayType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.LinkActionFragment.OnContainer(
        id = id!!,
        displayTitle = displayTitle,
        displayType = displayType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment.OnContainer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("displayType")
      ContainerDisplayType_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayType)
    }
  }

  /**
   * OnMediaMetadata and OnContentMetadata read the same two required keys in the same way. They
   * differ only in the type they build, which keeps the two variants apart in LinkActionFragment.
   */
  object OnMediaMetadata : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment.OnMediaMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment.OnMediaMetadata {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.LinkActionFragment.OnMediaMetadata(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment.OnMediaMetadata
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reached only when __typename passes the ContentMetadata type check. Both id and title must be
   * present, or the !! checks throw.
   */
  object OnContentMetadata : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment.OnContentMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment.OnContentMetadata {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.LinkActionFragment.OnContentMetadata(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment.OnContentMetadata
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnCollectionMetadata : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment.OnCollectionMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "collectionType")

    /**
     * All three keys are required here, including collectionType, which is decoded by its enum
     * adapter. A response lacking any of them fails with NullPointerException when the result is
     * built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment.OnCollectionMetadata {
      var id: String? = null
      var title: String? = null
      var collectionType: CollectionMetadataType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> collectionType = CollectionMetadataType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.LinkActionFragment.OnCollectionMetadata(
        id = id!!,
        title = title!!,
        collectionType = collectionType!!
      )
    }

    /**
     * Field order in the output is id, title, collectionType, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment.OnCollectionMetadata
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("collectionType")
      CollectionMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.collectionType)
    }
  }

  /**
   * Entry point for the whole fragment; the variant adapters above are used only through it.
   */
  object LinkActionFragment : Adapter<evdanix.rte.graphql.fragment.LinkActionFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Every variant local starts null, and only variants whose type condition matches are
     * assigned, so the result records which variants applied to this object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.LinkActionFragment {
      var __typename: String? = null
      var onContainer: evdanix.rte.graphql.fragment.LinkActionFragment.OnContainer? = null
      var onScreen: evdanix.rte.graphql.fragment.LinkActionFragment.OnScreen? = null
      var onURL: evdanix.rte.graphql.fragment.LinkActionFragment.OnURL? = null
      var onMediaMetadata: evdanix.rte.graphql.fragment.LinkActionFragment.OnMediaMetadata? = null
      var onContentMetadata: evdanix.rte.graphql.fragment.LinkActionFragment.OnContentMetadata? = null
      var onCollectionMetadata: evdanix.rte.graphql.fragment.LinkActionFragment.OnCollectionMetadata? = null
      // This first pass looks only for __typename and stops as soon as selectName returns anything
      // but 0. The variant adapters later re-read the other keys after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no variant can be chosen. A missing key therefore fails here with
      // IllegalStateException carrying this message, instead of producing a fragment with every
      // variant null.
      check(__typename != null) { "__typename was not found" }
      // Every matching inline fragment re-reads the same object from its start.
      val rest = Pair(__typename, reader)
      // Passes when __typename is among the possible types of "Container". These checks are
      // separate ifs, not else-if, so each check that passes fills its own field after its own
      // rewind. For example, __typename "Screen" fails this check and passes the Screen check, and
      // OnScreen then reads id, title, channelName and renderType from the start of the object.
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Container"), customScalarAdapters.adapterContext.variables(), rest.first, customScalarAdapters.adapterContext, null)) {
        // The loop above, or an earlier variant's adapter, has already moved the reader forward.
        // Without the rewind, the variant adapter would start mid-object and miss keys that came
        // before.
        rest.second.rewind()
        onContainer = OnContainer.fromJson(rest.second, customScalarAdapters)
      }
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Screen"), customScalarAdapters.adapterContext.variables(), rest.first, customScalarAdapters.adapterContext, null)) {
        rest.second.rewind()
        onScreen = OnScreen.fromJson(rest.second, customScalarAdapters)
      }
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("URL"), customScalarAdapters.adapterContext.variables(), rest.first, customScalarAdapters.adapterContext, null)) {
        rest.second.rewind()
        onURL = OnURL.fromJson(rest.second, customScalarAdapters)
      }
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MediaMetadata"), customScalarAdapters.adapterContext.variables(), rest.first, customScalarAdapters.adapterContext, null)) {
        rest.second.rewind()
        onMediaMetadata = OnMediaMetadata.fromJson(rest.second, customScalarAdapters)
      }
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContentMetadata"), customScalarAdapters.adapterContext.variables(), rest.first, customScalarAdapters.adapterContext, null)) {
        rest.second.rewind()
        onContentMetadata = OnContentMetadata.fromJson(rest.second, customScalarAdapters)
      }
      if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CollectionMetadata"), customScalarAdapters.adapterContext.variables(), rest.first, customScalarAdapters.adapterContext, null)) {
        rest.second.rewind()
        onCollectionMetadata = OnCollectionMetadata.fromJson(rest.second, customScalarAdapters)
      }
      // The check above guarantees __typename is non-null at this point, so it is passed as a
      // plain String.
      return evdanix.rte.graphql.fragment.LinkActionFragment(
        __typename = __typename,
        onContainer = onContainer,
        onScreen = onScreen,
        onURL = onURL,
        onMediaMetadata = onMediaMetadata,
        onContentMetadata = onContentMetadata,
        onCollectionMetadata = onCollectionMetadata
      )
    }

    /**
     * Mirrors fromJson. It writes __typename, then lets each present variant write its fields flat
     * into the same object, in the fixed order Container, Screen, URL, MediaMetadata,
     * ContentMetadata, CollectionMetadata. It neither opens nor closes the object, so the caller
     * must.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.LinkActionFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null variant writes nothing, so the output holds only the keys of variants that are set.
      if(value.onContainer != null) {
        OnContainer.toJson(writer, customScalarAdapters, value.onContainer)
      }
      if(value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
      if(value.onURL != null) {
        OnURL.toJson(writer, customScalarAdapters, value.onURL)
      }
      if(value.onMediaMetadata != null) {
        OnMediaMetadata.toJson(writer, customScalarAdapters, value.onMediaMetadata)
      }
      if(value.onContentMetadata != null) {
        OnContentMetadata.toJson(writer, customScalarAdapters, value.onContentMetadata)
      }
      if(value.onCollectionMetadata != null) {
        OnCollectionMetadata.toJson(writer, customScalarAdapters, value.onCollectionMetadata)
      }
    }
  }
}
