/*
 * Maps one JSON object to and from an EpisodeFragment. fromJson pulls four scalar fields by name,
 * then rewinds the reader so the AxisContentFragment adapter can parse the same object, and
 * combines both results. toJson writes the four fields and then lets the nested adapter write its
 * own fields into the same object, so the output is one flat object rather than a nested one. The
 * reader must already be positioned inside the object, since beginning and ending it are left to
 * the caller.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "RedundantExplicitType",
  "LocalVariableName",
  "CanBeVal",
)
internal object EpisodeFragmentImpl_ResponseAdapter {

  public object EpisodeFragment : Adapter<evdanix.cms.graphql.fragment.EpisodeFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * use those positions 0 to 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcastDate", "seasonNumber",
        "episodeNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.EpisodeFragment {
      var __typename: String? = null
      var broadcastDate: Any? = null
      var seasonNumber: Int? = null
      var episodeNumber: Int? = null
      // Any result outside 0..3 stops the loop, so fields are read only until the selector reports
      // no further match.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> broadcastDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> seasonNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> episodeNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The nested fragment reads the same object again from its start.
      reader.rewind()
      val _axisContentFragment: AxisContentFragment =
          AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.fromJson(reader,
          customScalarAdapters)
      return evdanix.cms.graphql.fragment.EpisodeFragment(
        __typename = __typename!!,
        broadcastDate = broadcastDate,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        axisContentFragment = _axisContentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.EpisodeFragment,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("broadcastDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.broadcastDate)
      writer.name("seasonNumber")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.toJson(writer,
          customScalarAdapters, value.axisContentFragment)
    }
  }
}
