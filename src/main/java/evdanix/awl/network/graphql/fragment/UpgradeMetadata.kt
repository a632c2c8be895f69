/*
 * Converts one GraphQL fragment between Apollo response data and Kotlin objects. The companion
 * `invoke` methods build an `UpgradeMetadata` and its nested `UpgradeVisibility` from a
 * `ResponseReader`. The `marshaller` methods write the same values back out through a
 * `ResponseWriter`. Reading and writing both look up fields by position in each class's
 * `RESPONSE_FIELDS` array. That array's order, the constructor argument order and the writer calls
 * must therefore stay aligned.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.MetadataUpgradeIconType
import evdanix.awl.network.graphql.type.MetadataUpgradeVisibilityReason

data class UpgradeMetadata(
    val __typename: String = "AxisMetadataUpgrade",

    val languages: List<String?>?,

    val userIsSubscribed: Boolean,

    val packageName: String?,

    val subText: String?,

    val displayPackageName: Boolean,

    val upgradeIconType: MetadataUpgradeIconType?,

    val upgradeVisibility: UpgradeVisibility?
) : GraphqlFragment {
    /**
     * Writes each field in `RESPONSE_FIELDS` order. The enum is written as its `rawValue`, so a
     * null `upgradeIconType` writes null rather than failing.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // If `languages` is null, the lambda's `value?.forEach` writes no items. Otherwise
            // each element is written in order, null elements included.
            writer.writeList(RESPONSE_FIELDS[1], languages) {
                value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeBoolean(RESPONSE_FIELDS[2], userIsSubscribed)
            writer.writeString(RESPONSE_FIELDS[3], packageName)
            writer.writeString(RESPONSE_FIELDS[4], subText)
            writer.writeBoolean(RESPONSE_FIELDS[5], displayPackageName)
            writer.writeString(RESPONSE_FIELDS[6], upgradeIconType?.rawValue)
            // Delegates the nested object to `UpgradeVisibility`'s own marshaller. When
            // `upgradeVisibility` is null, a null marshaller is passed and nothing nested is
            // written.
            writer.writeObject(RESPONSE_FIELDS[7], upgradeVisibility?.marshaller())
        }
    }

    /**
     * Holds the nested `upgradeVisibility` selection and has its own field array and reader,
     * independent of the outer class.
     */
    data class UpgradeVisibility(
        val __typename: String = "MetadataUpgradeVisibility",

        val displayLabel: String?,

        val upgradeVisible: Boolean,

        val descriptiveReason: MetadataUpgradeVisibilityReason?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], displayLabel)
                writer.writeBoolean(RESPONSE_FIELDS[2], upgradeVisible)
                writer.writeString(RESPONSE_FIELDS[3], descriptiveReason?.rawValue)
            }
        }

        companion object {
            /**
             * Indices 0 to 3 here are local to this nested class. The fourth argument is the
             * optional flag: false marks fields the reader treats as required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("displayLabel", "displayLabel", null, true, null),
                ResponseField.forBoolean("upgradeVisible", "upgradeVisible", null, false, null),
                ResponseField.forEnum("descriptiveReason", "descriptiveReason", null, true, null)
                          )

            /**
             * The `!!` on `__typename` and `upgradeVisible` matches their non-optional field
             * entries, so a missing value throws a `NullPointerException`. `descriptiveReason` is
             * converted through `safeValueOf` only when the string is non-null.
             */
            operator fun invoke(responseReader: ResponseReader): UpgradeVisibility {
                return UpgradeVisibility(
                    responseReader.readString(RESPONSE_FIELDS[0])!!,
                    responseReader.readString(RESPONSE_FIELDS[1]),
                    responseReader.readBoolean(RESPONSE_FIELDS[2])!!,
                    responseReader.readString(RESPONSE_FIELDS[3])?.let { MetadataUpgradeVisibilityReason.safeValueOf(it) }
                                        )
            }

            /**
             * Wraps `invoke` as a `ResponseFieldMapper` so the nested type can be supplied
             * wherever Apollo expects a mapper.
             */
            fun Mapper(): ResponseFieldMapper<UpgradeVisibility> = ResponseFieldMapper {
                responseReader ->
                UpgradeVisibility.invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * Positions 0 to 7 run from `__typename` to `upgradeVisibility`, and both `invoke` and
         * `marshaller` index by these numbers. For example, index 6 is the enum that is read as a
         * string and mapped to `MetadataUpgradeIconType`.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("languages", "languages", null, true, null),
            ResponseField.forBoolean("userIsSubscribed", "userIsSubscribed", null, false, null),
            ResponseField.forString("packageName", "packageName", null, true, null),
            ResponseField.forString("subText", "subText", null, true, null),
            ResponseField.forBoolean("displayPackageName", "displayPackageName", null, false, null),
            ResponseField.forEnum("upgradeIconType", "upgradeIconType", null, true, null),
            ResponseField.forObject("upgradeVisibility", "upgradeVisibility", null, true, null)
                  )
        /**
         * This query text must select exactly the fields in `RESPONSE_FIELDS`, including the
         * nested block. A field added to only one of the two would not be read or would be read as
         * missing.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment UpgradeMetadata on AxisMetadataUpgrade {\n" +
                "  __typename\n" +
                "  languages\n" +
                "  userIsSubscribed\n" +
                "  packageName\n" +
                "  subText\n" +
                "  displayPackageName\n" +
                "  upgradeIconType\n" +
                "  upgradeVisibility {\n" +
                "    __typename\n" +
                "    displayLabel\n" +
                "    upgradeVisible\n" +
                "    descriptiveReason\n" +
                "  }\n" +
                "}"

        /**
         * Arguments are read positionally in constructor order. If `userIsSubscribed` or
         * `displayPackageName` comes back null, the `!!` throws instead of defaulting to false.
         */
        operator fun invoke(responseReader: ResponseReader): UpgradeMetadata {
            return UpgradeMetadata(
                responseReader.readString(RESPONSE_FIELDS[0])!!,
                responseReader.readList(RESPONSE_FIELDS[1]) {
                    // Each list element is read as a nullable string. When the field itself is
                    // absent, `readList` yields null and `languages` stays null.
                    _reader ->
                    _reader.readString()
                },
                responseReader.readBoolean(RESPONSE_FIELDS[2])!!,
                responseReader.readString(RESPONSE_FIELDS[3]),
                responseReader.readString(RESPONSE_FIELDS[4]),
                responseReader.readBoolean(RESPONSE_FIELDS[5])!!,
                responseReader.readString(RESPONSE_FIELDS[6])?.let { MetadataUpgradeIconType.safeValueOf(it) },
                responseReader.readObject(RESPONSE_FIELDS[7]) {
                    // The nested reader is scoped to the `upgradeVisibility` object and parsed
                    // with the nested `invoke`. An absent object leaves the property null.
                    reader -> UpgradeVisibility.invoke(reader)
                }
                                 )
        }

        /**
         * Exposes `invoke` as a `ResponseFieldMapper` for code that consumes this fragment through
         * Apollo's mapper interface.
         */
        fun Mapper(): ResponseFieldMapper<UpgradeMetadata> = ResponseFieldMapper {
            responseReader ->
            UpgradeMetadata.invoke(responseReader)
        }
    }
}
