/*
 * Converts the JSON response of the continue-watching metadata query to and from nested models:
 * Data holds an optional axisContents object, which holds an optional list of optional Content
 * entries, and each entry carries a __typename plus an EpisodeInfo fragment. Each fromJson reads
 * its object's fields in a loop keyed by RESPONSE_NAMES and builds the model once the loop ends,
 * while each toJson writes the same keys back in the same order. Content reads its object twice,
 * so wherever it is nested it is wrapped with obj(true).
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.ContinueWatchingMetadataQuery
import bond.precious.graphql.fragment.EpisodeInfo
import bond.precious.graphql.fragment.EpisodeInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContinueWatchingMetadataQuery_ResponseAdapter {
  object Data: Adapter<ContinueWatchingMetadataQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContinueWatchingMetadataQuery.Data {
      var _axisContents: ContinueWatchingMetadataQuery.AxisContents? = null
      // Keeps asking the reader for the next wanted field; selectName returns 0 for
      // "axisContents", any other result ends the loop, and a field that never appears stays null.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _axisContents = AxisContents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ContinueWatchingMetadataQuery.Data(
        axisContents = _axisContents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContinueWatchingMetadataQuery.Data
    ) {
      writer.name("axisContents")
      AxisContents.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisContents)
    }

    val RESPONSE_NAMES: List<String> = listOf("axisContents")
  }

  object AxisContents: Adapter<ContinueWatchingMetadataQuery.AxisContents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContinueWatchingMetadataQuery.AxisContents {
      var _contents: List<ContinueWatchingMetadataQuery.Content?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null, so {"contents":[null,{...}]} yields a
          // two-item list whose first item is null.
          0 -> _contents = Content.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ContinueWatchingMetadataQuery.AxisContents(
        contents = _contents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContinueWatchingMetadataQuery.AxisContents
    ) {
      writer.name("contents")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.contents)
    }

    val RESPONSE_NAMES: List<String> = listOf("contents")
  }

  object Content: Adapter<ContinueWatchingMetadataQuery.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContinueWatchingMetadataQuery.Content {
      var _typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      var _episodeInfo: EpisodeInfo? = null
      // Goes back to the start of the buffered object so the fragment adapter reads its fields
      // from the beginning, not from where the __typename loop stopped.
      reader.rewind()
      _episodeInfo = EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.fromJson(reader, customScalarAdapters)
      // A Content object without __typename makes the !! throw a NullPointerException; the
      // fragment value comes from a non-null return, so its !! cannot fail.
      return ContinueWatchingMetadataQuery.Content(
        __typename = _typename!!,
        episodeInfo = _episodeInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContinueWatchingMetadataQuery.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written first, so the fragment's fields land in the same JSON object as
      // __typename.
      EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.toJson(writer, customScalarAdapters,
          value.episodeInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
