/*
 * Converts an image object's altText and url fields between JSON and ImageData. Neither method
 * opens or closes the JSON object, so the caller must already be positioned inside it.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageDataImpl_ResponseAdapter {
  object ImageData : Adapter<evdanix.cms.graphql.fragment.ImageData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "altText",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.ImageData {
      var altText: String? = null
      var url: String? = null
      // Loops until selectName yields an index that matches no branch.
      while (true) {
        // selectName returns the field's position in RESPONSE_NAMES, so "url" maps to branch 1;
        // reordering the list would send values to the wrong variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> altText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without url throws on the !! check, while a missing altText just stays null.
      return evdanix.cms.graphql.fragment.ImageData(
        altText = altText,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ImageData
    ) {
      writer.name("altText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
