/*
 * Converts the social element fragment between JSON and Kotlin objects. SocialElementInfo reads
 * its four fields and hands each entry of the links array to Link. Link reads its own fields,
 * passes any image object to Image, and then passes the same JSON object to
 * MobileLinkImpl_ResponseAdapter. Each fromJson loops over keys in whatever order the JSON has
 * them, keeps the last value seen for a name, and builds the result once the loop ends, while each
 * toJson writes fields in a fixed order. Link rewinds its reader, so its caller must supply a
 * reader that can rewind.
 */
package bond.precious.graphql.fragment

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

public object SocialElementInfoImpl_ResponseAdapter {
  public object SocialElementInfo : Adapter<bond.precious.graphql.fragment.SocialElementInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SocialElementInfo {
      // Fields start as null so that an absent key can be told apart; required ones are checked
      // with !! when the object is built.
      var __typename: String? = null
      var id: String? = null
      var label: String? = null
      var links: List<bond.precious.graphql.fragment.SocialElementInfo.Link>? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Link is wrapped with obj(true), which buffers each element so that Link.fromJson can
          // rewind over it.
          3 -> links = Link.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename or id throws NullPointerException here, while a missing label or
      // links simply stays null.
      return bond.precious.graphql.fragment.SocialElementInfo(
        __typename = __typename!!,
        id = id!!,
        label = label,
        links = links
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SocialElementInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("links")
      Link.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "links")
  }

  public object Link : Adapter<bond.precious.graphql.fragment.SocialElementInfo.Link> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SocialElementInfo.Link {
      var __typename: String? = null
      var url: String? = null
      var image: bond.precious.graphql.fragment.SocialElementInfo.Image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image never rewinds, so it is wrapped with obj() without buffering.
          2 -> image =
                Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The MobileLink fragment reads the same object again from the start
      reader.rewind()
      // mobileLink has no key of its own: its data is read again from this same object, which is
      // why RESPONSE_NAMES lists only three names.
      val mobileLink = MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader,
          customScalarAdapters)

      return bond.precious.graphql.fragment.SocialElementInfo.Link(
        __typename = __typename!!,
        url = url,
        image = image,
        mobileLink = mobileLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SocialElementInfo.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      // No name is written before this call, so the MobileLink fields go straight into the current
      // Link object, after image.
      MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters,
          value.mobileLink)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "image")
  }

  public object Image : Adapter<bond.precious.graphql.fragment.SocialElementInfo.Image> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SocialElementInfo.Image {
      var id: String? = null
      var url: String? = null
      var height: Int? = null
      var width: Int? = null
      var altText: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both id and url use the non-null adapter, so both must be present and non-null, while
          // height, width and altText may be absent.
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"a","url":"b"} yields an Image with height, width and altText all null.
      return bond.precious.graphql.fragment.SocialElementInfo.Image(
        id = id!!,
        url = url!!,
        height = height,
        width = width,
        altText = altText
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SocialElementInfo.Image,
    ) {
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

    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "height", "width", "altText")
  }
}
