/*
 * Reads and writes LinkMedia as a flat JSON object with __typename, id, title and axisId. It works
 * like the LinkMediaFragment adapter but also keeps the type name. fromJson collects the fields in
 * any order and builds the data class at the end of the object. toJson emits them in a fixed order
 * into an object opened by the caller.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkMediaImpl_ResponseAdapter {
  object LinkMedia : Adapter<evdanix.cms.graphql.fragment.LinkMedia> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "title",
        "axisId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkMedia {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var axisId: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the __typename check in LinkData, a missing __typename here fails through !! with
      // NullPointerException, as does any other missing field.
      return evdanix.cms.graphql.fragment.LinkMedia(
        __typename = __typename!!,
        id = id!!,
        title = title!!,
        axisId = axisId!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.LinkMedia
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
