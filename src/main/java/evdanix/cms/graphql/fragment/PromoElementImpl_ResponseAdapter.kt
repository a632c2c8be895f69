/*
 * Decodes and encodes the PromoElement model, which has two nullable strings and two nullable
 * image objects, each image with a single required url. The outer adapter reads names in whatever
 * order they come. It sends the strings to NullableStringAdapter and each image to its own adapter
 * wrapped in obj().nullable(), then assembles the model. MainImage and MobileImage share the same
 * logic but have separate adapters because they build different nested types. toJson always emits
 * all four names and writes null for absent values.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PromoElementImpl_ResponseAdapter {
  object PromoElement : Adapter<evdanix.cms.graphql.fragment.PromoElement> {
    /**
     * These indices pair with the when branches below: 0 is promotionalOneLiner, 1 is summary, 2
     * is mainImage and 3 is mobileImage.
     */
    val RESPONSE_NAMES: List<String> = listOf("promotionalOneLiner", "summary", "mainImage",
        "mobileImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoElement {
      var promotionalOneLiner: String? = null

      var summary: String? = null

      var mainImage: evdanix.cms.graphql.fragment.PromoElement.MainImage? = null

      var mobileImage: evdanix.cms.graphql.fragment.PromoElement.MobileImage? = null

      // Nothing at this level is required: any of the four keys may be missing or null and the
      // model still builds.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> promotionalOneLiner = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // obj() enters and leaves the nested JSON object around MainImage.fromJson, and
          // nullable() returns null for a JSON null without entering it.
          2 -> mainImage =
              MainImage.obj().nullable().fromJson(reader,
                  customScalarAdapters)

          3 -> mobileImage =
              MobileImage.obj().nullable().fromJson(reader,
                  customScalarAdapters)

          else -> break
        }
      }
      // For example, {"summary":"s","mainImage":{"url":"m.png"}} gives PromoElement(null, "s",
      // MainImage("m.png"), null).
      return evdanix.cms.graphql.fragment.PromoElement(
        promotionalOneLiner = promotionalOneLiner,
        summary = summary,
        mainImage = mainImage,
        mobileImage = mobileImage
      )
    }

    /**
     * Writes the names in the same order as RESPONSE_NAMES. It adds no enclosing braces, so the
     * caller must already have begun an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoElement
    ) {
      writer.name("promotionalOneLiner")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.promotionalOneLiner)

      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

      writer.name("mainImage")
      MainImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.mainImage)

      writer.name("mobileImage")
      MobileImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.mobileImage)
    }
  }

  object MainImage : Adapter<evdanix.cms.graphql.fragment.PromoElement.MainImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoElement.MainImage {
      var url: String? = null

      // Reads keys until selectName gives something other than 0, and a nested object without url
      // then fails at url!!.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return evdanix.cms.graphql.fragment.PromoElement.MainImage(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoElement.MainImage
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as MainImage but builds PromoElement.MobileImage, so a change to MainImage's logic
   * is not picked up here.
   */
  object MobileImage : Adapter<evdanix.cms.graphql.fragment.PromoElement.MobileImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoElement.MobileImage {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // url!! throws NullPointerException if the mobileImage object had no url key.
      return evdanix.cms.graphql.fragment.PromoElement.MobileImage(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoElement.MobileImage
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
