/*
 * Converts ad-unit response JSON to and from AceAdUnitInfo values and their nested KeyValue, using
 * Apollo's streaming JsonReader and JsonWriter. Each adapter declares the JSON field names it
 * knows, reads them in whatever order they arrive into local variables, then builds the immutable
 * value at the end. The outer adapter hands its keyValue field to the KeyValue adapter, wrapped by
 * obj() for the object braces and nullable() for JSON null. Writing goes the other way, emitting
 * every field name in a fixed order.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AceAdUnitInfoImpl_ResponseAdapter {
  public object AceAdUnitInfo : Adapter<bond.precious.graphql.fragment.AceAdUnitInfo> {
    /**
     * A name's position in this list is the number selectName returns, so each index must stay
     * aligned with its branch in fromJson; for example "pageType" sits at 2 and lands in pageType.
     */
    public val RESPONSE_NAMES: List<String> = listOf("product", "heroBrand", "pageType", "revShare",
        "title", "analyticsTitle", "adultAudience", "keyValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.AceAdUnitInfo {
      var product: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var revShare: String? = null
      var title: String? = null
      var analyticsTitle: String? = null
      var adultAudience: Boolean? = null
      var keyValue: bond.precious.graphql.fragment.AceAdUnitInfo.KeyValue? = null
      // Fields may arrive in any order, and the loop ends once selectName returns a value outside
      // 0 to 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not wrapped in nullable(), so a JSON null here fails instead of
          // producing null.
          6 -> adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> keyValue = KeyValue.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only adultAudience is forced non-null: if that field never appeared, the !! throws
      // NullPointerException, while other missing fields simply stay null.
      return bond.precious.graphql.fragment.AceAdUnitInfo(
        product = product,
        heroBrand = heroBrand,
        pageType = pageType,
        revShare = revShare,
        title = title,
        analyticsTitle = analyticsTitle,
        adultAudience = adultAudience!!,
        keyValue = keyValue
      )
    }

    /**
     * Writes only name/value pairs into an object the caller has already begun; obj() does that
     * for the nested KeyValue below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.AceAdUnitInfo
    ) {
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
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("adultAudience")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adultAudience)
      writer.name("keyValue")
      // obj() opens and closes the nested object around KeyValue.toJson, and nullable() writes
      // JSON null when keyValue is null.
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  public object KeyValue : Adapter<bond.precious.graphql.fragment.AceAdUnitInfo.KeyValue> {
    /**
     * As in the outer adapter, positions 0 to 4 map one-to-one onto the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("adTarget", "revShare", "pageTitle",
        "mediaType", "contentType")

    /**
     * Every field is nullable and nothing is forced with !!, so an empty object yields a KeyValue
     * with all five properties null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.AceAdUnitInfo.KeyValue {
      var adTarget: String? = null
      var revShare: String? = null
      var pageTitle: String? = null
      var mediaType: String? = null
      var contentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.AceAdUnitInfo.KeyValue(
        adTarget = adTarget,
        revShare = revShare,
        pageTitle = pageTitle,
        mediaType = mediaType,
        contentType = contentType
      )
    }

    /**
     * Emits all five fields in list order, writing JSON null for any absent value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.AceAdUnitInfo.KeyValue
    ) {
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
