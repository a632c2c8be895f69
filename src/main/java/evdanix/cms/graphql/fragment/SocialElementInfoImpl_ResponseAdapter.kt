/*
 * Reads and writes SocialElementInfo fragment data as JSON, with one adapter object per nested
 * type. The top-level adapter reads its fields by name and hands each links entry to the Link
 * adapter. The Link adapter passes its image field to the Image adapter, then rewinds and hands
 * the same JSON object to the MobileLink adapter. Writing follows the same nesting and emits
 * fields in a fixed order, so the reader and writer describe the same shape.
 */
package evdanix.cms.graphql.fragment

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

object SocialElementInfoImpl_ResponseAdapter {
  object Image : Adapter<evdanix.cms.graphql.fragment.SocialElementInfo.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SocialElementInfo.Image {
      // Every field starts null so that the loop can fill them in whatever order the JSON names
      // arrive.
      var id: String? = null
      var url: String? = null
      var height: Int? = null
      var width: Int? = null
      var altText: String? = null
      while (true) {
        // selectName maps a name to its index in RESPONSE_NAMES. For example, "height" gives 2,
        // and the else branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and url are required. If either never appeared, !! throws instead of building an Image.
      return evdanix.cms.graphql.fragment.SocialElementInfo.Image(
        id = id!!,
        url = url!!,
        height = height,
        width = width,
        altText = altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SocialElementInfo.Image
    ) {
      // No beginObject or endObject here, because the obj() wrapping used by the Link adapter
      // supplies them.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
     * Each position in this list is the index selectName returns, so the order must match the when
     * branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "height", "width", "altText")
  }

  object Link : Adapter<evdanix.cms.graphql.fragment.SocialElementInfo.Link> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SocialElementInfo.Link {
      var __typename: String? = null
      var url: String? = null
      var image: evdanix.cms.graphql.fragment.SocialElementInfo.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the surrounding object braces, and nullable() turns a JSON null into a
          // null image.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The mobileLink fragment is read from the same object, so start over from its beginning
      reader.rewind()
      val mobileLink =
          MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)
      // Only __typename is required here, while url and image may be null.
      return evdanix.cms.graphql.fragment.SocialElementInfo.Link(
        __typename = __typename!!,
        url = url,
        image = image,
        mobileLink = mobileLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SocialElementInfo.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      // No name is written first, because the MobileLink adapter adds its fields into the same
      // object, mirroring how fromJson reads them after rewind.
      MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
    }

    /**
     * mobileLink is not listed, since its fields come from the second pass over the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "image")
  }

  object SocialElementInfo : Adapter<evdanix.cms.graphql.fragment.SocialElementInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SocialElementInfo {
      var __typename: String? = null
      var id: String? = null
      var label: String? = null
      var links: List<evdanix.cms.graphql.fragment.SocialElementInfo.Link?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable Link objects. obj(true) buffers each object so that
          // Link.fromJson can rewind over it.
          3 ->
              links =
              Link.obj(true).nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // __typename and id must be present, while label and links may stay null.
      return evdanix.cms.graphql.fragment.SocialElementInfo(
        __typename = __typename!!,
        id = id!!,
        label = label,
        links = links
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SocialElementInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("links")
      // Uses the same adapter chain as the reader, so written links can be read back in the same
      // shape.
      Link.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.links)
    }

    /**
     * Indices 0 to 3 here match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "links")
  }
}
