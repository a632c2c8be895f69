/*
 * Reads and writes the JSON form of the PromoBannerLinkFragment model and its nested Image, field
 * by field. The outer adapter matches each incoming name against RESPONSE_NAMES. It hands
 * breakPoint to BreakPoint_ResponseAdapter and image to the Image adapter, wrapped by obj() and
 * nullable(), and then builds the model. toJson writes the same names in the same order but never
 * opens or closes an object itself, so the caller must already be inside one.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.adapter.BreakPoint_ResponseAdapter

object PromoBannerLinkFragmentImpl_ResponseAdapter {
  object PromoBannerLinkFragment : Adapter<evdanix.cms.graphql.fragment.PromoBannerLinkFragment> {
    /**
     * Order matters here: fromJson branches on the index that selectName returns, so 0 means
     * breakPoint and 1 means image, and reordering this list without changing the when branches
     * would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("breakPoint", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoBannerLinkFragment {
      var breakPoint: BreakPoint? = null

      var image: evdanix.cms.graphql.fragment.PromoBannerLinkFragment.Image? = null

      // Fields may arrive in any order. A field that never appears stays null, and a field that
      // appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> breakPoint =
              BreakPoint_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)

          // obj() handles the nested object's begin and end around Image.fromJson, and nullable()
          // turns a JSON null into a null image without entering it.
          1 -> image =
              Image.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.PromoBannerLinkFragment(
        breakPoint = breakPoint,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoBannerLinkFragment
    ) {
      writer.name("breakPoint")
      BreakPoint_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.breakPoint)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  object Image : Adapter<evdanix.cms.graphql.fragment.PromoBannerLinkFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PromoBannerLinkFragment.Image {
      // Only url is read from the image object. The loop ends once selectName gives any result
      // other than 0.
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // url!! throws NullPointerException if the object had no url key, so a decoded image always
      // carries a url.
      return evdanix.cms.graphql.fragment.PromoBannerLinkFragment.Image(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PromoBannerLinkFragment.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
