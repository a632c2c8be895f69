/*
 * Reads and writes the JSON of a PromoBannerLink fragment and its nested image. The outer adapter
 * parses breakPoint through BreakPoint_ResponseAdapter and hands the image object to the Image
 * adapter through the obj() and nullable() wrappers, so one pass of the reader fills the whole
 * tree. Each fromJson collects fields into locals until selectName stops matching, then builds the
 * data class.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.BreakPoint
import bond.precious.graphql.type.adapter.BreakPoint_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PromoBannerLinkImpl_ResponseAdapter {
  object PromoBannerLink : Adapter<bond.precious.graphql.fragment.PromoBannerLink> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "breakPoint",
          "image"
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PromoBannerLink {
      var __typename: String? = null
      var breakPoint: BreakPoint? = null
      var image: bond.precious.graphql.fragment.PromoBannerLink.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> breakPoint = BreakPoint_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() handles the nested object's braces around Image.fromJson, and nullable() lets a
          // JSON null produce a null image without calling Image at all.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here. If it is missing, !! throws, while breakPoint and image
      // default to null.
      return bond.precious.graphql.fragment.PromoBannerLink(
        __typename = __typename!!,
        breakPoint = breakPoint,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PromoBannerLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("breakPoint")
      BreakPoint_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.breakPoint)
      writer.name("image")
      // Mirrors the read side: a null image is written as null, and otherwise Image's fields are
      // wrapped in an object.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<bond.precious.graphql.fragment.PromoBannerLink.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "url",
          "altText"
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PromoBannerLink.Image {
      var __typename: String? = null
      var url: String? = null
      var altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and url must be present, or !! throws NullPointerException. For example,
      // {"__typename":"I","url":"u"} gives a null altText.
      return bond.precious.graphql.fragment.PromoBannerLink.Image(
        __typename = __typename!!,
        url = url!!,
        altText = altText
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order without opening an object; the obj() wrapper
     * in PromoBannerLink's toJson supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PromoBannerLink.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
