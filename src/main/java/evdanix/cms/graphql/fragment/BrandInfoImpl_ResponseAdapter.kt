/*
 * Reads the JSON of a brand fragment into BrandInfo and writes it back, with a separate adapter
 * for the optional image. BrandInfo.fromJson reads fields by name and passes the image object to
 * the Image adapter, wrapped in obj() and nullable(). toJson writes the same three fields back in
 * a fixed order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BrandInfoImpl_ResponseAdapter {
  public object BrandInfo : Adapter<evdanix.cms.graphql.fragment.BrandInfo> {
    /**
     * selectName returns indices into this list, so they must match branches 0 to 2 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BrandInfo {
      var id: String? = null
      var title: String? = null
      var image: evdanix.cms.graphql.fragment.BrandInfo.Image? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // image is a single optional object, not a list, so JSON null or a missing name leaves
          // it null.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and title are required and throw NullPointerException through !! when they are missing.
      return evdanix.cms.graphql.fragment.BrandInfo(
        id = id!!,
        title = title!!,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BrandInfo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      // A null image is written as JSON null rather than left out, so the name "image" always
      // appears in the output.
      Image.obj().nullable().toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  public object Image : Adapter<evdanix.cms.graphql.fragment.BrandInfo.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BrandInfo.Image {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // url is required, so an image object without it throws here and fails the whole BrandInfo
      // read.
      return evdanix.cms.graphql.fragment.BrandInfo.Image(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BrandInfo.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
