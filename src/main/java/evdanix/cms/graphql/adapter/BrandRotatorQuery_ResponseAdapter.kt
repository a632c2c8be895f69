/*
 * Converts the JSON response of BrandRotatorQuery into its Kotlin model and back, with one nested
 * adapter per level: Data, then Rotator, then Collection and Config, then Page, then Item. Each
 * fromJson calls selectName in a loop until it returns an index outside the adapter's
 * RESPONSE_NAMES. If a name appears twice, the later value wins. The model is then built, and `!!`
 * throws a NullPointerException for any required field that never appeared. Each toJson writes the
 * same fields in the same order through the same adapter chains. Item is the only polymorphic
 * level: it reads __typename first, then rewinds and hands the object to the fragment adapter.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.BrandRotatorQuery
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.fragment.MobileLinkFragmentImpl_ResponseAdapter

/**
 * Response adapter for BrandRotatorQuery
 */
public object BrandRotatorQuery_ResponseAdapter {
  /**
   * Response adapter for BrandRotatorQuery.Data
   */
  public object Data : Adapter<BrandRotatorQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the `when` below
     * matches on, so this list and the branches must be kept in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rotator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRotatorQuery.Data {
      var _rotator: BrandRotatorQuery.Rotator? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps Rotator so the nested JSON object is opened and closed around its
          // fromJson without buffering, and nullable() turns a JSON null into a null rotator; an
          // absent "rotator" key also leaves it null.
          0 -> _rotator = Rotator.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandRotatorQuery.Data(
        rotator = _rotator
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandRotatorQuery.Data) {
      writer.name("rotator")
      Rotator.obj(false).nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  /**
   * Response adapter for BrandRotatorQuery.Rotator
   */
  public object Rotator : Adapter<BrandRotatorQuery.Rotator> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "collection", "config")

    /**
     * id and title are required and fail at construction if missing. collection and config may be
     * absent or null and stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRotatorQuery.Rotator {
      var _id: String? = null
      var _title: String? = null
      var _collection: BrandRotatorQuery.Collection? = null
      var _config: BrandRotatorQuery.Config? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The same unbuffered object wrapping as for rotator, since Collection and Config read
          // their fields in a single forward pass.
          2 -> _collection = Collection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _config = Config.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandRotatorQuery.Rotator(
        id = _id!!,
        title = _title!!,
        collection = _collection,
        config = _config
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandRotatorQuery.Rotator) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("collection")
      Collection.obj(false).nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("config")
      Config.obj(false).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  /**
   * Response adapter for BrandRotatorQuery.Collection
   */
  public object Collection : Adapter<BrandRotatorQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    /**
     * A missing or null "page" gives a Collection whose page is null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRotatorQuery.Collection {
      var _page: BrandRotatorQuery.Page? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandRotatorQuery.Collection(
        page = _page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandRotatorQuery.Collection) {
      writer.name("page")
      Page.obj(false).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Response adapter for BrandRotatorQuery.Page
   */
  public object Page : Adapter<BrandRotatorQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "items")

    /**
     * totalItemCount is required, but items may be null or missing. Only the list itself and its
     * elements are nullable, not the count.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRotatorQuery.Page {
      var _totalItemCount: Int? = null
      var _items: List<BrandRotatorQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Items use obj(true), which buffers each element, because Item.fromJson rewinds the
          // reader after finding __typename. For example, [null, {"__typename":"Link", …}] becomes
          // a two-entry list whose first entry is null.
          1 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandRotatorQuery.Page(
        totalItemCount = _totalItemCount!!,
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandRotatorQuery.Page) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Response adapter for BrandRotatorQuery.Item
   */
  public object Item : Adapter<BrandRotatorQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is collected in the loop, and no other fields are read here. The fragment
     * adapter reads the remaining data after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRotatorQuery.Item {
      var ___typename: String? = null
      var _mobileLinkFragment: MobileLinkFragment? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A buffered item without __typename fails here with an IllegalStateException carrying this
      // message, before any fragment parsing starts.
      check(___typename != null) {
        "__typename was not found"
      }

      // Only the type name "Link" fills the fragment. Any other type name still yields an Item,
      // with mobileLinkFragment left null.
      when(___typename) {
        "Link" -> {
          // Returns to the start of the buffered object, so the fragment adapter sees every field,
          // including those the loop above passed over.
          reader.rewind()
          _mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader, customScalarAdapters)
        }
      }

      return BrandRotatorQuery.Item(
        __typename = ___typename!!,
        mobileLinkFragment = _mobileLinkFragment
      )
    }

    /**
     * The fragment's fields are written into the same JSON object, after __typename. A null
     * fragment produces an object that holds only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandRotatorQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      when(value.mobileLinkFragment) {
        null -> return
        else -> MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer, customScalarAdapters, value.mobileLinkFragment)
      }
    }
  }

  /**
   * Response adapter for BrandRotatorQuery.Config
   */
  public object Config : Adapter<BrandRotatorQuery.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("displayTotalItemCount")

    /**
     * displayTotalItemCount is required, so a Config object without it throws at the `!!` below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandRotatorQuery.Config {
      var _displayTotalItemCount: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayTotalItemCount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BrandRotatorQuery.Config(
        displayTotalItemCount = _displayTotalItemCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandRotatorQuery.Config) {
      writer.name("displayTotalItemCount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTotalItemCount)
    }
  }
}
