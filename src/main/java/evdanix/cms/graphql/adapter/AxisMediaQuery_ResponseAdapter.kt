/*
 * Converts the JSON response of AxisMediaQuery into its Kotlin model types and back, with one
 * adapter object per nested selection. Reading starts at Data, which passes the axisMedia object
 * to AxisMedia; that adapter delegates to Season, PromotionalContents and RelatedCollection, which
 * reach Page and Item, or Collection, Page1 and Item1. A selection that carries a fragment first
 * reads its own listed fields, then rewinds the reader and hands the same object to the fragment
 * adapter, so such selections are wrapped with obj(true) to buffer the object. The toJson methods
 * write the listed fields in RESPONSE_NAMES order and, where a fragment exists, let its adapter
 * add its fields afterwards.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.AxisMediaQuery

public object AxisMediaQuery_ResponseAdapter {
  public object Data : Adapter<AxisMediaQuery.Data> {
    /**
     * Positions in this list are the numbers matched by the when branches in fromJson, so
     * reordering the list requires reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("axisMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Data {
      // Stays null when axisMedia is absent or JSON null, and Data accepts that null.
      var _axisMedia: AxisMediaQuery.AxisMedia? = null

      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES; any result
        // without a matching branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which AxisMedia.fromJson needs because it rewinds;
          // nullable lets a JSON null through as null.
          0 -> _axisMedia = AxisMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisMediaQuery.Data(
        axisMedia = _axisMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Data
    ) {
      // The key is written even when axisMedia is null, in which case nullable emits a JSON null.
      writer.name("axisMedia")
      AxisMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.axisMedia)
    }
  }

  public object AxisMedia : Adapter<AxisMediaQuery.AxisMedia> {
    /**
     * Index 0 is __typename, 1 seasons, 2 promotionalContents and 3 relatedCollections, matching
     * the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "seasons", "promotionalContents",
        "relatedCollections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.AxisMedia {
      var __typename: String? = null
      var _seasons: List<AxisMediaQuery.Season?>? = null
      var _promotionalContents: AxisMediaQuery.PromotionalContents? = null
      var _relatedCollections: List<AxisMediaQuery.RelatedCollection?>? = null
      // Not assigned inside the loop; it is filled only after the rewind, from the same JSON
      // object.
      var _axisMediaInfo: evdanix.cms.graphql.fragment.AxisMediaInfo?

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so [null, {...}] yields a list whose first
          // entry is null and whose second is a Season.
          1 -> _seasons = Season.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // No buffering here, because PromotionalContents.fromJson never rewinds.
          2 -> _promotionalContents = PromotionalContents.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _relatedCollections = RelatedCollection.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The fragment adapter reads the whole object again from its start, including keys the loop
      // above already consumed.
      _axisMediaInfo = evdanix.cms.graphql.fragment.AxisMediaInfoImpl_ResponseAdapter.AxisMediaInfo.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename, and the
      // fragment result must be present too; the other three fields may stay null.
      return AxisMediaQuery.AxisMedia(
        __typename = __typename!!,
        seasons = _seasons,
        promotionalContents = _promotionalContents,
        relatedCollections = _relatedCollections,
        axisMediaInfo = _axisMediaInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.AxisMedia
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("seasons")
      Season.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.seasons)

      writer.name("promotionalContents")
      PromotionalContents.obj().nullable().toJson(writer, customScalarAdapters,
          value.promotionalContents)

      writer.name("relatedCollections")
      RelatedCollection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.relatedCollections)
      // No key is written for the fragment; its adapter adds its own fields to the same JSON
      // object after relatedCollections.
      evdanix.cms.graphql.fragment.AxisMediaInfoImpl_ResponseAdapter.AxisMediaInfo.toJson(writer, customScalarAdapters, value.axisMediaInfo)
    }
  }

  public object Season : Adapter<AxisMediaQuery.Season> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Season {
      var __typename: String? = null
      // Assigned only after the rewind, never inside the loop.
      var seasonInfoFragment: evdanix.cms.graphql.fragment.SeasonInfoFragment?

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this season object so SeasonInfoFragment sees every key
      // it selects, not just __typename.
      reader.rewind()
      seasonInfoFragment = evdanix.cms.graphql.fragment.SeasonInfoFragmentImpl_ResponseAdapter.SeasonInfoFragment.fromJson(reader, customScalarAdapters)

      // Both values are required; a season object without __typename throws here.
      return AxisMediaQuery.Season(
        __typename = __typename!!,
        seasonInfoFragment = seasonInfoFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Season
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the written object.
      evdanix.cms.graphql.fragment.SeasonInfoFragmentImpl_ResponseAdapter.SeasonInfoFragment.toJson(writer, customScalarAdapters, value.seasonInfoFragment)
    }
  }

  public object PromotionalContents : Adapter<AxisMediaQuery.PromotionalContents> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.PromotionalContents {
      var _page: AxisMediaQuery.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page is not buffered, since its fromJson never rewinds.
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisMediaQuery.PromotionalContents(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.PromotionalContents
    ) {
      writer.name("page")
      // The page key is written even when the value is null.
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<AxisMediaQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Page {
      var _items: List<AxisMediaQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered because Item.fromJson may rewind to read its fragment.
          0 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AxisMediaQuery.Page(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Page
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  public object Item : Adapter<AxisMediaQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Item {
      var __typename: String? = null
      // Starts null and stays null unless the type check below passes, unlike the required
      // fragments in AxisMedia and Season.
      var axisContentFragment: evdanix.cms.graphql.fragment.AxisContentFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an IllegalStateException carrying this message before the type check, which
      // needs a typename.
      check(__typename != null) { "__typename was not found" }
      // The fragment is only read when the concrete type is AxisContent
      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // For example, __typename "AxisContent" rewinds and fills axisContentFragment, while a
        // different typename skips this block and the Item holds only its __typename.
        reader.rewind()
        axisContentFragment = evdanix.cms.graphql.fragment.AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.fromJson(reader, customScalarAdapters)
      }

      return AxisMediaQuery.Item(
        __typename = __typename,
        axisContentFragment = axisContentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Items without the fragment, such as those of another type, are written with just
      // __typename.
      if (value.axisContentFragment != null) {
        evdanix.cms.graphql.fragment.AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.toJson(writer, customScalarAdapters, value.axisContentFragment)
      }
    }
  }

  public object RelatedCollection : Adapter<AxisMediaQuery.RelatedCollection> {
    /**
     * id and title must be present, while axisCollectionItemCount and collection may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "axisCollectionItemCount", "title",
        "collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.RelatedCollection {
      var __id: String? = null
      var _axisCollectionItemCount: Int? = null
      var __title: String? = null
      var _collection: AxisMediaQuery.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null here, whereas totalItemCount in Page1 is read
          // with IntAdapter as a required number.
          1 -> _axisCollectionItemCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! and title!! throw a NullPointerException when either key was missing from the object.
      return AxisMediaQuery.RelatedCollection(
        id = __id!!,
        axisCollectionItemCount = _axisCollectionItemCount,
        title = __title!!,
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.RelatedCollection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("axisCollectionItemCount")
      // A null count is written as an explicit JSON null rather than omitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.axisCollectionItemCount)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  public object Collection : Adapter<AxisMediaQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Collection {
      var _page: AxisMediaQuery.Page1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page1 differs from Page: it carries totalItemCount and its items are Item1 values.
          0 -> _page = Page1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisMediaQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Collection
    ) {
      writer.name("page")
      Page1.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page1 : Adapter<AxisMediaQuery.Page1> {
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Page1 {
      var __totalItemCount: Int? = null
      var _items: List<AxisMediaQuery.Item1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a non-null Int, so a missing or null count cannot be stored as a
          // number here.
          0 -> __totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // totalItemCount!! throws when the key was absent; items may be absent and stay null.
      return AxisMediaQuery.Page1(
        totalItemCount = __totalItemCount!!,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Page1
    ) {
      writer.name("totalItemCount")
      // totalItemCount is written before items, following the RESPONSE_NAMES order.
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)

      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  public object Item1 : Adapter<AxisMediaQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AxisMediaQuery.Item1 {
      var __typename: String? = null
      // Null unless the object turns out to be of type AxisMedia.
      var basicMediaPosterFragment: evdanix.cms.graphql.fragment.BasicMediaPosterFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same guard as in Item: the typename must be known before the fragment check.
      check(__typename != null) { "__typename was not found" }
      // The fragment is only read when the concrete type is AxisMedia
      if (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // For example, an item with __typename "AxisMedia" is rewound and read again as
        // BasicMediaPosterFragment, while an item of any other type keeps basicMediaPosterFragment
        // null.
        reader.rewind()
        basicMediaPosterFragment = evdanix.cms.graphql.fragment.BasicMediaPosterFragmentImpl_ResponseAdapter.BasicMediaPosterFragment.fromJson(reader, customScalarAdapters)
      }

      return AxisMediaQuery.Item1(
        __typename = __typename,
        basicMediaPosterFragment = basicMediaPosterFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AxisMediaQuery.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mirrors fromJson: the fragment fields are written only when the item was read as an
      // AxisMedia.
      if (value.basicMediaPosterFragment != null) {
        evdanix.cms.graphql.fragment.BasicMediaPosterFragmentImpl_ResponseAdapter.BasicMediaPosterFragment.toJson(writer, customScalarAdapters, value.basicMediaPosterFragment)
      }
    }
  }
}
