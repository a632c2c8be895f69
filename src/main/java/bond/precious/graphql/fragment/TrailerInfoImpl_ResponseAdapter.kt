/*
 * Converts TrailerInfo fragment data to and from JSON. fromJson reads __typename itself, then
 * rewinds and hands the same object to the TrailerContent adapter. toJson writes the type name and
 * then lets the TrailerContent adapter add its fields to the same object.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrailerInfoImpl_ResponseAdapter {

  object TrailerInfo : Adapter<bond.precious.graphql.fragment.TrailerInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.TrailerInfo {
      var _typename: String? = null


      var rewind = true
      // The flag ends the loop once selectName returns anything other than 0, which happens at the
      // end of the object because unknown keys are skipped.
      while (rewind) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> rewind = false
        }
      }

      // Rewinding lets TrailerContent read the object again from its first key, so the reader must
      // support rewind, as a buffered reader does.
      reader.rewind()
      val trailerContent = TrailerContentImpl_ResponseAdapter.TrailerContent.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.TrailerInfo(
        __typename = _typename!!,
        trailerContent = trailerContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.TrailerInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Trailer content fields are written into the same JSON object, right after __typename.
      TrailerContentImpl_ResponseAdapter.TrailerContent.toJson(writer, customScalarAdapters, value.trailerContent)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
