/*
 * Reads a trailer object twice: first for __typename, then in full by the TrailerContent fragment
 * adapter after a rewind. Writing puts both into one object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrailerInfoImpl_ResponseAdapter {
  object TrailerInfo : Adapter<evdanix.cms.graphql.fragment.TrailerInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object, so the TrailerContent adapter reads all of
      // its fields, not only those after __typename.
      reader.rewind()
      val trailerContent = TrailerContentImpl_ResponseAdapter.TrailerContent.fromJson(reader, customScalarAdapters)
      // If __typename is missing, the !! throws before the model is built.
      return evdanix.cms.graphql.fragment.TrailerInfo(
        __typename = __typename!!,
        trailerContent = trailerContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerInfo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is begun, so the TrailerContent fields are written into the same object as
      // __typename.
      TrailerContentImpl_ResponseAdapter.TrailerContent.toJson(writer, customScalarAdapters, value.trailerContent)
    }
  }
}
