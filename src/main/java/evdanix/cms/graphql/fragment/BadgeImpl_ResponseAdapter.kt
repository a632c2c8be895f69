/*
 * Converts Badge fragment data between JSON and the Badge class. fromJson collects fields by name
 * into locals and then builds the object, while toJson writes the same three fields back in a
 * fixed order. Neither method opens or closes the JSON object, so the caller must place the reader
 * or writer inside it.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BadgeImpl_ResponseAdapter {
  public object Badge : Adapter<evdanix.cms.graphql.fragment.Badge> {
    /**
     * Branch numbers in fromJson are positions in this list, so any reordering or insertion here
     * must be matched there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Badge {
      var __typename: String? = null
      var label: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails the !! with a NullPointerException, while absent label or title
      // simply stay null: {"label":"New","__typename":"Badge"} gives title = null.
      return evdanix.cms.graphql.fragment.Badge(
        __typename = __typename!!,
        label = label,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Badge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
