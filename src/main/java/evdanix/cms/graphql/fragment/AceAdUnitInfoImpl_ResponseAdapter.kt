/*
 * Converts the AceAdUnitInfo fragment's data to and from JSON for Apollo's runtime. Both adapter
 * objects follow one pattern. fromJson matches each key against RESPONSE_NAMES with selectName,
 * keeps each value in a nullable local, and builds the data class once the loop ends. toJson
 * writes each field name and then its value in a fixed order. The outer adapter hands its keyValue
 * field to the KeyValue adapter, wrapped with obj() and nullable().
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantLambdaArrow", "RedundantVisibilityModifier", "SpellCheckingInspection",
    "USELESS_CAST", "unused")
public object AceAdUnitInfoImpl_ResponseAdapter {
  public object AceAdUnitInfo : Adapter<evdanix.cms.graphql.fragment.AceAdUnitInfo> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on
     * those positions. Inserting or reordering a name shifts every later branch: moving "title" to
     * the front would put title's value into product.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
        evdanix.cms.graphql.fragment.AceAdUnitInfo {
      // Each field starts as null, so a key missing from the JSON leaves it null. A key that
      // appears twice keeps the later value.
      var product: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var revShare: String? = null
      var title: String? = null
      var analyticsTitle: String? = null
      var adultAudience: Boolean? = null
      var keyValue: evdanix.cms.graphql.fragment.AceAdUnitInfo.KeyValue? = null
      // Keys may arrive in any order, and any selectName result outside 0–7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This uses the non-nullable adapter, matching the Boolean field of the built class.
          6 -> adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the nested object's braces around KeyValue's own fromJson, and
          // nullable() turns a JSON null into null.
          7 -> keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // adultAudience is the only required field, so the !! throws a NullPointerException if its
      // key never appeared. Every other field may be null.
      return evdanix.cms.graphql.fragment.AceAdUnitInfo(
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
     * Writes only name/value pairs. The enclosing JSON object must be opened before this call and
     * closed after it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AceAdUnitInfo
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
      // A null keyValue is written as JSON null; otherwise obj() puts the nested fields in their
      // own object.
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  /**
   * Uses the same read/write pattern for the nested keyValue object, whose five fields are all
   * optional strings, so fromJson has no required field to check.
   */
  public object KeyValue : Adapter<evdanix.cms.graphql.fragment.AceAdUnitInfo.KeyValue> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "adTarget",
      "revShare",
      "pageTitle",
      "mediaType",
      "contentType"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AceAdUnitInfo.KeyValue {
      var adTarget: String? = null
      var revShare: String? = null
      var pageTitle: String? = null
      var mediaType: String? = null
      var contentType: String? = null
      while (true) {
        // Positions 0–4 follow RESPONSE_NAMES above. This revShare is the nested one and is
        // separate from the outer revShare.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AceAdUnitInfo.KeyValue(
        adTarget = adTarget,
        revShare = revShare,
        pageTitle = pageTitle,
        mediaType = mediaType,
        contentType = contentType
      )
    }

    /**
     * Runs through obj() from the outer adapter, which writes the surrounding braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AceAdUnitInfo.KeyValue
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
