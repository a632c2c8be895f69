/*
 * Converts raw strings into MediaActionType constants, each of whose rawValue equals its own name;
 * safeValueOf never fails and maps anything unrecognised to UNKNOWN__.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MediaActionType(override val rawValue: String) : EnumValue {
    CASTING("CASTING"),
    CONTEST("CONTEST"),
    DOWNLOAD("DOWNLOAD"),
    LANGUAGE("LANGUAGE"),
    LATEST_NEWS("LATEST_NEWS"),
    MY_LIST("MY_LIST"),
    PODCAST("PODCAST"),
    RECIPE("RECIPE"),
    SCHEDULE("SCHEDULE"),
    SHARE("SHARE"),
    TICKET("TICKET"),
    TRAILER("TRAILER"),
    VOTE("VOTE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The search over values() is exact and case-sensitive, so "download" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
