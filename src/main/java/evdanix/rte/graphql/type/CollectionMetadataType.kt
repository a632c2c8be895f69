/*
 * Mirrors the GraphQL CollectionMetadataType enum, mapping a collection kind string to one of
 * three constants or to UNKNOWN__.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class CollectionMetadataType(
  val rawValue: String,
) {
    COLLECTIONS("COLLECTIONS"),
    CONTENTS("CONTENTS"),
    MEDIAS("MEDIAS"),
    UNKNOWN__("UNKNOWN__"),;

    companion object {
        /**
         * The schema list must match the declared constants other than UNKNOWN__, in the same
         * order as knownValues.
         */
        val type: EnumType = EnumType(
            "CollectionMetadataType",
            listOf(
                "COLLECTIONS",
                "CONTENTS",
                "MEDIAS",
            )
        )

        /**
         * Returns the first constant whose rawValue equals the input exactly, e.g. "MEDIAS" gives
         * MEDIAS and "" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CollectionMetadataType =
            CollectionMetadataType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<CollectionMetadataType> = arrayOf(
            COLLECTIONS,
            CONTENTS,
            MEDIAS,
        )
    }
}
