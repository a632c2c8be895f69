/*
 * Enum of tab reference types whose rawValue strings equal their constant names, decoded from
 * strings through safeValueOf.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MediaTabReferenceType(override val rawValue: String) : EnumValue {
    FEATURED_CONTENTS("FEATURED_CONTENTS"),
    PROMO_CONTENTS("PROMO_CONTENTS"),
    RELATED_COLLECTIONS("RELATED_COLLECTIONS"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Any string other than the listed rawValues returns UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
