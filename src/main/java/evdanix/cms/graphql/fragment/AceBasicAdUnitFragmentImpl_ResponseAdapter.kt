/*
 * Converts the ad-unit fragment and its nested key-value object between Apollo JSON streams and
 * the AceBasicAdUnitFragment model. The outer adapter handles eight fields and hands keyValue to
 * the KeyValue adapter. That adapter is wrapped with obj() and nullable(), so the nested object is
 * opened and closed around it and a JSON null becomes null. Each position in a RESPONSE_NAMES list
 * must match the when branch of the same number.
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
import java.io.IOException

object AceBasicAdUnitFragmentImpl_ResponseAdapter {
  object AceBasicAdUnitFragment : Adapter<evdanix.cms.graphql.fragment.AceBasicAdUnitFragment> {
    /**
     * Order matters because selectName returns the position of the matched name. For example,
     * "adultAudience" yields 5 and lands in branch 5, so reordering this list without renumbering
     * the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("product", "heroBrand", "pageType", "revShare", "title", "adultAudience", "analyticsTitle", "keyValue")

    /**
     * Reads fields from the object the reader is already inside, without calling beginObject or
     * endObject, so the caller must open and close it.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AceBasicAdUnitFragment {
      var product: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var revShare: String? = null
      var title: String? = null
      var adultAudience: Boolean? = null
      var analyticsTitle: String? = null
      var keyValue: evdanix.cms.graphql.fragment.AceBasicAdUnitFragment.KeyValue? = null
      while (true) {
        // A repeated name is read again and overwrites the earlier value; any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> revShare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> adultAudience = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The adultAudience!! check makes that field required. If the response never carried it, the
      // variable is still null and construction throws NullPointerException; every other field may
      // be absent.
      return evdanix.cms.graphql.fragment.AceBasicAdUnitFragment(
        product = product,
        heroBrand = heroBrand,
        pageType = pageType,
        revShare = revShare,
        title = title,
        adultAudience = adultAudience!!,
        analyticsTitle = analyticsTitle,
        keyValue = keyValue
      )
    }

    /**
     * Writes into an object the caller has already begun, in RESPONSE_NAMES order, and writes
     * every name even when its value is null.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AceBasicAdUnitFragment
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
      writer.name("adultAudience")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adultAudience)
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("keyValue")
      // Uses the same obj().nullable() wrapping as fromJson, so a null keyValue is written as a
      // JSON null and a present one as a nested object.
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  object KeyValue : Adapter<evdanix.cms.graphql.fragment.AceBasicAdUnitFragment.KeyValue> {
    public val RESPONSE_NAMES: List<String> = listOf("adTarget", "revShare", "pageTitle", "mediaType", "contentType")

    /**
     * Uses the same loop as the outer fromJson, so "mediaType" maps to 3, for instance. Since all
     * five fields are nullable, an empty object yields a KeyValue with every property null.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AceBasicAdUnitFragment.KeyValue {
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
      return evdanix.cms.graphql.fragment.AceBasicAdUnitFragment.KeyValue(
        adTarget = adTarget,
        revShare = revShare,
        pageTitle = pageTitle,
        mediaType = mediaType,
        contentType = contentType
      )
    }

    /**
     * Writes all five names in list order; the surrounding begin and end of the object come from
     * the obj() wrapper used by the outer adapter.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AceBasicAdUnitFragment.KeyValue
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
