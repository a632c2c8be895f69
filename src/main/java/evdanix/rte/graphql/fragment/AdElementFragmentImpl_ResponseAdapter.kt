/*
 * Reads and writes the ad element fragment, an object with a string id and an AdType value,
 * matching fields by name through RESPONSE_NAMES. AdType_ResponseAdapter converts the adType value
 * in both directions.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.AdType
import evdanix.rte.graphql.type.adapter.AdType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AdElementFragmentImpl_ResponseAdapter {
  /**
   * @return [AdElementFragment] fromJson([JsonReader])
   * A utility function to convert the [AdElementFragment] to json using the [JsonWriter].
   **/
  object AdElementFragment : Adapter<evdanix.rte.graphql.fragment.AdElementFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "adType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.AdElementFragment {
      var id: String? = null
      var adType: AdType? = null

      while (true) {
        // Position in RESPONSE_NAMES decides the branch: 0 is id and 1 is adType, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adType = AdType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; if either never appeared, its !! throws NullPointerException and
      // no fragment is built.
      return evdanix.rte.graphql.fragment.AdElementFragment(
        id = id!!,
        adType = adType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: evdanix.rte.graphql.fragment.AdElementFragment) {
      // Fields are written in the same order that RESPONSE_NAMES lists them.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("adType")
      AdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.adType)
    }
  }
}
