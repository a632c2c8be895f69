/*
 * Converts the JSON response of AxisSeasonQuery into its Kotlin model and back. Data reads the
 * axisSeason field, and AxisSeason reads __typename before passing the whole object to the
 * SeasonsFragment fragment adapter. Because that second step rewinds the reader, the axisSeason
 * object is wrapped with obj(true), so it is buffered before AxisSeason reads it.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.AxisSeasonQuery
import evdanix.cms.graphql.fragment.SeasonsFragmentImpl_ResponseAdapter

/**
 * Adapters capable of parsing JSON payloads into [evdanix.cms.graphql.AxisSeasonQuery] and its
 * nested object types.
 */
internal object AxisSeasonQuery_ResponseAdapter {
    internal object Data : Adapter<AxisSeasonQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "axisSeason"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisSeasonQuery.Data {
            var axisSeason: AxisSeasonQuery.AxisSeason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the axisSeason object so that AxisSeason.fromJson can call
                    // rewind. A JSON null skips the inner adapter and leaves axisSeason null.
                    0 -> axisSeason = AxisSeasonQuery_ResponseAdapter.AxisSeason.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return AxisSeasonQuery.Data(
                    axisSeason = axisSeason
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisSeasonQuery.Data) {
            writer.name("axisSeason")
            // Uses the same wrapper chain as reading, so a null axisSeason is written as JSON
            // null, and otherwise obj adds the enclosing object.
            AxisSeasonQuery_ResponseAdapter.AxisSeason.obj(true).nullable().toJson(writer, customScalarAdapters, value.axisSeason)
        }
    }

    internal object AxisSeason : Adapter<AxisSeasonQuery.AxisSeason> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisSeasonQuery.AxisSeason {
            var __typename: String? = null

            // Only __typename is picked out here, and the loop stops once selectName finds no
            // further listed field.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Goes back to the start of the buffered object so that SeasonsFragment can read all
            // of its fields from the beginning.
            reader.rewind()
            val seasonsFragment = SeasonsFragmentImpl_ResponseAdapter.SeasonsFragment.fromJson(reader, customScalarAdapters)

            // The !! throws a NullPointerException when the object had no __typename.
            return AxisSeasonQuery.AxisSeason(
                    __typename = __typename!!,
                    seasonsFragment = seasonsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisSeasonQuery.AxisSeason) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written after __typename, inside the same open object.
            SeasonsFragmentImpl_ResponseAdapter.SeasonsFragment.toJson(writer, customScalarAdapters, value.seasonsFragment)
        }
    }
}
