/*
 * Reads and writes the top banner fragment. The outer adapter decodes the breakpoint enum and the
 * image object. The Image adapter reads only __typename, then rewinds the same object and passes
 * it to the ImageData fragment adapter, so both read one JSON object. Writing does the same in
 * reverse, putting __typename and the fragment's fields into a single object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.adapter.BreakPoint_ResponseAdapter

object TopBannerImagesDataImpl_ResponseAdapter {
  object TopBannerImagesData : Adapter<evdanix.cms.graphql.fragment.TopBannerImagesData> {
    val RESPONSE_NAMES: List<String> = listOf("breakPoint", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TopBannerImagesData {
      var breakPoint: BreakPoint? = null
      var image: evdanix.cms.graphql.fragment.TopBannerImagesData.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> breakPoint = BreakPoint_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object, so the rewind in Image.fromJson has something to
          // replay.
          1 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so an empty JSON object gives a model with two nulls.
      return evdanix.cms.graphql.fragment.TopBannerImagesData(
        breakPoint = breakPoint,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TopBannerImagesData) {
      writer.name("breakPoint")
      BreakPoint_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.breakPoint)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<evdanix.cms.graphql.fragment.TopBannerImagesData.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TopBannerImagesData.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed fields of this object. rewind returns to its start, so
      // the ImageData adapter sees every field, including those skipped here.
      reader.rewind()
      val imageData = ImageDataImpl_ResponseAdapter.ImageData.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, the !! throws here.
      return evdanix.cms.graphql.fragment.TopBannerImagesData.Image(
        __typename = __typename!!,
        imageData = imageData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TopBannerImagesData.Image) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is begun, so the fragment's fields go into the same object as __typename.
      ImageDataImpl_ResponseAdapter.ImageData.toJson(writer, customScalarAdapters, value.imageData)
    }
  }
}
