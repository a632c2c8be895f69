/*
 * Converts the AdUnitInfo fragment and its nested KeyValue object between JSON and Kotlin data
 * objects. Reading matches each field name to a list index, stores the value in a local holder,
 * and builds the data object once the loop ends. Writing emits every field in one fixed order. The
 * outer adapter passes its keyValue field to the KeyValue adapter, wrapped so that the nested
 * braces and a JSON null are handled. The outer adapter never opens or closes its own object, so
 * the caller must place the reader or writer inside it.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AdUnitInfoImpl_ResponseAdapter {
  public object AdUnitInfo : Adapter<bond.precious.graphql.fragment.AdUnitInfo> {
    /**
     * Index i in this list is the number selectName returns for that key, and it must match branch
     * i in fromJson. Adding or reordering names means renumbering the when branches. For example,
     * "adultAudience" is at index 7 and is read by BooleanAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "product",
      "heroBrand",
      "pageType",
      "revShare",
      "title",
      "analyticsTitle",
      "adultAudience",
      "keyValue"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.AdUnitInfo {
      // Every holder starts as null, so the code can tell afterwards which keys appeared. Keys may
      // arrive in any order, and a repeated key overwrites the earlier value.
      var __typename: String? = null
      var product: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var revShare: String? = null
      var title: String? = null
      var analyticsTitle: String? = null
      var adultAudience: Boolean? = null
      var keyValue: bond.precious.graphql.fragment.AdUnitInfo.KeyValue? = null
      // The loop runs until selectName yields anything outside 0 to 8, and the collected values
      // are then used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // adultAudience is read as a non-null Boolean, unlike the string fields around it, which
          // accept JSON null.
          7 -> adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the KeyValue adapter read the nested object's braces itself. nullable()
          // turns a JSON null into a null keyValue.
          8 -> keyValue = KeyValue.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! on __typename and adultAudience throws NullPointerException if either key was
      // absent. The other fields just stay null.
      return bond.precious.graphql.fragment.AdUnitInfo(
        __typename = __typename!!,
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
     * Names are written in the same order as RESPONSE_NAMES, with JSON null for empty optional
     * fields. Opening and closing the object is left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.AdUnitInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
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
      // This uses the same obj().nullable() wrapping as fromJson. A null keyValue becomes JSON
      // null, and a present one becomes a full nested object.
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters,
          value.keyValue)
    }
  }

  /**
   * Handles the nested keyValue object. In this file it is reached through obj(), which supplies
   * the object braces around these fields.
   */
  public object KeyValue : Adapter<bond.precious.graphql.fragment.AdUnitInfo.KeyValue> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "adTarget",
      "revShare",
      "pageTitle",
      "mediaType",
      "contentType"
    )

    /**
     * This mirrors the outer fromJson: only __typename is required, and any selectName result
     * outside 0 to 5 ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.AdUnitInfo.KeyValue {
      var __typename: String? = null
      var adTarget: String? = null
      var revShare: String? = null
      var pageTitle: String? = null
      var mediaType: String? = null
      var contentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes the !! throw. The five string fields may be absent or null.
      return bond.precious.graphql.fragment.AdUnitInfo.KeyValue(
        __typename = __typename!!,
        adTarget = adTarget,
        revShare = revShare,
        pageTitle = pageTitle,
        mediaType = mediaType,
        contentType = contentType
      )
    }

    /**
     * Writes the six names in RESPONSE_NAMES order, with JSON null for empty optional values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.AdUnitInfo.KeyValue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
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
