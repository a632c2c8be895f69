/*
 * Maps CTV subscription codes to enum entries; getByCode matches the code ignoring case.
 */
package axis.androidtv.sdk.app.template.page.model

enum class CtvSubscriptionType(val value: String) {
    CTV("ctv"),
    CTV_DRAMA("bravo"),
    CTV_COMEDY("comedy"),
    CTV_LIFE("life"),
    CTV_SCI_FI("space"),
    DISCOVERY("disc"),
    ANIMAL_PLANET("animal"),
    INVESTIGATION_DISCOVERY("discid"),
    DISCOVERY_SCIENCE("sci"),
    DISCOVERY_VELOCITY("discv"),
    MTV("mtv"),
    MUCH("much"),
    EONLINE("enow");

    companion object {

        /**
         * For example, "DISCID" returns INVESTIGATION_DISCOVERY, and an unknown code returns null.
         */
        fun getByCode(code: String): CtvSubscriptionType? {
            return values().find { type ->
                type.value.equals(code, true)
            }
        }
    }
}
