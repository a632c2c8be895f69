/*
 * Maps lowercase hub destination codes to display titles and offers case-insensitive lookup by
 * code. isCodeValid and getByCode walk the same constants with the same comparison, so getByCode
 * returns null exactly when isCodeValid is false.
 */
package axis.androidtv.sdk.app.template.pageentry.model

import kotlin.jvm.JvmStatic

/**
 * Each constant pairs a code, as stored on items, with the title shown to users; several titles
 * reuse a brand name without the CTV prefix.
 */
enum class DestinationType(val value: String, val title: String) {
    CTV_HUB("ctv_hub", "CTV"),
    CTVCOMEDY_HUB("ctvcomedy_hub", "CTV Comedy"),
    CTVSCIFI_HUB("ctvscifi_hub", "CTV Scifi"),
    CTVDRAMA_HUB("ctvdrama_hub", "CTV Drama"),
    CTVLIFE_HUB("ctvlife_hub", "CTV Life"),
    CTVMOVIES_HUB("ctvmovies_hub", "CTV Movies"),
    CTVSNACKABLE_HUB("ctvsnackable_hub", "CTV Snackable"),
    CTVTHROWBACK_HUB("ctvthrowback_hub", "CTV Throwback"),
    CTVMTV_HUB("ctvmtv_hub", "MTV"),
    CTVMUCH_HUB("ctvmuch_hub", "MUCH"),
    DISCOVERY_HUB("discovery_hub", "Discovery"),
    ANIMALPLANET_HUB("animalplanet_hub", "Animal Planet"),
    VELOCITY_HUB("velocity_hub", "Velocity"),
    DISCOVERYSCIENCE_HUB("discoveryscience_hub", "Discovery science"),
    ID_HUB("id_hub", "Investigation Discovery"),
    EONLINE("e_hub", "Eonline"),
    CANAL_D("canald_hub", "Canal D"),
    CANAL_VIE("canalvie_hub", "Canal Vie"),
    INVESTIGATION("investigation_hub", "Investigation"),
    VRAK("vrak_hub", "Vrak"),
    Z("z_hub", "Z"),
    NOOVO("noovo_hub", "Noovo");

    companion object {
        @JvmStatic
        fun isCodeValid(code: String?) = values().any {
            it.value.equals(code, ignoreCase = true)
        }

        @JvmStatic
        fun getByCode(code: String?) = values().find {
            it.value.equals(code, ignoreCase = true)
        }
    }
}
