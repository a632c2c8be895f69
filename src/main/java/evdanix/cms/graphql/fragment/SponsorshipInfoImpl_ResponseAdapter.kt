/*
 * Converts the sponsorship fragment between JSON and model objects with three nested adapters:
 * SponsorshipInfo reads its own fields and hands each brandLinks element to BrandLink, which hands
 * its image to Image. Each fromJson stores fields in local nullable variables as selectName
 * matches them, in whatever order the JSON gives them, and then builds the model. Each toJson
 * writes the fields back in list order. The nested adapters are called through obj(), which opens
 * and closes the JSON object around them.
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

import evdanix.cms.graphql.type.SponsorshipType
import evdanix.cms.graphql.type.adapter.SponsorshipType_ResponseAdapter

object SponsorshipInfoImpl_ResponseAdapter {
  object SponsorshipInfo : Adapter<evdanix.cms.graphql.fragment.SponsorshipInfo> {
    /**
     * Each index in this list is the branch number in the when of fromJson, so adding or
     * reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "label", "brandLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.SponsorshipInfo {
      var __typename: String? = null
      var id: String? = null
      var type: SponsorshipType? = null
      var label: String? = null
      var brandLinks: List<evdanix.cms.graphql.fragment.SponsorshipInfo.BrandLink?>? = null
      // Reading goes on while selectName returns an index from 0 to 4 and stops on any other
      // result, so a field missing from the JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null for type gives a null type,
          // not an error.
          2 -> type = SponsorshipType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: each element is an object decoded by BrandLink, any element
          // may be null, and the whole list may be null.
          4 -> brandLinks = BrandLink.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required, and if either was absent the !! throws a
      // NullPointerException here. Null entries in brandLinks are dropped, so a JSON list [link,
      // null, link] becomes a list of two, while a null list stays null.
      return evdanix.cms.graphql.fragment.SponsorshipInfo(
        __typename = __typename!!,
        id = id!!,
        type = type,
        label = label,
        brandLinks = brandLinks?.filterNotNull()
      )
    }

    /**
     * Only field names and values are written here; the enclosing JSON object is opened and closed
     * by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.SponsorshipInfo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      SponsorshipType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("brandLinks")
      // The list is written through the same adapter used for reading, which accepts a null list
      // and null elements.
      BrandLink.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.brandLinks)
    }
  }

  object BrandLink : Adapter<evdanix.cms.graphql.fragment.SponsorshipInfo.BrandLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "image")

    /**
     * This uses the same read-then-build pattern; only __typename is required, and if it is
     * missing the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.SponsorshipInfo.BrandLink {
      var __typename: String? = null
      var url: String? = null
      var image: evdanix.cms.graphql.fragment.SponsorshipInfo.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent image leaves image null; an image that is present is read as an
          // object by the Image adapter.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.SponsorshipInfo.BrandLink(
        __typename = __typename!!,
        url = url,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.SponsorshipInfo.BrandLink) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<evdanix.cms.graphql.fragment.SponsorshipInfo.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "height", "width", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.SponsorshipInfo.Image {
      var __typename: String? = null
      var url: String? = null
      var height: Int? = null
      var width: Int? = null
      var altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the url of BrandLink, this url is read with the non-null StringAdapter, so a
          // JSON null here is not accepted.
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> altText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and url must be present, or !! throws; height, width and altText may be
      // absent and stay null.
      return evdanix.cms.graphql.fragment.SponsorshipInfo.Image(
        __typename = __typename!!,
        url = url!!,
        height = height,
        width = width,
        altText = altText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.SponsorshipInfo.Image) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("altText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
