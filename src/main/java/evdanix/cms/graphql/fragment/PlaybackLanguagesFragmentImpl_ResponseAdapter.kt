/*
 * Converts JSON to and from PlaybackLanguagesFragment: fromJson reads the two optional string
 * fields by name in any order, and toJson writes both back in a fixed order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PlaybackLanguagesFragmentImpl_ResponseAdapter {
  public object PlaybackLanguagesFragment :
      Adapter<evdanix.cms.graphql.fragment.PlaybackLanguagesFragment> {
    /**
     * Positions here are the indices that selectName returns to the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "language",
        "destinationCode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlaybackLanguagesFragment {
      var language: String? = null
      var destinationCode: String? = null
      // Stops on any selectName result other than 0 or 1; because both fields are nullable, a
      // missing field stays null and nothing throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> destinationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.PlaybackLanguagesFragment(
        language = language,
        destinationCode = destinationCode
      )
    }

    /**
     * Writes both names even when their values are null; the enclosing object braces are left to
     * the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.PlaybackLanguagesFragment
    ) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("destinationCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
    }
  }
}
