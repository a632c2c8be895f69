/*
 * Converts the JSON response of the poster rotator query into PosterRotatorQuery model objects and
 * writes those objects back as JSON. Each nested object type has its own adapter, and they call
 * one another. Data reads the rotator. Rotator reads its ad unit, collection and config.
 * Collection reads a page, and Page reads the list of items. Every fromJson loops on selectName
 * against that adapter's RESPONSE_NAMES and dispatches each known field by its index, then builds
 * the model. Config and Item read __typename, then rewind the reader so a fragment adapter can
 * parse the same object again, which is why their parents wrap them with obj(true).
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import evdanix.cms.graphql.PosterRotatorQuery
import evdanix.cms.graphql.fragment.BasicMediaPosterFragment
import evdanix.cms.graphql.fragment.BasicMediaPosterFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter

/**
 * Holds one adapter per object type of the response. A field change in any model needs matching
 * edits to that adapter's RESPONSE_NAMES, its when branches and its toJson.
 */
object PosterRotatorQuery_ResponseAdapter {
  /**
   * Adapter for [AdUnit]
   */
  object AdUnit : Adapter<PosterRotatorQuery.AdUnit> {
    /**
     * The position of each name is the index selectName returns and the when branch below matches,
     * so adding or reordering names means renumbering the branches in step. For example,
     * "revShare" is index 6, so a revShare key is handled by branch 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "adultAudience",
        "analyticsTitle",
        "heroBrand",
        "pageType",
        "product",
        "title",
        "revShare",
        "keyValue",
    )

    /**
     * Fields may arrive in any order because each one is matched by name, and any field that never
     * appears stays null. Only adultAudience is required: if it is absent, the !! below throws and
     * the whole parse fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosterRotatorQuery.AdUnit {
      var _adultAudience: Boolean? = null
      var _analyticsTitle: String? = null
      var _heroBrand: String? = null
      var _pageType: String? = null
      var _product: String? = null
      var _title: String? = null
      var _revShare: String? = null
      var _keyValue: PosterRotatorQuery.KeyValue? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // keyValue is read as a nested object that may be null. The obj() wrapper handles the
          // surrounding braces, so KeyValue.fromJson sees only the fields.
          7 -> _keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PosterRotatorQuery.AdUnit(
        adultAudience = _adultAudience!!,
        analyticsTitle = _analyticsTitle,
        heroBrand = _heroBrand,
        pageType = _pageType,
        product = _product,
        title = _title,
        revShare = _revShare,
        keyValue = _keyValue
      )
    }

    /**
     * Writes names and values only, since the enclosing braces come from the obj() wrapper applied
     * by Rotator. Null strings are written as JSON null rather than dropped, so the output always
     * carries all eight keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.AdUnit
    ) {
      writer.name("adultAudience")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adultAudience)
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("heroBrand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrand)
      writer.name("pageType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("product")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("revShare")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revShare)
      writer.name("keyValue")
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  /**
   * Adapter for [Collection]
   */
  object Collection : Adapter<PosterRotatorQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "page",
    )

    /**
     * If the page key is absent or null, the Collection is still built, with page null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.Collection {
      var _page: PosterRotatorQuery.Page? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PosterRotatorQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.Collection
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Adapter for [Config]
   */
  object Config : Adapter<PosterRotatorQuery.Config> {
    /**
     * Only __typename is listed because the fragment's own keys are read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Config reads only __typename itself. It then lets RotatorConfigFragment parse the same JSON
     * object from its start, so one object fills both the type name and the fragment. Unlike Item,
     * the fragment is parsed here for every type name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.Config {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind the fragment adapter would start after the fields already consumed by
      // the loop above. The rewind depends on Rotator reading config through obj(true).
      reader.rewind()
      val rotatorConfigFragment = RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a response without it makes the !! throw.
      return PosterRotatorQuery.Config(
        __typename = __typename!!,
        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object straight after __typename,
      // with no nested key, mirroring how fromJson read both from one object.
      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer, customScalarAdapters, value.rotatorConfigFragment)
    }
  }

  /**
   * Adapter for [Data]
   */
  object Data : Adapter<PosterRotatorQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "rotator",
    )

