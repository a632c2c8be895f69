/*
 * Reads and writes BrandIcons JSON with two adapters. The outer one handles the single image key
 * and hands its value to the Image adapter, which obj() wraps to enter and leave the nested object
 * and nullable() wraps to accept a JSON null. Image parses its four keys into locals, reads the
 * image type through ImageType_ResponseAdapter, and requires that the type and URL are present.
 * Both toJson methods emit keys in the same order as their RESPONSE_NAMES.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ImageType
import bond.precious.graphql.type.adapter.ImageType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [BrandIcons]
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BrandIconsImpl_ResponseAdapter {

  /**
   * @see [BrandIcons]
   */
  object BrandIcons : Adapter<bond.precious.graphql.fragment.BrandIcons> {
    /**
     * Only "image" is recognised; index 0 is its branch below.
     */
    val RESPONSE_NAMES = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.BrandIcons {
      var image: bond.precious.graphql.fragment.BrandIcons.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // A JSON null here yields a null image instead of calling Image.fromJson.
            image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          }

          else -> break
        }
      }

      return bond.precious.graphql.fragment.BrandIcons(
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: bond.precious.graphql.fragment.BrandIcons) {
      writer.name("image")
      // Writes null for a missing image; otherwise obj() opens an object around the fields that
      // Image.toJson writes.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see [bond.precious.graphql.fragment.BrandIcons.Image]
   */
  object Image : Adapter<bond.precious.graphql.fragment.BrandIcons.Image> {
    /**
     * Indices 0–3 map to the when-branches in Image.fromJson, so reordering this list needs
     * matching branch changes.
     */
    val RESPONSE_NAMES = listOf("imageType", "url", "description", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.BrandIcons.Image {
      var imageType: ImageType? = null
      var url: String? = null
      var description: String? = null
      var altText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            imageType = ImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            url = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          2 -> {
            description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          3 -> {
            altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break
        }
      }

      // Throws a NullPointerException through !! when imageType or url never appeared; description
      // and altText may stay null.
      return bond.precious.graphql.fragment.BrandIcons.Image(
        imageType = imageType!!,
        url = url!!,
        description = description,
        altText = altText
      )
    }

    /**
     * Writes no beginObject or endObject itself; the obj() wrapper in BrandIcons.toJson supplies
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: bond.precious.graphql.fragment.BrandIcons.Image) {
      writer.name("imageType")
      ImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.imageType)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
