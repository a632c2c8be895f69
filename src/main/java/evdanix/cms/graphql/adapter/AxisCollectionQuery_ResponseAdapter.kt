/*
 * Converts the JSON response of AxisCollectionQuery into its Kotlin classes and back again. Data
 * reads the top-level axisCollection object. AxisCollection reads its scalar fields and passes
 * gridConfig and collection to nested adapters, and Collection hands page down to Page. GridConfig
 * and Page each read only __typename, then rewind the reader and let a fragment adapter parse the
 * same object. That rewind needs the object to be buffered, which is why their callers wrap them
 * with obj(true). Writing walks the same tree in the same field order.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.AxisCollectionQuery
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.CollectionPageFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.fragment.GridConfigDataImpl_ResponseAdapter

public object AxisCollectionQuery_ResponseAdapter {
  public object Data : Adapter<AxisCollectionQuery.Data> {
    /**
     * The index of each name here is the number matched in the when below, so the list and the
     * branches must be reordered together or values land in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("axisCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionQuery.Data {
      var _axisCollection: AxisCollectionQuery.AxisCollection? = null
      // The loop keeps reading keys until selectName returns something other than a listed index;
      // a key that never appears leaves its local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because AxisCollection never rewinds; nullable() turns a
          // JSON null into a null axisCollection.
          0 -> _axisCollection = AxisCollection.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisCollectionQuery.Data(
        axisCollection = _axisCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionQuery.Data,
    ) {
      // toJson writes only name/value pairs and does not open or close an object itself, so its
      // caller must already have begun one.
      writer.name("axisCollection")
      AxisCollection.obj().nullable()
      .toJson(writer, customScalarAdapters, value.axisCollection)
    }
  }

  public object AxisCollection : Adapter<AxisCollectionQuery.AxisCollection> {
    /**
     * Indexes 0 to 4 match the five branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "axisId", "gridConfig", "collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionQuery.AxisCollection {
      var _id: String? = null
      var _title: String? = null
      var _axisId: Int? = null
      var _gridConfig: AxisCollectionQuery.GridConfig? = null
      var _collection: AxisCollectionQuery.Collection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole gridConfig object so GridConfig.fromJson can rewind after
          // reading __typename; without it there is no buffered copy to go back to.
          3 -> _gridConfig = GridConfig.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _collection = Collection.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, title or axisId never appeared, the !! here throws NullPointerException; gridConfig
      // and collection are allowed to stay null.
      return AxisCollectionQuery.AxisCollection(
        id = _id!!,
        title = _title!!,
        axisId = _axisId!!,
        gridConfig = _gridConfig,
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionQuery.AxisCollection,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("gridConfig")
      // The write side uses the same obj(true).nullable() chain as the read side, so a null
      // gridConfig is written as a JSON null.
      GridConfig.obj(
              true).nullable().toJson(writer, customScalarAdapters, value.gridConfig)
      writer.name("collection")
      Collection.obj().nullable()
      .toJson(writer, customScalarAdapters, value.collection)
    }
  }

  public object GridConfig : Adapter<AxisCollectionQuery.GridConfig> {
    /**
     * Only __typename is selected directly; every other key of this object is left for the
     * fragment adapter to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionQuery.GridConfig {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val _gridConfigData_0: GridConfigData = GridConfigDataImpl_ResponseAdapter.GridConfigData.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a response object without it makes the !! throw.
      return AxisCollectionQuery.GridConfig(
        __typename = _typename!!,
        gridConfigData = _gridConfigData_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionQuery.GridConfig,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that is already open, right after
      // __typename and with no name of its own, so the output stays one flat object.
      GridConfigDataImpl_ResponseAdapter.GridConfigData.toJson(writer,
          customScalarAdapters, value.gridConfigData)
    }
  }

  public object Collection : Adapter<AxisCollectionQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionQuery.Collection {
      var _page: AxisCollectionQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page needs the buffered obj(true) for the same reason as GridConfig, because
          // Page.fromJson rewinds to run the fragment.
          0 -> _page = Page.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisCollectionQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionQuery.Collection,
    ) {
      writer.name("page")
      Page.obj(
              true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<AxisCollectionQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionQuery.Page {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // After the rewind the fragment adapter reads the page object from its first key, so it sees
      // __typename and all the other fields.
      val _collectionPageFragment_0: CollectionPageFragment = CollectionPageFragmentImpl_ResponseAdapter.CollectionPageFragment.fromJson(reader,
          customScalarAdapters)

      return AxisCollectionQuery.Page(
        __typename = _typename!!,
        collectionPageFragment = _collectionPageFragment_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionQuery.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollectionPageFragmentImpl_ResponseAdapter.CollectionPageFragment.toJson(writer,
          customScalarAdapters, value.collectionPageFragment)
    }
  }
}
