/*
 * Maps subscription price-term strings to constants, from monthly up to yearly. Strings outside
 * the six known terms become UNKNOWN__ rather than failing.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class IAPSubscriptionPackagePriceTerm(val rawValue: String) {
    FOURMONTH("FOURMONTH"),
    MONTHLY("MONTHLY"),
    NINEMONTH("NINEMONTH"),
    SIXMONTH("SIXMONTH"),
    THREEMONTH("THREEMONTH"),
    YEARLY("YEARLY"),
    /**
     * Fallback for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the six schema values alphabetically, not by length of term; UNKNOWN__ is
         * excluded.
         */
        val type: EnumType = EnumType("IAPSubscriptionPackagePriceTerm",
                listOf("FOURMONTH", "MONTHLY", "NINEMONTH", "SIXMONTH", "THREEMONTH", "YEARLY"))

        /**
         * Scans every constant for an exact rawValue match. For example, "SIXMONTH" gives
         * SIXMONTH, while "SIX_MONTH" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): IAPSubscriptionPackagePriceTerm =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The six real terms, without the UNKNOWN__ fallback.
         */
        fun knownValues(): Array<IAPSubscriptionPackagePriceTerm> = arrayOf(FOURMONTH,
                MONTHLY,
                NINEMONTH,
                SIXMONTH,
                THREEMONTH,
                YEARLY)
    }
}
