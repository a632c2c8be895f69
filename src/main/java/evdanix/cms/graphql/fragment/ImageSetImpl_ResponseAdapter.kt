/*
 * Converts an image object's __typename, format and url between JSON and ImageSet. fromJson fills
 * a local for each recognised field and builds the class once the loop ends. toJson writes the
 * three fields in the same order and leaves the object's braces to the caller.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter

object ImageSetImpl_ResponseAdapter {
  object ImageSet : Adapter<evdanix.cms.graphql.fragment.ImageSet> {
    /**
     * These positions match the when branches below: __typename is 0, format 1 and url 2, so the
     * list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "format",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.ImageSet {
      var __typename: String? = null
      var format: ImageFormat? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped with nullable() so a JSON null format yields null.
          1 -> format = ImageFormat_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and url are required: if either never appeared, its !! check throws here,
      // while format may stay null.
      return evdanix.cms.graphql.fragment.ImageSet(
        __typename = __typename!!,
        format = format,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ImageSet
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("format")
      ImageFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
