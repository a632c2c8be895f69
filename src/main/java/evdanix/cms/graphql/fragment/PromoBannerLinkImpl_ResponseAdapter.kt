/*
 * Converts between JSON and the PromoBannerLink model and its nested Image, each of which also
 * carries a required __typename. fromJson loops over selectName, stores each recognised field in a
 * local, then builds the model, using !! to insist on the required fields. toJson writes the
 * fields back in RESPONSE_NAMES order. Image is decoded and encoded through obj().nullable(), so
 * the whole image may be null, but when present it needs both __typename and url.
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
import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.adapter.BreakPoint_ResponseAdapter

object PromoBannerLinkImpl_ResponseAdapter {
  object PromoBannerLink : Adapter<evdanix.cms.graphql.fragment.PromoBannerLink> {
    /**
     * These indices pair with the when branches below: 0 is __typename, 1 is breakPoint and 2 is
     * image.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "breakPoint", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoBannerLink {
      var __typename: String? = null

      var breakPoint: BreakPoint? = null

      var image: evdanix.cms.graphql.fragment.PromoBannerLink.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, not NullableStringAdapter, is used here, so __typename is read as a
          // required string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> breakPoint =
              BreakPoint_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)

          2 -> image =
              Image.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only __typename is enforced: if its key never arrived, !! throws NullPointerException,
      // while breakPoint and image may stay null.
      return evdanix.cms.graphql.fragment.PromoBannerLink(
        __typename = __typename!!,
        breakPoint = breakPoint,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoBannerLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("breakPoint")
      BreakPoint_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.breakPoint)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  object Image : Adapter<evdanix.cms.graphql.fragment.PromoBannerLink.Image> {
    /**
     * These indices pair with the when branches below: 0 is __typename, 1 is url and 2 is altText.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoBannerLink.Image {
      var __typename: String? = null

      var url: String? = null

      var altText: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          // altText is the one image field allowed to be JSON null or absent, and it stays null in
          // either case.
          2 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // For example, {"__typename":"X","url":"a.jpg"} yields Image(__typename="X", url="a.jpg",
      // altText=null), whereas leaving out url makes url!! throw.
      return evdanix.cms.graphql.fragment.PromoBannerLink.Image(
        __typename = __typename!!,
        url = url!!,
        altText = altText
      )
    }

    /**
     * The nullable() wrapper at the call site writes JSON null for a missing image, so this method
     * only ever sees a present one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoBannerLink.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
