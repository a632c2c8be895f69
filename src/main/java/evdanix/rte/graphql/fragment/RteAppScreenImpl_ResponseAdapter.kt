/*
 * Reads and writes RteAppScreen as the two string keys __typename and id, working inside a JSON
 * object that the caller opens and closes. Both fields are required in each direction.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RteAppScreenImpl_ResponseAdapter {
  object RteAppScreen : Adapter<evdanix.rte.graphql.fragment.RteAppScreen> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.RteAppScreen {
      var __typename: String? = null
      var id: String? = null

      // For {"__typename":"A","id":"7"}, selectName yields 0, then 1, and then a result outside
      // the list, which ends the loop; with keys in reverse order the same two branches run, just
      // in the other order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename or id makes its !! throw NullPointerException instead of building a
      // partial object.
      return evdanix.rte.graphql.fragment.RteAppScreen(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.RteAppScreen
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