    /**
     * Root adapter for the query data. When rotator is null or absent, Data holds null and no
     * nested adapter runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.Data {
      var _rotator: PosterRotatorQuery.Rotator? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rotator = Rotator.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PosterRotatorQuery.Data(
        rotator = _rotator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.Data
    ) {
      writer.name("rotator")
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  /**
   * Adapter for [Item]
   */
  object Item : Adapter<PosterRotatorQuery.Item> {
    /**
     * Only __typename is listed; every other key of an item reaches the model through the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Works like Config, but the fragment is parsed only when the type name matches AxisMedia. For
     * any other __typename, basicMediaPosterFragment stays null and the Item carries just the type
     * name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.Item {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // check throws IllegalStateException with this message when no __typename was read. A
      // missing type name therefore fails here with a clear error instead of at a later !!.
      check (__typename != null) { "__typename was not found"}
      var basicMediaPosterFragment: BasicMediaPosterFragment? = null
      // Tests the __typename just read against the possible type AxisMedia, with the operation's
      // variables and adapter context. For example, "AxisMedia" gives true, so the item object is
      // read a second time as the fragment; any other name skips that second read.
      if(possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        basicMediaPosterFragment = BasicMediaPosterFragmentImpl_ResponseAdapter.BasicMediaPosterFragment.fromJson(reader, customScalarAdapters)
      }


      return PosterRotatorQuery.Item(
        __typename = __typename!!,
        basicMediaPosterFragment = basicMediaPosterFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is left out, so items parsed without it are written back with only
      // __typename.
      if(value.basicMediaPosterFragment != null) {
        BasicMediaPosterFragmentImpl_ResponseAdapter.BasicMediaPosterFragment.toJson(writer, customScalarAdapters, value.basicMediaPosterFragment)
      }
    }
  }

  /**
   * Adapter for [KeyValue]
   */
  object KeyValue : Adapter<PosterRotatorQuery.KeyValue> {
    /**
     * Every name here maps to an optional string, so no branch below can cause a required-field
     * failure.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "mediaType",
        "adTarget",
        "contentType",
        "pageTitle",
        "revShare",
        "subType",
    )

    /**
     * Because every field is optional, an empty object {} yields a KeyValue with all six fields
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.KeyValue {
      var _mediaType: String? = null
      var _adTarget: String? = null
      var _contentType: String? = null
      var _pageTitle: String? = null
      var _revShare: String? = null
      var _subType: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _subType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PosterRotatorQuery.KeyValue(
        mediaType = _mediaType,
        adTarget = _adTarget,
        contentType = _contentType,
        pageTitle = _pageTitle,
        revShare = _revShare,
        subType = _subType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.KeyValue
    ) {
      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("adTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adTarget)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("pageTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("revShare")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revShare)
      writer.name("subType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subType)
    }
  }

  /**
   * Adapter for [Page]
   */
  object Page : Adapter<PosterRotatorQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf(
        "totalItemCount",
        "items",
    )

    /**
     * totalItemCount is required: a missing key makes the !! throw. Nothing compares it with the
     * number of items, so the two may differ, all the more after null entries are removed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.Page {
      var _totalItemCount: Int? = null
      var _items: List<PosterRotatorQuery.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Two levels of nullability apply here. The whole items list may be null, and each entry
          // may also be null. For example, [null, {...}] gives a two-element list whose first
          // entry is null, which the model leaves out. obj(true) buffers each item for the rewind in Item.fromJson.
          1 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A null items list stays null rather than becoming empty, so callers can tell a missing
      // list from an empty one.
      return PosterRotatorQuery.Page(
        totalItemCount = _totalItemCount!!,
        items = _items?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.Page
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("items")
      // Writes back the already filtered list, so entries removed by filterNotNull are not
      // restored. A null list is written as JSON null.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for [Rotator]
   */
  object Rotator : Adapter<PosterRotatorQuery.Rotator> {
    /**
     * Names 0 to 2 are scalars and 3 to 5 are nested objects; the index order must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "brandedRow",
        "adUnit",
        "collection",
        "config",
    )

    /**
     * id, title and brandedRow are required, and a missing one makes its !! throw. adUnit,
     * collection and config stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterRotatorQuery.Rotator {
      var _id: String? = null
      var _title: String? = null
      var _brandedRow: Boolean? = null
      var _adUnit: PosterRotatorQuery.AdUnit? = null
      var _collection: PosterRotatorQuery.Collection? = null
      var _config: PosterRotatorQuery.Config? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _brandedRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _adUnit = AdUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          // Only config uses obj(true), because Config.fromJson rewinds to reparse its object for
          // the fragment. AdUnit and Collection read each field once and need no buffering.
          5 -> _config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PosterRotatorQuery.Rotator(
        id = _id!!,
        title = _title!!,
        brandedRow = _brandedRow!!,
        adUnit = _adUnit,
        collection = _collection,
        config = _config
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, and nullable children are written as JSON
     * null when missing. Config uses the same obj(true) wrapping as fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterRotatorQuery.Rotator
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("brandedRow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.brandedRow)
      writer.name("adUnit")
      AdUnit.obj().nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }
}
