/*
 * Converts the JSON response of AxisMediasQuery into its Kotlin model and back, with one adapter
 * per level of nesting. Data reads the axisMedias object, AxisMedias reads the contents list, and
 * each Content reads its __typename and then passes the same object to the AxisMediaInfo fragment
 * adapter. Reading is driven by selectName over each RESPONSE_NAMES list, so fields that are not
 * listed are skipped rather than stored.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.AxisMediasQuery
import evdanix.cms.graphql.fragment.AxisMediaInfoImpl_ResponseAdapter

/**
 * Adapters capable of parsing JSON payloads into [evdanix.cms.graphql.AxisMediasQuery] and its
 * nested object types.
 */
internal object AxisMediasQuery_ResponseAdapter {
    internal object Data : Adapter<AxisMediasQuery.Data> {
        /**
         * These are the field names that selectName accepts; a match returns its position in this
         * list, so index 0 in the when below means axisMedias.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "axisMedias"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisMediasQuery.Data {
            var axisMedias: AxisMediasQuery.AxisMedias? = null

            // Loops until selectName reports no further listed field, and the else branch then
            // ends the loop; if axisMedias never appears, it stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested object, and nullable() turns a JSON null
                    // into a null AxisMedias without calling the inner adapter.
                    0 -> axisMedias = AxisMediasQuery_ResponseAdapter.AxisMedias.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return AxisMediasQuery.Data(
                    axisMedias = axisMedias
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisMediasQuery.Data) {
            writer.name("axisMedias")
            AxisMediasQuery_ResponseAdapter.AxisMedias.obj().nullable().toJson(writer, customScalarAdapters, value.axisMedias)
        }
    }

    internal object AxisMedias : Adapter<AxisMediasQuery.AxisMedias> {
        val RESPONSE_NAMES: List<String> = listOf(
                "contents"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisMediasQuery.AxisMedias {
            var contents: List<AxisMediasQuery.Content?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a list that may itself be null and whose elements may each be null.
                    // obj(true) buffers every element so that Content.fromJson can rewind over it.
                    0 -> contents = AxisMediasQuery_ResponseAdapter.Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return AxisMediasQuery.AxisMedias(
                    contents = contents
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisMediasQuery.AxisMedias) {
            writer.name("contents")
            AxisMediasQuery_ResponseAdapter.Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    internal object Content : Adapter<AxisMediasQuery.Content> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisMediasQuery.Content {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Rewinding goes back to the start of the buffered element, so the fragment adapter
            // sees every field, including any the loop above has already passed.
            reader.rewind()
            val axisMediaInfo = AxisMediaInfoImpl_ResponseAdapter.AxisMediaInfo.fromJson(reader, customScalarAdapters)

            // The !! throws when the element had no __typename field.
            return AxisMediasQuery.Content(
                    __typename = __typename!!,
                    axisMediaInfo = axisMediaInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisMediasQuery.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its own fields into the same object that obj() opened,
            // directly after __typename.
            AxisMediaInfoImpl_ResponseAdapter.AxisMediaInfo.toJson(writer, customScalarAdapters, value.axisMediaInfo)
        }
    }
}
