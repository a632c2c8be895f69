/*
 * Converts the LinkMedia fragment between JSON and its data class. fromJson gathers four fields by
 * name in any order, and toJson writes them in the fixed order __typename, id, title, axisId.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LinkMediaImpl_ResponseAdapter {
  object LinkMedia : Adapter<bond.precious.graphql.fragment.LinkMedia> {
    /**
     * The index positions here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "id",
      "title",
      "axisId"
    )

    /**
     * The loop ends when selectName returns an index outside 0..3, and every field is required.
     * For {"__typename":"M","id":"1","title":"T"}, the loop ends after three fields and axisId!!
     * throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.LinkMedia {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var axisId: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->
        return bond.precious.graphql.fragment.LinkMedia(
            __typename = __typename!!,
            id = id!!,
            title = title!!,
            axisId = axisId!!
        )
        }
      }
    }

    /**
     * This method begins and ends no object itself, so the fields land in whatever object the
     * writer currently has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.LinkMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }
}
