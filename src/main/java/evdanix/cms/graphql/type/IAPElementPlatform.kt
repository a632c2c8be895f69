/*
 * Maps the platform strings APPLE and GOOGLE to constants. Any other string becomes UNKNOWN__,
 * which the descriptor and knownValues leave out.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class IAPElementPlatform(val rawValue: String) {
    APPLE("APPLE"),
    GOOGLE("GOOGLE"),
    /**
     * Fallback for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("IAPElementPlatform", listOf(
                "APPLE",
                "GOOGLE"))

        /**
         * Matching is exact and case-sensitive: "GOOGLE" gives GOOGLE, but "Google" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): IAPElementPlatform =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<IAPElementPlatform> = arrayOf(APPLE,
                GOOGLE)
    }
}
