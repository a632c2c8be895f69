/*
 * Converts the JSON response of GridQuery to and from its Kotlin models: Data holds Grid, Grid
 * holds Config and Collection, and Collection holds Page. Each fromJson collects fields by the
 * index selectName returns into local nullable variables and then builds the model, and each
 * toJson writes the same keys in the same order. Config and Page read only __typename themselves.
 * They then rewind and hand the whole object to the GridConfigData or CollectionPageFragment
 * adapter, which relies on their callers wrapping them in obj(true) so the object is buffered.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.GridQuery
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.CollectionPageFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.fragment.GridConfigDataImpl_ResponseAdapter

@Suppress("RedundantVisibilityModifier", "unused")
object GridQuery_ResponseAdapter {

  /**
   * Adapter for [GridQuery.Data] responses
   */
  object Data : Adapter<GridQuery.Data> {
    /**
     * Each name's position here is the index selectName returns, so the branches below must follow
     * this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("grid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GridQuery.Data {
      var _grid: GridQuery.Grid? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null grid into a null model, and obj() handles the object's
          // begin and end around Grid's own reads.
          0 -> _grid = Grid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GridQuery.Data(
        grid = _grid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GridQuery.Data
    ) {
      writer.name("grid")
      Grid.obj().nullable().toJson(writer, customScalarAdapters, value.grid)
    }
  }

  /**
   * Adapter for [GridQuery.Grid] responses
   */
  object Grid : Adapter<GridQuery.Grid> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "config", "collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GridQuery.Grid {
      var _id: String? = null
      var _title: String? = null
      var _config: GridQuery.Config? = null
      var _collection: GridQuery.Collection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the config object so that Config.fromJson can rewind and read it
          // again through GridConfigData.
          2 -> _config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or title throws NullPointerException through !!, while config and collection
      // stay null when absent or null.
      return GridQuery.Grid(
        id = _id!!,
        title = _title!!,
        config = _config,
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GridQuery.Grid
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  /**
   * Adapter for [GridQuery.Collection] responses
   */
  object Collection : Adapter<GridQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GridQuery.Collection {
      var _page: GridQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page is buffered too, because its fromJson rewinds to pass the whole object to
          // CollectionPageFragment.
          0 -> _page = Page.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GridQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GridQuery.Collection
    ) {
      writer.name("page")
      Page.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Adapter for [GridQuery.Page] responses
   */
  object Page : Adapter<GridQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GridQuery.Page {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind returns to the start of the page object, so the fragment adapter reads all of
      // its fields, __typename included, not only those left after the loop.
      reader.rewind()
      val collectionPageFragment: CollectionPageFragment = CollectionPageFragmentImpl_ResponseAdapter.CollectionPageFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the key was absent; the fragment is built
      // regardless of the type name's value.
      return GridQuery.Page(
        __typename = __typename!!,
        collectionPageFragment = collectionPageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GridQuery.Page
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename rather than into
      // a nested object.
      CollectionPageFragmentImpl_ResponseAdapter.CollectionPageFragment.toJson(writer, customScalarAdapters, value.collectionPageFragment)
    }
  }

  /**
   * Adapter for [GridQuery.Config] responses
   */
  object Config : Adapter<GridQuery.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GridQuery.Config {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Page, the rewind replays the buffered config object from its start so
      // GridConfigData reads every field, including keys the loop skipped.
      reader.rewind()
      val gridConfigData: GridConfigData = GridConfigDataImpl_ResponseAdapter.GridConfigData.fromJson(reader, customScalarAdapters)

      return GridQuery.Config(
        __typename = __typename!!,
        gridConfigData = gridConfigData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GridQuery.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // GridConfigData's fields are appended to the same object after __typename, mirroring how
      // fromJson read them from one shared object.
      GridConfigDataImpl_ResponseAdapter.GridConfigData.toJson(writer, customScalarAdapters, value.gridConfigData)
    }
  }
}
