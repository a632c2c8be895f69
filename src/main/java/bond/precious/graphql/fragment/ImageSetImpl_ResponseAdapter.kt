/*
 * Converts ImageSet fragments between JSON and Kotlin objects. fromJson matches field names
 * against a fixed list, stores each value in a nullable local and builds the object once no
 * further name matches. toJson writes typename, format and url in that order. Format goes through
 * the ImageFormat adapter wrapped to accept null, so it may be absent or null.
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

object ImageSetImpl_ResponseAdapter {
  object ImageSet : Adapter<bond.precious.graphql.fragment.ImageSet> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "format", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.ImageSet {
      var __typename: String? = null
      var format: ImageFormat? = null
      var url: String? = null
      while (true) {
        // The index follows RESPONSE_NAMES, so {"url":"u","__typename":"Image"} matches 2 then 0
        // and leaves format null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format =
              ImageFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename or url makes !! throw; an absent format is allowed.
      return bond.precious.graphql.fragment.ImageSet(
        __typename = __typename!!,
        format = format,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: bond.precious.graphql.fragment.ImageSet) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("format")
      ImageFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
