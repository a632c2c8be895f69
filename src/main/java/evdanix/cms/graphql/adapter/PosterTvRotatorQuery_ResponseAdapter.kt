/*
 * Turns the JSON response of the poster TV rotator query into PosterTvRotatorQuery model objects
 * and writes those objects back to JSON. Data is the entry point, and data flows from Data to
 * Rotator, then into AdUnit and KeyValue, Collection, Page and Item, and Config. Each adapter
 * reads its own object by matching field names against its RESPONSE_NAMES list and hands each
 * child object to the next adapter through obj(). Item and Config read __typename first and then
 * rewind the reader so that a fragment adapter from another package can parse the same object
 * again, which is why they are wrapped with obj(true).
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.PosterTvRotatorQuery
import evdanix.cms.graphql.fragment.PlayablePreviewContent
import evdanix.cms.graphql.fragment.PlayablePreviewContentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.TvMediaPosterFragment
import evdanix.cms.graphql.fragment.TvMediaPosterFragmentImpl_ResponseAdapter

public object PosterTvRotatorQuery_ResponseAdapter {
  /**
   * @see PosterTvRotatorQuery.Data
   */
  public object Data : Adapter<PosterTvRotatorQuery.Data> {
    /**
     * Reads fields until selectName returns an index outside RESPONSE_NAMES, which also happens at
     * the end of the object. No field here is required, so an empty object gives Data(rotator =
     * null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.Data {
      var _rotator: PosterTvRotatorQuery.Rotator? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null rotator without calling Rotator.fromJson.
          0 -> _rotator = Rotator.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosterTvRotatorQuery.Data(
        rotator = _rotator
      )
    }

    /**
     * Writes only the field name and value. The surrounding braces are not opened or closed here,
     * so the caller has to begin and end the object around this call.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.Data,
    ) {
      writer.name("rotator")
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }

    /**
     * Each name's position is the index selectName returns, so this list must stay in step with
     * the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rotator")
  }

  /**
   * @see PosterTvRotatorQuery.Rotator
   */
  public object Rotator : Adapter<PosterTvRotatorQuery.Rotator> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.Rotator {
      // Every field starts as null so fromJson can tell a missing key from one that was read. A
      // key seen twice keeps the last value read.
      var _id: String? = null
      var _title: String? = null
      var _brandedRow: Boolean? = null
      var _hasPersonalizedCollection: Boolean? = null
      var _axisCollectionId: Int? = null
      var _adUnit: PosterTvRotatorQuery.AdUnit? = null
      var _collection: PosterTvRotatorQuery.Collection? = null
      var _config: PosterTvRotatorQuery.Config? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _brandedRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPersonalizedCollection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _adUnit = AdUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the config object. Config.fromJson rewinds the reader to read it a
          // second time and relies on that buffer.
          7 -> _config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title, brandedRow and hasPersonalizedCollection are required. If any of them was
      // absent, !! throws a NullPointerException and the whole response fails to parse, while the
      // other four fields may stay null.
      return PosterTvRotatorQuery.Rotator(
        id = _id!!,
        title = _title!!,
        brandedRow = _brandedRow!!,
        hasPersonalizedCollection = _hasPersonalizedCollection!!,
        axisCollectionId = _axisCollectionId,
        adUnit = _adUnit,
        collection = _collection,
        config = _config
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, with nested objects going through the
     * same obj() wrappers that fromJson uses.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.Rotator,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("brandedRow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.brandedRow)

      writer.name("hasPersonalizedCollection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPersonalizedCollection)

      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)

      writer.name("adUnit")
      AdUnit.obj().nullable().toJson(writer, customScalarAdapters, value.adUnit)

      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)

      writer.name("config")
      // obj(true) matches the reading side, and a null config is written as an explicit JSON null.
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "brandedRow",
        "hasPersonalizedCollection", "axisCollectionId", "adUnit", "collection", "config")
  }

  /**
   * @see PosterTvRotatorQuery.AdUnit
   */
  public object AdUnit : Adapter<PosterTvRotatorQuery.AdUnit> {
    /**
     * Only adultAudience is required. The six strings and keyValue fall back to null when absent,
     * so an object holding just {"adultAudience": false} parses into an AdUnit with every other
     * field null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.AdUnit {
      var _adultAudience: Boolean? = null
      var _analyticsTitle: String? = null
      var _heroBrand: String? = null
      var _pageType: String? = null
      var _product: String? = null
      var _title: String? = null
      var _revShare: String? = null
      var _keyValue: PosterTvRotatorQuery.KeyValue? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosterTvRotatorQuery.AdUnit(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.AdUnit,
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

    public val RESPONSE_NAMES: List<String> = listOf("adultAudience", "analyticsTitle", "heroBrand",
        "pageType", "product", "title", "revShare", "keyValue")
  }

  /**
   * @see PosterTvRotatorQuery.KeyValue
   */
  public object KeyValue : Adapter<PosterTvRotatorQuery.KeyValue> {
    /**
     * No field is required, so an empty object yields a KeyValue whose six fields are all null,
     * and a missing key never causes a failure here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.KeyValue {
      var _mediaType: String? = null
      var _adTarget: String? = null
      var _contentType: String? = null
      var _pageTitle: String? = null
      var _revShare: String? = null
      var _subType: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _subType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosterTvRotatorQuery.KeyValue(
        mediaType = _mediaType,
        adTarget = _adTarget,
        contentType = _contentType,
        pageTitle = _pageTitle,
        revShare = _revShare,
        subType = _subType
      )
    }

    /**
     * Every field is written even when null, so a KeyValue read from {} is written back with six
     * explicit nulls rather than as {}.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.KeyValue,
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

    public val RESPONSE_NAMES: List<String> = listOf("mediaType", "adTarget", "contentType",
        "pageTitle", "revShare", "subType")
  }

  /**
   * @see PosterTvRotatorQuery.Collection
   */
  public object Collection : Adapter<PosterTvRotatorQuery.Collection> {
    /**
     * Collection only wraps the page. Whether the page key is absent or holds null, the result is
     * a Collection with page = null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.Collection {
      var _page: PosterTvRotatorQuery.Page? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PosterTvRotatorQuery.Collection(
        page = _page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.Collection,
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }

    public val RESPONSE_NAMES: List<String> = listOf("page")
  }

  /**
   * @see PosterTvRotatorQuery.Page
   */
  public object Page : Adapter<PosterTvRotatorQuery.Page> {
    /**
     * totalItemCount is required and read with the non-null IntAdapter, while items is optional
     * and may hold null entries.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.Page {
      var _totalItemCount: Int? = null
      var _items: List<PosterTvRotatorQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The chain applies from the inside out: each element is a buffered Item object or null,
          // list() reads the array, and the outer nullable() lets the whole array be null. For
          // example, [null, {...}] gives a two-element list whose first entry is null.
          1 -> _items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException through !! when totalItemCount is missing, even if items
      // were read successfully.
      return PosterTvRotatorQuery.Page(
        totalItemCount = _totalItemCount!!,
        items = _items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.Page,
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)

      writer.name("items")
      // Uses the same adapter chain as reading, so a null list and null entries inside the list
      // are both written as JSON null.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }

    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "items")
  }

  /**
   * @see PosterTvRotatorQuery.Item
   */
  public object Item : Adapter<PosterTvRotatorQuery.Item> {
    /**
     * The first pass reads only __typename. The type conditions below then decide which fragment
     * adapters parse the object. Example: __typename "AxisMedia" fills tvMediaPosterFragment and
     * leaves playablePreviewContent null. A typename that matches neither set leaves both
     * fragments null but still returns an Item.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.Item {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val tmp__typename = __typename
      // The fragment choice depends on the typename, so a missing one stops parsing at once with
      // an IllegalStateException instead of building an Item that has no fragments.
      if (tmp__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each fragment is read again from the start of the object when the typename matches it
      val _tvMediaPosterFragment: TvMediaPosterFragment? = if
          (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(),
          tmp__typename, customScalarAdapters.adapterContext, null)) {
        // rewind can only return to the start of this object because Page reads items through
        // obj(true), which buffers each element before this method runs.
        reader.rewind()
        TvMediaPosterFragmentImpl_ResponseAdapter.TvMediaPosterFragment.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      // Checked independently of the first fragment. With the sets {"AxisMedia"} and
      // {"AxisContent"}, a single typename can satisfy at most one of the two conditions.
      val _playablePreviewContent: PlayablePreviewContent? = if
          (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(),
          tmp__typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        PlayablePreviewContentImpl_ResponseAdapter.PlayablePreviewContent.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
      return PosterTvRotatorQuery.Item(
        __typename = tmp__typename,
        tvMediaPosterFragment = _tvMediaPosterFragment,
        playablePreviewContent = _playablePreviewContent
      )
    }

    /**
     * No new object is opened here, so the typename and whatever each present fragment adapter
     * writes share the current object. A null fragment adds nothing to the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.tvMediaPosterFragment != null) {
        TvMediaPosterFragmentImpl_ResponseAdapter.TvMediaPosterFragment.toJson(writer,
            customScalarAdapters, value.tvMediaPosterFragment)
      }

      if (value.playablePreviewContent != null) {
        PlayablePreviewContentImpl_ResponseAdapter.PlayablePreviewContent.toJson(writer,
            customScalarAdapters, value.playablePreviewContent)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see PosterTvRotatorQuery.Config
   */
  public object Config : Adapter<PosterTvRotatorQuery.Config> {
    /**
     * Unlike Item, the fragment is read without a type check. After the typename pass the reader
     * is always rewound, and RotatorConfigFragment parses the whole object, relying on the
     * obj(true) buffering chosen in Rotator.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PosterTvRotatorQuery.Config {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val rotatorConfigFragment =
          RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the key was absent. This check runs only
      // after the fragment has already been parsed.
      return PosterTvRotatorQuery.Config(
        __typename = __typename!!,

        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Mirrors fromJson: the typename is written first, then the fragment adapter is called with
     * the same writer without opening a new object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PosterTvRotatorQuery.Config,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer,
          customScalarAdapters, value.rotatorConfigFragment)
    }
  }
}
