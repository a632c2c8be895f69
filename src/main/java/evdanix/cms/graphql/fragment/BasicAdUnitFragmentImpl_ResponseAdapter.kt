/*
 * Maps BasicAdUnitFragment and its nested KeyValue to and from JSON, with one adapter object for
 * each class. The outer adapter reads eight fields and passes keyValue to the KeyValue adapter,
 * wrapped so that a JSON object is opened and closed around it and a JSON null yields null. toJson
 * follows the same path in reverse and writes every field, null ones included. Both adapters match
 * names by list position, so RESPONSE_NAMES and the when branches must stay aligned.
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

public object BasicAdUnitFragmentImpl_ResponseAdapter {
  public object BasicAdUnitFragment : Adapter<evdanix.cms.graphql.fragment.BasicAdUnitFragment> {
    /**
     * Indexes 0 to 7 match the when branches in fromJson. keyValue, at 7, is the only entry read
     * as a nested object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("adultAudience", "analyticsTitle", "heroBrand",
        "pageType", "product", "title", "revShare", "keyValue")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BasicAdUnitFragment {
      // Each local starts as null so that a field missing from the response stays null; only
      // adultAudience must be set by the end.
      var adultAudience: Boolean? = null
      var analyticsTitle: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var product: String? = null
      var title: String? = null
      var revShare: String? = null
      var keyValue: evdanix.cms.graphql.fragment.BasicAdUnitFragment.KeyValue? =
          null
      // Names may arrive in any order. A repeated name overwrites the earlier value, and any
      // selectName result outside 0 to 7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null BooleanAdapter matches the non-null adultAudience property.
          0 -> adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the braces of the nested object and nullable() turns a JSON null into a
          // null keyValue, so KeyValue.fromJson runs only for a non-null object.
          7 -> keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If adultAudience never appeared, the !! throws a NullPointerException and no fragment is
      // returned; every other field may be null.
      return evdanix.cms.graphql.fragment.BasicAdUnitFragment(
        adultAudience = adultAudience!!,
        analyticsTitle = analyticsTitle,
        heroBrand = heroBrand,
        pageType = pageType,
        product = product,
        title = title,
        revShare = revShare,
        keyValue = keyValue
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAdUnitFragment
    ) {
      // Fields are written in RESPONSE_NAMES order, though fromJson matches by name and does not
      // rely on that order.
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
      // Uses the same obj().nullable() wrapping as fromJson, so a null keyValue is written as JSON
      // null and a present one as a nested object.
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters,
          value.keyValue)
    }
  }

  /**
   * Reads and writes the six optional KeyValue strings. Its revShare is separate from the outer
   * fragment's revShare, because each adapter looks only at the names in its own list.
   */
  public object KeyValue : Adapter<evdanix.cms.graphql.fragment.BasicAdUnitFragment.KeyValue> {
    public val RESPONSE_NAMES: List<String> = listOf("mediaType", "adTarget", "contentType",
        "pageTitle", "revShare", "subType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BasicAdUnitFragment.KeyValue {
      var mediaType: String? = null
      var adTarget: String? = null
      var contentType: String? = null
      var pageTitle: String? = null
      var revShare: String? = null
      var subType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are nullable, so an empty object {} yields a KeyValue with every field null
      // rather than an error.
      return evdanix.cms.graphql.fragment.BasicAdUnitFragment.KeyValue(
        mediaType = mediaType,
        adTarget = adTarget,
        contentType = contentType,
        pageTitle = pageTitle,
        revShare = revShare,
        subType = subType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAdUnitFragment.KeyValue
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
}
