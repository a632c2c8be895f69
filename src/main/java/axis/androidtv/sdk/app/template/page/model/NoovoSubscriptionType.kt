/*
 * Maps Noovo subscription codes to entries; getByCode matches ignoring case and returns null when
 * nothing matches.
 */
package axis.androidtv.sdk.app.template.page.model

enum class NoovoSubscriptionType(val value: String) {
    CANAL_D("cand"),
    CANAL_VIE("canv"),
    INVESTIGATION("invn"),
    VRAK("vrak"),
    Z("ztele");

    companion object {

        fun getByCode(code: String): NoovoSubscriptionType? {
            return values().find { type ->
                type.value.equals(code, true)
            }
        }
    }
}
