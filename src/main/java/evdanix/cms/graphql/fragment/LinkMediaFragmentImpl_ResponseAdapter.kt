/*
 * Reads and writes LinkMediaFragment as a flat JSON object of id, title and axisId. fromJson
 * collects the fields in any order into nullable locals and builds the data class when the object
 * ends. toJson writes the three fields back in a fixed order into an object the caller has opened.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkMediaFragmentImpl_ResponseAdapter {
  object LinkMediaFragment : Adapter<evdanix.cms.graphql.fragment.LinkMediaFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "axisId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkMediaFragment {
      var id: String? = null
      var title: String? = null
      var axisId: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any is missing, its !! throws NullPointerException; for
      // example, an object with only id and title fails on axisId.
      return evdanix.cms.graphql.fragment.LinkMediaFragment(
        id = id!!,
        title = title!!,
        axisId = axisId!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.LinkMediaFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }
}
