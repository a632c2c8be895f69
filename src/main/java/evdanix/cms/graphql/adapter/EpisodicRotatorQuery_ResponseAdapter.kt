/*
 * Converts the JSON response of EpisodicRotatorQuery to and from its Kotlin models, with one
 * adapter per nested model: Data holds Rotator, Rotator holds Collection and Config, Collection
 * holds Page, and Page holds a list of Item. Each fromJson loops on selectName over its
 * RESPONSE_NAMES, fills local nullable variables by index, then builds the model once selectName
 * yields an index with no branch. Each toJson writes the same keys in the same order. Item and
 * Config read only __typename, then rewind and pass the whole object to a fragment adapter. That
 * rewind depends on their callers wrapping them with obj(true), which buffers the object.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.EpisodicRotatorQuery
import evdanix.cms.graphql.fragment.EpisodeFragment
import evdanix.cms.graphql.fragment.EpisodeFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter

/**
 * Groups the per-type adapters; parsing starts at Data and reaches the others through obj()
 * wrappers rather than direct calls.
 */
@Suppress("RedundantVisibilityModifier", "unused")
object EpisodicRotatorQuery_ResponseAdapter {

  /**
   * Adapter for [EpisodicRotatorQuery.Data] responses
   */
  object Data : Adapter<EpisodicRotatorQuery.Data> {
    /**
     * Each name's position here is the index selectName returns, so the when branches must follow
     * this order; a new field needs both an appended name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rotator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRotatorQuery.Data {
      var _rotator: EpisodicRotatorQuery.Rotator? = null
      while (true) {
        // Keys not in the list are skipped by the reader, and an index with no branch ends the
        // loop through break.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the begin and end of the nested JSON object around Rotator's own field
          // reads, and nullable() turns a JSON null into a null rotator instead of failing.
          0 -> _rotator = Rotator.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EpisodicRotatorQuery.Data(
        rotator = _rotator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EpisodicRotatorQuery.Data
    ) {
      writer.name("rotator")
      // A null rotator is still written as the key with a JSON null, so the key is always present
      // in the output.
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  /**
   * Adapter for [EpisodicRotatorQuery.Rotator] responses
   */
  object Rotator : Adapter<EpisodicRotatorQuery.Rotator> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "collection", "config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRotatorQuery.Rotator {
      var _id: String? = null
      var _title: String? = null
      var _collection: EpisodicRotatorQuery.Collection? = null
      var _config: EpisodicRotatorQuery.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the config object so that Config.fromJson can rewind and read it a
          // second time through the fragment adapter.
          3 -> _config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are required: if either key is absent, !! throws NullPointerException and the
      // whole parse fails, while collection and config may stay null.
      return EpisodicRotatorQuery.Rotator(
        id = _id!!,
        title = _title!!,
        collection = _collection,
        config = _config
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EpisodicRotatorQuery.Rotator
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  /**
   * Adapter for [EpisodicRotatorQuery.Collection] responses
   */
  object Collection : Adapter<EpisodicRotatorQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRotatorQuery.Collection {
      var _page: EpisodicRotatorQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EpisodicRotatorQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EpisodicRotatorQuery.Collection
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Adapter for [EpisodicRotatorQuery.Page] responses
   */
  object Page : Adapter<EpisodicRotatorQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRotatorQuery.Page {
      var _totalItemCount: Int? = null
      var _items: List<EpisodicRotatorQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null; the model leaves null elements out. Item
          // rewinds its reader, so each element is buffered with obj(true).
          1 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing totalItemCount throws through !!. For items, a list [a, null, b] becomes [a, b],
      // and an absent or null list stays null.
      return EpisodicRotatorQuery.Page(
        totalItemCount = _totalItemCount!!,
        items = _items?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EpisodicRotatorQuery.Page
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("items")
      // Writing goes through the same adapter chain as reading, so each item is written as its own
      // object through Item.toJson.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for [EpisodicRotatorQuery.Item] responses
   */
  object Item : Adapter<EpisodicRotatorQuery.Item> {
    /**
     * Only __typename is read directly, and every other key of the item is left to the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRotatorQuery.Item {
      var _episodeFragment: EpisodeFragment? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with an IllegalStateException, before any fragment
      // decision is made.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True only when __typename satisfies the possibleTypes condition for AxisContent. For
      // example, an item with __typename AxisContent gets an EpisodeFragment, while an item of any
      // other type keeps episodeFragment null.
      val _flag_EpisodicRotatorQuery_Item_episodeFragment = possibleTypes("AxisContent").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null
      )

      if (_flag_EpisodicRotatorQuery_Item_episodeFragment) {
        // Rewind so the fragment adapter reads the whole object
        reader.rewind()
        // Reading starts again from the beginning of the buffered item, so the fragment adapter
        // sees __typename and every field it selects, including those the loop skipped.
        _episodeFragment = EpisodeFragmentImpl_ResponseAdapter.EpisodeFragment.fromJson(reader, customScalarAdapters)
      }

      return EpisodicRotatorQuery.Item(
        __typename = __typename,
        episodeFragment = _episodeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EpisodicRotatorQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Without a fragment, only __typename is written, so an item of another type comes back with
      // just its type name.
      if(value.episodeFragment != null) {
        EpisodeFragmentImpl_ResponseAdapter.EpisodeFragment.toJson(writer, customScalarAdapters, value.episodeFragment)
      }
    }
  }

  /**
   * Adapter for [EpisodicRotatorQuery.Config] responses
   */
  object Config : Adapter<EpisodicRotatorQuery.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodicRotatorQuery.Config {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Item, the fragment here is read unconditionally. The rewind replays the buffered
      // config object so RotatorConfigFragment sees every field, including the keys the loop above
      // skipped.
      reader.rewind()
      val rotatorConfigFragment: RotatorConfigFragment = RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the key was absent; no type check is made
      // before the fragment is built.
      return EpisodicRotatorQuery.Config(
        __typename = __typename!!,
        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EpisodicRotatorQuery.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // without opening a nested object.
      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer, customScalarAdapters, value.rotatorConfigFragment)
    }
  }
}
