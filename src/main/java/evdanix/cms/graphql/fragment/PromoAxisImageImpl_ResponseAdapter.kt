/*
 * Converts JSON to and from PromoAxisImage and its nested Image entries for the generated GraphQL
 * client. The outer adapter reads the images key and hands each list element to the Image adapter
 * through a chain of wrappers. Image decodes format with the enum's own adapter and url as a plain
 * string. Both fromJson methods stop at the first result outside their key list. Both toJson
 * methods write only name and value pairs, leaving the caller or the obj wrapper to open and close
 * the object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter

object PromoAxisImageImpl_ResponseAdapter {
  object Image : Adapter<evdanix.cms.graphql.fragment.PromoAxisImage.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
        "format",
        "url"
    )
  
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.PromoAxisImage.Image {
      var format: ImageFormat? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because nullable() wraps the enum adapter, a JSON null gives a null format instead of
          // being passed to ImageFormat_ResponseAdapter.
          0 -> format = ImageFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is the only required key, so an object without it makes the !! throw.
      return evdanix.cms.graphql.fragment.PromoAxisImage.Image(
        format = format,
        url = url!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoAxisImage.Image
    ) {
      writer.name("format")
      ImageFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object PromoAxisImage : Adapter<evdanix.cms.graphql.fragment.PromoAxisImage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "images"
    )
  
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.PromoAxisImage {
      var images: List<evdanix.cms.graphql.fragment.PromoAxisImage.Image?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() reads each element as a JSON object with
          // Image, nullable() allows null elements, list() reads the array, and the outer
          // nullable() allows the whole key to be null. For example, [{"url":"a"}, null] yields
          // [Image(format = null, url = "a"), null].
          0 -> images = Image.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.PromoAxisImage(
        images = images
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoAxisImage
    ) {
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }
}
