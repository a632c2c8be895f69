/*
 * Converts ImagesFragment between JSON and Kotlin objects and, unlike ImageSet, reads and writes
 * no __typename. fromJson accepts format and url in any order, keeps the last value when a name
 * repeats, and stops once no name in RESPONSE_NAMES matches. toJson always writes format before
 * url.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ImageFormat
import bond.precious.graphql.type.adapter.ImageFormat_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ImagesFragmentImpl_ResponseAdapter {
  object ImagesFragment : Adapter<bond.precious.graphql.fragment.ImagesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("format", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.ImagesFragment {
      var format: ImageFormat? = null
      var url: String? = null
      while (true) {
        // Index 0 is format and 1 is url, so for {"url":"u"} format stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> format = ImageFormat_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only url is required; if it never arrived, !! throws.
      return bond.precious.graphql.fragment.ImagesFragment(
        format = format,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: bond.precious.graphql.fragment.ImagesFragment) {
      writer.name("format")
      ImageFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
