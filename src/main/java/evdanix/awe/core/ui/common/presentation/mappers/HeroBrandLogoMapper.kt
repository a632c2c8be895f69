/*
 * Maps a hero brand key string to the brand's logo drawable, an accessibility description string
 * resource and two size multipliers, one for mobile and one for tablet. Callers resolve a key
 * through ofBrandName and get null for any key with no entry, so a missing logo must be handled by
 * the caller. Every entry keeps the default 1.0 multipliers except NOOVOCINEMA, which shrinks to
 * 0.75 on tablets.
 */
package evdanix.awe.core.ui.common.presentation.mappers

/**
 * Lookup matches brandName, not the constant's name, so the two can differ: CTV matches "CTVHUB"
 * and E matches "EHUB". Renaming a constant leaves lookups unchanged, but editing a brandName
 * string changes which key finds that entry. brandIcon and contentDescription are Android resource
 * ids, and the scale values are plain multipliers that default to 1.0f.
 */
enum class HeroBrandLogoMapper(val brandName: String, val brandIcon: Int, val contentDescription: Int, val mobileScaleOffset: Float = 1.0f, val tabletScaleOffset: Float = 1.0f) {
    CTV("CTVHUB", evdanix.awe.designtokens.common.R.drawable.ic_ctv_hero_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_hub),
    CTV_COMEDY("CTVCOMEDYHUB", evdanix.awe.designtokens.common.R.drawable.ic_comedy_ctv_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_comedy),
    CTV_DRAMA("CTVDRAMAHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_drama_ctv_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_drama),
    CTV_SCIFI("CTVSCIFIHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_scifi_ctv_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_scifi),
    CTV_LIFE("CTVLIFEHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_life_ctv_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_life),
    CTVTHROWBACKHUB("CTVTHROWBACKHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_throwback_ctv_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_throwback),
    CTVMOVIESHUB("CTVMOVIESHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_movies_ctv_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_movies),
    /**
     * Uses the same drawable and description string as NetworkLogoMapper.MUCH, but this entry is
     * found only by the key "CTVMUCHHUB".
     */
    CTV_MUCH("CTVMUCHHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_much_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_much),
    CANALDHUB("CANALDHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_d_noovo_logo, evdanix.awe.core.strings.common.R.string.content_desc_noovo_canal_d),
    INVESTIGATIONHUB("INVESTIGATIONHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_investigation_noovo_logo, evdanix.awe.core.strings.common.R.string.content_desc_noovo_investigation),
    NOOVOHUB("NOOVOHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_noovo_noovo_logo, evdanix.awe.core.strings.common.R.string.content_desc_noovo_hub),
    NOOVOCINEMA("NOOVOCINEMA",
        evdanix.awe.designtokens.common.R.drawable.ic_noovo_cinema_logo, evdanix.awe.core.strings.common.R.string.content_desc_noovo_cinema, mobileScaleOffset = 1.0f, tabletScaleOffset = 0.75f),
    CANALVIEHUB("CANALVIEHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_vie_noovo_logo, evdanix.awe.core.strings.common.R.string.content_desc_noovo_canal_vie),
    ZHUB("ZHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_z_noovo_logo, evdanix.awe.core.strings.common.R.string.content_desc_noovo_z),
    E("EHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_e_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_e),
    USA("USAHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_ctv_usa, evdanix.awe.core.strings.common.R.string.content_desc_ctv_usa),
    OXYGEN("OXYGENHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_ctv_oxygen, evdanix.awe.core.strings.common.R.string.content_desc_ctv_oxygen),
    WILD("CTVWILDHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_ctv_wild, evdanix.awe.core.strings.common.R.string.content_desc_ctv_wild),
    NATURE("CTVNATUREHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_ctv_nature, evdanix.awe.core.strings.common.R.string.content_desc_ctv_nature),
    SPEED("CTVSPEEDHUB",
        evdanix.awe.designtokens.common.R.drawable.ic_ctv_speed, evdanix.awe.core.strings.common.R.string.content_desc_ctv_speed);

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose brandName matches
         * ignoring case, so "ctvhub" and "CtvHub" both give CTV. Surrounding spaces are not
         * trimmed, so " CTVHUB" gives null, and so does an empty string.
         */
        fun ofBrandName(brandName: String): HeroBrandLogoMapper? {
            return entries.find { it.brandName.equals(brandName, ignoreCase = true) }
        }
    }
}
