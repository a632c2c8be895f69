/*
 * Converts an AxisBadge fragment to and from a value with an optional label and title. invoke
 * reads and marshaller writes through the same index-ordered RESPONSE_FIELDS table. Mapper exposes
 * the reader path as a ResponseFieldMapper.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Badge(
    val __typename: String = "AxisBadge",
    val label: String?,
    val title: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Badge.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Badge.label)
            writer.writeString(RESPONSE_FIELDS[2], this@Badge.title)
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String = "fragment Badge on AxisBadge {\n  __typename\n  label\n  title\n}"
        /**
         * Only __typename is required. label and title are flagged nullable.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("label", "label", null, true, null),
            ResponseField.forString("title", "title", null, true, null)
        )

        /**
         * A badge with both label and title null is still built. Only a null __typename fails,
         * through the !!.
         */
        operator fun invoke(reader: ResponseReader): Badge {
            return Badge(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2])
            )
        }

        fun Mapper(): ResponseFieldMapper<Badge> {
            return ResponseFieldMapper { reader ->
                return@ResponseFieldMapper invoke(reader)
            }
        }
    }
}
