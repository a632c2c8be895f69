/*
 * Maps subscription strings to typed constants whose rawValue equals the name, so serialising and
 * decoding round-trip exactly for every listed value.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class Subscription(override val rawValue: String) : EnumValue {
    ANIMAL_PLANET("ANIMAL_PLANET"),
    CTV("CTV"),
    CTV_COMEDY("CTV_COMEDY"),
    CTV_DRAMA("CTV_DRAMA"),
    CTV_LIFE("CTV_LIFE"),
    CTV_MOVIES("CTV_MOVIES"),
    CTV_MTV("CTV_MTV"),
    CTV_MUCH("CTV_MUCH"),
    CTV_SCIFI("CTV_SCIFI"),
    CTV_SNACKABLE("CTV_SNACKABLE"),
    CTV_THROWBACK("CTV_THROWBACK"),
    DISCOVERY("DISCOVERY"),
    DISCOVERY_SCIENCE("DISCOVERY_SCIENCE"),
    DISCOVERY_VELOCITY("DISCOVERY_VELOCITY"),
    E_NOW("E_NOW"),
    INVESTIGATION_DISCOVERY("INVESTIGATION_DISCOVERY"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * With sixteen named values plus UNKNOWN__, each lookup compares up to seventeen rawValues
         * in declaration order before falling back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
