/*
 * Converts the MediaTabReferenceInfo fragment between JSON and its Kotlin data class through
 * Apollo's JsonReader and JsonWriter. fromJson picks each field by its position in RESPONSE_NAMES,
 * and toJson writes the same two fields back in that order.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.MediaTabReferenceType
import bond.precious.graphql.type.adapter.MediaTabReferenceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object MediaTabReferenceInfoImpl_ResponseAdapter {
  object MediaTabReferenceInfo : Adapter<bond.precious.graphql.fragment.MediaTabReferenceInfo> {
    /**
     * selectName returns a field's index in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "mediaTabType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabReferenceInfo {
      var __typename: String? = null
      var mediaTabType: MediaTabReferenceType? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop, so reading stops once neither name is
        // matched.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaTabType = MediaTabReferenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename makes the !! throw a NullPointerException, while a missing
      // mediaTabType simply stays null.
      return bond.precious.graphql.fragment.MediaTabReferenceInfo(
        __typename = __typename!!,
        mediaTabType = mediaTabType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabReferenceInfo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mediaTabType")
      MediaTabReferenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.mediaTabType)
    }
  }
}
