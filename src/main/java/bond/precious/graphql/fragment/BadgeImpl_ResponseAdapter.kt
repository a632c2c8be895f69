/*
 * Converts Badge objects to and from JSON. fromJson scans the reader's current object key by key
 * into locals, then builds the Badge. toJson writes the three fields in a fixed order into an
 * object the caller has already opened.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [Badge]
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BadgeImpl_ResponseAdapter {

  /**
   * @see [Badge]
   */
  object Badge : Adapter<bond.precious.graphql.fragment.Badge> {
    /**
     * Order matters: selectName returns the index into this list, and the when-branches in
     * fromJson match on that index.
     */
    val RESPONSE_NAMES = listOf("__typename", "label", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Badge {
      var __typename: String? = null
      var label: String? = null
      var title: String? = null

      // Each recognised key overwrites its local, so a repeated key keeps its last value; any
      // result other than 0–2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          2 -> {
            title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break
        }
      }

      // A missing __typename makes the !! throw; an absent label or title stays null.
      return bond.precious.graphql.fragment.Badge(
        __typename = __typename!!,
        label = label,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: bond.precious.graphql.fragment.Badge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
