/*
 * Converts an Apollo GraphQL fragment on AxisMedia to and from a Kotlin value. The companion's
 * field descriptors are shared by both directions: invoke reads them from a ResponseReader, and
 * marshaller writes them back by the same array positions.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.CustomType

data class LinkMedia(
        val __typename: String = "AxisMedia",
        val id: String,
        val title: String,
        val axisId: Int
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // The id is declared with the custom scalar ID, so it is written through writeCustom after
        // casting its descriptor.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
        writer.writeString(RESPONSE_FIELDS[2], this.title)
        writer.writeInt(RESPONSE_FIELDS[3], this.axisId)
    }

    companion object {
        /**
         * Both marshaller and invoke pick fields by index here, so reordering these entries
         * changes which value each index reads or writes.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forInt("axisId", "axisId", null, false, null)
        )

        val FRAGMENT_DEFINITION: String = """
      fragment LinkMedia on AxisMedia {
        __typename
        id
        title
        axisId
      }
    """.trimIndent()

        /**
         * All four fields are declared non-null, so a missing value fails at the matching !! with
         * a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): LinkMedia = LinkMedia(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
                reader.readInt(RESPONSE_FIELDS[3])!!
        )

        fun Mapper(): ResponseFieldMapper<LinkMedia> = ResponseFieldMapper { invoke(it) }
    }
}
