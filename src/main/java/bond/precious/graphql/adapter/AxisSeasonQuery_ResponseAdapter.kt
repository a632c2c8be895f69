/*
 * Parses and writes the AxisSeasonQuery response, whose data holds one nullable axisSeason object
 * made of __typename and the Season fragment. Data reads the axisSeason key and hands its object
 * to AxisSeason through a buffered, nullable wrapper. AxisSeason reads __typename, rewinds, and
 * then reads the same object again with the Season fragment adapter.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.AxisSeasonQuery
import bond.precious.graphql.fragment.SeasonImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal object AxisSeasonQuery_ResponseAdapter {
  object AxisSeason : Adapter<AxisSeasonQuery.AxisSeason> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass skips every key except __typename; the fragment adapter picks up those other
     * keys after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisSeasonQuery.AxisSeason {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      val season = SeasonImpl_ResponseAdapter.Season.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw, so every axisSeason object in the response must
      // carry one.
      return AxisSeasonQuery.AxisSeason(
        __typename = __typename!!,
        season = season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisSeasonQuery.AxisSeason) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after __typename rather than under a nested
      // key.
      SeasonImpl_ResponseAdapter.Season.toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Data : Adapter<AxisSeasonQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "axisSeason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisSeasonQuery.Data {
      var axisSeason: AxisSeasonQuery.AxisSeason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that AxisSeason.fromJson can rewind it, and nullable()
          // maps a JSON null to a null axisSeason.
          0 -> axisSeason = AxisSeason.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the axisSeason key is absent, the result still builds, with axisSeason = null.
      return AxisSeasonQuery.Data(
        axisSeason = axisSeason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisSeasonQuery.Data) {
      writer.name("axisSeason")
      AxisSeason.obj(true).nullable().toJson(writer, customScalarAdapters, value.axisSeason)
    }
  }
}
