/*
 * Converts the SearchQuery JSON response into SearchQuery.Data and back. Data holds an optional
 * Search with paging counters and a list of MediaResult, and each MediaResult carries its
 * __typename and the SearchMediaMetadata fragment. Each fromJson loops on selectName, storing a
 * field when the result matches an index in RESPONSE_NAMES and stopping on any other result, so
 * missing fields stay null. MediaResult reads __typename, rewinds, and lets the fragment adapter
 * read the same object, which is why Search wraps it in obj(true). toJson writes the fields in
 * RESPONSE_NAMES order.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.SearchQuery
import evdanix.rte.graphql.fragment.SearchMediaMetadata
import evdanix.rte.graphql.fragment.SearchMediaMetadataImpl_ResponseAdapter

object SearchQuery_ResponseAdapter {
  object Data : Adapter<SearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      var _search: SearchQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Search is not buffered because it never rewinds; a null or missing search leaves
          // Data.search null.
          0 -> _search = Search.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchQuery.Data(
        search = _search
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Data,
    ) {
      writer.name("search")
      Search.obj().nullable().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<SearchQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("pageSize", "hasMore", "found",
        "mediaResults")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search {
      // All four fields are read with nullable adapters, so a missing or null value becomes null
      // and does not throw.
      var pageSize: Int? = null
      var hasMore: Boolean? = null
      var found: Int? = null
      var mediaResults: List<SearchQuery.MediaResult?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> found = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The array and each of its elements may be null: [null, {…}] gives a list whose first
          // entry is null, and obj(true) buffers each element so MediaResult can rewind.
          3 -> mediaResults =
              MediaResult.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchQuery.Search(
        pageSize = pageSize,
        hasMore = hasMore,
        found = found,
        mediaResults = mediaResults
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Search,
    ) {
      writer.name("pageSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

      writer.name("hasMore")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

      writer.name("found")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.found)

      writer.name("mediaResults")
      // Uses the same chain as reading, so a null list and null entries are written back as JSON
      // null.
      MediaResult.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mediaResults)
    }
  }

  object MediaResult : Adapter<SearchQuery.MediaResult> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.MediaResult {
      var __typename: String? = null
      var searchMediaMetadata: SearchMediaMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over.
      reader.rewind()
      // The fragment adapter runs for every result whatever its __typename and reads from the
      // start of the same buffered object.
      searchMediaMetadata = SearchMediaMetadataImpl_ResponseAdapter.SearchMediaMetadata.fromJson(reader, customScalarAdapters)

      // __typename!! throws when a result object lacks __typename.
      return SearchQuery.MediaResult(
        __typename = __typename!!,
        searchMediaMetadata = searchMediaMetadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.MediaResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the result object beside __typename, giving back the flat shape
      // that fromJson read.
      SearchMediaMetadataImpl_ResponseAdapter.SearchMediaMetadata.toJson(writer, customScalarAdapters,
          value.searchMediaMetadata)
    }
  }
}
