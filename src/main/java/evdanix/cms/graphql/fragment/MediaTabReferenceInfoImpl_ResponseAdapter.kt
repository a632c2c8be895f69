/*
 * Converts the MediaTabReferenceInfo fragment between JSON and its Kotlin data class using
 * Apollo's streaming JsonReader and JsonWriter. fromJson collects the two fields in whatever order
 * they arrive, stops at the first name it does not match, and then builds the object. toJson
 * writes the same two fields in a fixed order. Both directions hand the enum field to its own
 * adapter, wrapped so that null is allowed.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import evdanix.cms.graphql.type.MediaTabReferenceType
import evdanix.cms.graphql.type.adapter.MediaTabReferenceType_ResponseAdapter

object MediaTabReferenceInfoImpl_ResponseAdapter {

  object MediaTabReferenceInfo : Adapter<evdanix.cms.graphql.fragment.MediaTabReferenceInfo> {
    /**
     * selectName returns an index into this list, so the numbered branches in fromJson depend on
     * this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "mediaTabType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MediaTabReferenceInfo {
      var __typename: String? = null
      var mediaTabType: MediaTabReferenceType? = null

      // Any index other than 0 or 1 ends the loop, so a field that never appears keeps its initial
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaTabType =
              MediaTabReferenceType_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // The !! throws if the response carried no __typename, while a missing mediaTabType simply
      // stays null.
      return evdanix.cms.graphql.fragment.MediaTabReferenceInfo(
          __typename = __typename!!,
          mediaTabType = mediaTabType,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MediaTabReferenceInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("mediaTabType")
      // The nullable() wrapper writes JSON null when mediaTabType is null instead of passing null
      // to the enum adapter.
      MediaTabReferenceType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.mediaTabType)
    }
  }
}
