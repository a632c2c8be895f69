/*
 * Pairs each subscription with a short resource code and a separate UA value; ofResourceCode looks
 * an entry up by its code, ignoring case.
 */
package evdanix.awl.network

enum class AwlNetworkSubscription(val resourceCode: String, val uaValue: String) {
    CTV("ctv", "CTV"),
    CTV_TWO("ctv2", "CTV_TWO"),
    CTV_COMEDY("comedy", "CTV_COMEDY"),
    CTV_DRAMA("bravo", "CTV_DRAMA"),
    CTV_SCIFI("space", "CTV_SCIFI"),
    CTV_LIFE("life", "CTV_LIFE"),
    CTV_MTV("mtv", "CTV_MTV"),
    CTV_MUCH("much", "CTV_MUCH"),
    DISCOVERY("disc", "DISCOVERY"),
    DISCOVERY_ANIMAL_PLANET("animal", "ANIMAL_PLANET"),
    DISCOVERY_ID("discid", "INVESTIGATION_DISCOVERY"),
    DISCOVERY_VELOCITY("discv", "DISCOVERY_VELOCITY"),
    DISCOVERY_SCI("sci", "DISCOVERY_SCIENCE"),
    E("enow","E_NOW"),
    OTHER("", "");

    companion object {
        /**
         * Returns the first match or null: "CTV2" finds CTV_TWO, while an unknown code such as
         * "xyz" gives null rather than OTHER.
         */
        fun ofResourceCode(resourceCode: String): AwlNetworkSubscription? =
            values().firstOrNull { it.resourceCode.equals(resourceCode, ignoreCase = true) }
    }
}
