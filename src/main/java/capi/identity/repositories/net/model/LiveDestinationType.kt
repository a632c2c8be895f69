/*
 * Lists the live destinations the app can target and groups them into per-network lists. Each
 * destination carries a destination name, a global flag and a collection id. Each grouping getter
 * builds a new list every time it is read. STARZ and SUPER_ECRAN appear in both Crave lists, so
 * one destination can belong to more than one group.
 */
package capi.identity.repositories.net.model

/**
 * Only CTV has isGlobal set to true. Several entries share one collectionId; for example, every
 * CTV-network channel except CTV itself uses 4314.
 */
enum class LiveDestinationType constructor(val destinationName: String, val isGlobal: Boolean, val collectionId: String) {
    // CTV Network
    CTV("ctv_hub", true, "4126"),
    COMEDY("ctvcomedy_hub", false, "4314"),
    DRAMA("ctvdrama_hub", false, "4314"),
    SCIFI("ctvscifi_hub", false, "4314"),
    LIFE("ctvlife_hub", false, "4314"),
    MTV("ctvmtv_hub", false, "4314"),
    MUCH("ctvmuch_hub", false, "4314"),
    DISCOVERY("discovery_hub", false, "4314"),
    DISCOVERY_ANIMALPLANET("animalplanet_hub", false, "4314"),
    DISCOVERY_SCIENCE("discoveryscience_hub", false, "4314"),
    DISCOVERY_VELOCITY("velocity_hub", false, "4314"),
    DISCOVERY_INVESTIGATION("id_hub", false, "4314"),
    EONLINE("e_hub", false, "4314"),

    // Crave Network
    CRAVEP("craveplus_atexace", false, "5019"),
    CRAVEP_SUBSCRIPTION_V2("crave_atexace", false, "2575"),
    STARZ("starz_atexace", false, "2575"),
    SUPER_ECRAN("se_atexace", false, "2575"),

    // Noovo Network
    NOOVO("noovo_hub", false, "5075"),
    CANAL_VIE("canalvie_hub", false, "5075"),
    Z("z_hub", false, "5075"),
    CANAL_D("canald_hub", false, "5075"),
    INVESTIGATION("investigation_hub", false, "5075"),
    VRAK("vrak_hub", false, "5075"),

    // TSN Network
    TSN("tsn_digital", false, "83");

    companion object {
        val ctvChannels: List<LiveDestinationType>
            get() = listOf(CTV, COMEDY, DRAMA, SCIFI, LIFE, MTV, MUCH, DISCOVERY, DISCOVERY_ANIMALPLANET, DISCOVERY_SCIENCE, DISCOVERY_VELOCITY, DISCOVERY_INVESTIGATION, EONLINE)

        val craveChannels: List<LiveDestinationType>
            get() = listOf(CRAVEP, STARZ, SUPER_ECRAN)

        /**
         * Differs from craveChannels only in its first entry: CRAVEP_SUBSCRIPTION_V2 (collection
         * 2575) replaces CRAVEP (collection 5019).
         */
        val craveSubscriptionV2Channels: List<LiveDestinationType>
            get() = listOf(CRAVEP_SUBSCRIPTION_V2, STARZ, SUPER_ECRAN)

        val noovoChannels: List<LiveDestinationType>
            get() = listOf(NOOVO, CANAL_VIE, Z, CANAL_D, INVESTIGATION, VRAK)

        val tsnChannels: List<LiveDestinationType>
            get() = listOf(TSN)
    }
}
