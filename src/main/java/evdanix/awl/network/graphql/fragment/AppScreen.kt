/*
 * Converts the Screen fragment of a GraphQL response to and from an immutable value object. The
 * companion's RESPONSE_FIELDS array is the one table used by both paths. Reading goes through
 * invoke, which Mapper wraps. Writing goes through marshaller. Both address fields by array index,
 * so slot 4 means id on each side. FRAGMENT_DEFINITION holds the selection text for the same six
 * fields in the same order.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.ScreenCollectionType
import evdanix.awl.network.graphql.type.ScreenType

/**
 * Although __typename defaults to "Screen", invoke always passes the value read from the response,
 * so the default applies only when the class is built by hand.
 */
data class AppScreen(
    val __typename: String = "Screen",
    val title: String,
    val screenCollectionType: ScreenCollectionType?,
    val containerType: String,
    val id: String,
    val screenType: ScreenType?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppScreen.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AppScreen.title)
            // Enums are written as their rawValue string, and a null enum writes null, which
            // matches the optional flag set for slot 2 in RESPONSE_FIELDS.
            writer.writeString(RESPONSE_FIELDS[2], this@AppScreen.screenCollectionType?.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], this@AppScreen.containerType)
            // The cast is needed because the array is typed as plain ResponseField; it succeeds
            // only because slot 4 is built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@AppScreen.id)
            writer.writeString(RESPONSE_FIELDS[5], this@AppScreen.screenType?.rawValue)
        }
    }

    companion object {
        /**
         * The order matters because invoke passes readings to the constructor by position and
         * marshaller writes by index. Adding a field means shifting the indices in both. The
         * fourth argument is true only for the two enum fields, which may be null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forEnum("screenCollectionType", "screenCollectionType", null, true, null),
            ResponseField.forString("containerType", "containerType", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forEnum("screenType", "screenType", null, true, null)
        )

        val FRAGMENT_DEFINITION: String = "fragment AppScreen on Screen {\n  __typename\n  title\n  screenCollectionType\n  containerType\n  id\n  screenType\n}"

        /**
         * Each !! throws NullPointerException if __typename, title, containerType or id reads as
         * null, so no partial object is built. Enum strings reach safeValueOf only when they are
         * present.
         */
        operator fun invoke(reader: ResponseReader): AppScreen {
            return AppScreen(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])?.let { ScreenCollectionType.safeValueOf(it) },
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                reader.readString(RESPONSE_FIELDS[5])?.let { ScreenType.safeValueOf(it) }
            )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper so it can be passed wherever a mapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<AppScreen> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }
}
