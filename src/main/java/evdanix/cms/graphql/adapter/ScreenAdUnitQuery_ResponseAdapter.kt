/*
 * Converts the JSON response of ScreenAdUnitQuery into its Kotlin data classes and back, with one
 * adapter object for each level of the nesting Data → Screen → AdUnit → KeyValue. Each fromJson
 * walks the names of one JSON object and hands each known field to a scalar adapter, or to the
 * next nested adapter wrapped by obj() and nullable(), before it builds the data class. Each
 * toJson writes every field in a fixed order, nulls included, and leaves the object braces to the
 * obj() wrapper that the parent level uses. The adapters hold no state between calls.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.ScreenAdUnitQuery

/**
 * @see [evdanix.cms.graphql.ScreenAdUnitQuery]
 */
object ScreenAdUnitQuery_ResponseAdapter {
  object Data : Adapter<ScreenAdUnitQuery.Data> {
    /**
     * selectName returns a position in this list, so the order of names here must match the
     * indexes used in the when branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "screen"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenAdUnitQuery.Data {
      var _screen: ScreenAdUnitQuery.Screen? = null
      // The loop runs until selectName gives a result other than 0, so a JSON object without a
      // "screen" key leaves _screen null and yields Data(screen = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object around Screen's own fromJson, and
          // nullable() accepts a JSON null for the whole screen.
          0 -> _screen = Screen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenAdUnitQuery.Data(
        screen = _screen
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenAdUnitQuery.Data) {
      writer.name("screen")
      // Writes null when value.screen is null; otherwise obj() wraps the output of Screen.toJson
      // in an object.
      Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)
    }
  }

  object AdUnit : Adapter<ScreenAdUnitQuery.AdUnit> {
    /**
     * adultAudience at index 5 is the only required field of an ad unit; every other name maps to
     * a nullable value.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "product",
        "heroBrand",
        "pageType",
        "revShare",
        "title",
        "adultAudience",
        "analyticsTitle",
        "keyValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenAdUnitQuery.AdUnit {
      var _product: String? = null
      var _heroBrand: String? = null
      var _pageType: String? = null
      var _revShare: String? = null
      var _title: String? = null
      // Starts as null so that a missing adultAudience can still be detected when the AdUnit is
      // built below.
      var _adultAudience: Boolean? = null
      var _analyticsTitle: String? = null
      var _keyValue: ScreenAdUnitQuery.KeyValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is BooleanAdapter, not a nullable variant, so a JSON null here is rejected
          // instead of being stored.
          5 -> _adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on adultAudience turns a response without that field into a NullPointerException,
      // and nothing here catches it, so it propagates out through the Screen and Data adapters
      // instead of producing a default.
      return ScreenAdUnitQuery.AdUnit(
        product = _product,
        heroBrand = _heroBrand,
        pageType = _pageType,
        revShare = _revShare,
        title = _title,
        adultAudience = _adultAudience!!,
        analyticsTitle = _analyticsTitle,
        keyValue = _keyValue
      )
    }

    /**
     * Writes all eight names even when values are null, so the output always carries the full
     * field set; for example, an AdUnit with only adultAudience = true set gives seven nulls plus
     * true.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenAdUnitQuery.AdUnit) {
      writer.name("product")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
      writer.name("heroBrand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrand)
      writer.name("pageType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("revShare")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revShare)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adultAudience")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adultAudience)
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("keyValue")
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  object Screen : Adapter<ScreenAdUnitQuery.Screen> {
    val RESPONSE_NAMES: List<String> = listOf(
        "adUnit"
    )

    /**
     * Follows the same pattern as Data one level down: a single optional adUnit object, which is
     * null when it is absent or is a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenAdUnitQuery.Screen {
      var _adUnit: ScreenAdUnitQuery.AdUnit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adUnit = AdUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenAdUnitQuery.Screen(
        adUnit = _adUnit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenAdUnitQuery.Screen) {
      writer.name("adUnit")
      AdUnit.obj().nullable().toJson(writer, customScalarAdapters, value.adUnit)
    }
  }

  object KeyValue : Adapter<ScreenAdUnitQuery.KeyValue> {
    /**
     * All five fields are nullable strings, so an empty object {} decodes to a KeyValue with every
     * property null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "adTarget",
        "revShare",
        "pageTitle",
        "mediaType",
        "contentType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenAdUnitQuery.KeyValue {
      var _adTarget: String? = null
      var _revShare: String? = null
      var _pageTitle: String? = null
      var _mediaType: String? = null
      var _contentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenAdUnitQuery.KeyValue(
        adTarget = _adTarget,
        revShare = _revShare,
        pageTitle = _pageTitle,
        mediaType = _mediaType,
        contentType = _contentType
      )
    }

    /**
     * The write order here matches RESPONSE_NAMES, but fromJson accepts the names in any order
     * because it dispatches on each name's index.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenAdUnitQuery.KeyValue) {
      writer.name("adTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adTarget)
      writer.name("revShare")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revShare)
      writer.name("pageTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }
}
