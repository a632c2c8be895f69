/*
 * Converts SponsorshipInfo fragment data between Apollo JSON and Kotlin objects, in both
 * directions. The SponsorshipInfo adapter reads its scalar fields and a nullable list of brand
 * links through the BrandLink adapter, which in turn reads an optional image through the Image
 * adapter. Each fromJson collects fields by their index in its RESPONSE_NAMES list until the
 * reader has no more keys, then checks that the required fields were present. BrandLink also
 * rewinds to the start of its object so MobileLinkImpl_ResponseAdapter can read the same fields,
 * which works because SponsorshipInfo reads brand links with a buffered object adapter.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.SponsorshipType
import bond.precious.graphql.type.adapter.SponsorshipType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SponsorshipInfoImpl_ResponseAdapter {

  /**
   * Maps one image object, where __typename and url are required and height, width and alt text
   * may be null or absent.
   */
  object Image : Adapter<bond.precious.graphql.fragment.SponsorshipInfo.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.SponsorshipInfo.Image {
      var _typename: String? = null
      var url: String? = null
      var height: Int? = null
      var width: Int? = null
      var altText: String? = null

      while (true) {
        // selectName returns the position of the next known key in RESPONSE_NAMES and skips
        // unknown keys; at the end of the object it returns -1, which falls to else and ends the
        // loop. For example, the key "width" yields 3.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when __typename or url never appeared, so a response
      // missing either fails the whole parse rather than producing a partial Image.
      return bond.precious.graphql.fragment.SponsorshipInfo.Image(
        __typename = _typename!!,
        url = url!!,
        height = height,
        width = width,
        altText = altText
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null height, width or alt text is written
     * as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.SponsorshipInfo.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }

    /**
     * Indices in this list must match the when branches in fromJson; reordering it alone would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "height", "width", "altText")
  }

  object BrandLink : Adapter<bond.precious.graphql.fragment.SponsorshipInfo.BrandLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.SponsorshipInfo.BrandLink {
      var _typename: String? = null
      var url: String? = null
      var image: bond.precious.graphql.fragment.SponsorshipInfo.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object through the Image adapter, and nullable() turns an
          // explicit JSON null into a null image.
          2 -> image = SponsorshipInfoImpl_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the first key of this object so the MobileLink adapter can read its own
      // fields from the same JSON. This needs a reader that can rewind, which the obj(true)
      // buffering in SponsorshipInfo supplies.
      reader.rewind()
      val mobileLink = MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.SponsorshipInfo.BrandLink(
        __typename = _typename!!,
        url = url,
        image = image,
        mobileLink = mobileLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.SponsorshipInfo.BrandLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("image")
      SponsorshipInfoImpl_ResponseAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      // No name is written before this call, so the mobile link fields are written into the same
      // JSON object as url and image.
      MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "image")
  }

  object SponsorshipInfo : Adapter<bond.precious.graphql.fragment.SponsorshipInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.SponsorshipInfo {
      var _typename: String? = null
      var id: String? = null
      var type: SponsorshipType? = null
      var label: String? = null
      var brandLinks: List<bond.precious.graphql.fragment.SponsorshipInfo.BrandLink>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter converts the value, and nullable() keeps an explicit null as null; an
          // absent key also leaves type null.
          2 -> type = SponsorshipType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each brand link object so BrandLink.fromJson can rewind within it.
          // list() reads the JSON array element by element, and the outer nullable() allows the
          // whole list to be null.
          4 -> brandLinks = SponsorshipInfoImpl_ResponseAdapter.BrandLink.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and id are required here; label, type and brandLinks stay null when they
      // are missing.
      return bond.precious.graphql.fragment.SponsorshipInfo(
        __typename = _typename!!,
        id = id!!,
        type = type,
        label = label,
        brandLinks = brandLinks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.SponsorshipInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      SponsorshipType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("brandLinks")
      SponsorshipInfoImpl_ResponseAdapter.BrandLink.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brandLinks)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "label", "brandLinks")
  }
}
