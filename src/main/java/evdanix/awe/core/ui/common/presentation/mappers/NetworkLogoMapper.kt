/*
 * Maps a network key string to that network's logo drawable, an accessibility description string
 * resource and per-device size multipliers. Callers look up a key through ofBrandName, which
 * ignores case and returns null for an unknown key. It works the same way as HeroBrandLogoMapper
 * but holds a separate set of keys, so a hero key such as "CTVHUB" finds nothing here.
 */
package evdanix.awe.core.ui.common.presentation.mappers

/**
 * In every entry here, brandName is spelled the same as the constant name. Lookups still match
 * brandName, so the two must be kept in sync when an entry is added or renamed. Both scale values
 * default to 1.0f.
 */
enum class NetworkLogoMapper(val brandName: String, val brandIcon: Int, val contentDescription: Int, val mobileScaleOffset: Float = 1.0f, val tabletScaleOffset: Float = 1.0f) {
    BBCONE("BBCONE", evdanix.awe.designtokens.common.R.drawable.ic_bbc_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_bbc_one),
    COMEDYCENTRAL("COMEDYCENTRAL", evdanix.awe.designtokens.common.R.drawable.ic_comedy_central_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_comedy_central),
    CRAVEORIGINALS("CRAVEORIGINALS", evdanix.awe.designtokens.common.R.drawable.ic_crave_original_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_original),
    /**
     * Matches the key "CTV", while HeroBrandLogoMapper.CTV matches "CTVHUB". Both reuse the
     * content_desc_ctv_hub description but draw different logos.
     */
    CTV("CTV", evdanix.awe.designtokens.common.R.drawable.ic_ctv_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_hub),
    /**
     * HBO is the only entry shrunk on both form factors, to 0.6.
     */
    HBO("HBO", evdanix.awe.designtokens.common.R.drawable.ic_hbo_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_hbo_original, mobileScaleOffset = 0.6f, tabletScaleOffset = 0.6f),
    VICE("VICE", evdanix.awe.designtokens.common.R.drawable.ic_vice_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_vice),
    PRIMEURCRAVE("PRIMEURCRAVE", evdanix.awe.designtokens.common.R.drawable.ic_primeur_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_primeur),
    SERIEORIGINALE(
        "SERIEORIGINALE",
        evdanix.awe.designtokens.common.R.drawable.ic_serie_originale_crave_logo,
        evdanix.awe.core.strings.common.R.string.content_desc_crave_serie
    ),
    SHOWTIME("SHOWTIME", evdanix.awe.designtokens.common.R.drawable.ic_showtime_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_showtime),
    STARZ("STARZ", evdanix.awe.designtokens.common.R.drawable.ic_starz_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_starz),
    WOWWORLD("WOWWORLD", evdanix.awe.designtokens.common.R.drawable.ic_wow_world_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_wow_world),
    /**
     * HBOMAX keeps full size on mobile and shrinks only on tablets, to 0.8.
     */
    HBOMAX("HBOMAX", evdanix.awe.designtokens.common.R.drawable.ic_max_original_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_max_original, mobileScaleOffset = 1.0f, tabletScaleOffset = 0.8f),
    OUTTV("OUTTV", evdanix.awe.designtokens.common.R.drawable.ic_outtv_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_out_tv),
    /**
     * Shares its drawable and description with HeroBrandLogoMapper.CTV_MUCH, but the key it
     * answers to is "MUCH".
     */
    MUCH("MUCH", evdanix.awe.designtokens.common.R.drawable.ic_much_logo, evdanix.awe.core.strings.common.R.string.content_desc_ctv_much),
    HBOASIA("HBOASIA", evdanix.awe.designtokens.common.R.drawable.ic_hbo_asia_crave_logo, evdanix.awe.core.strings.common.R.string.content_desc_crave_hbo_asia);

    companion object {
        /**
         * The first match in declaration order wins, and case is ignored, so "hbo" gives HBO. "HBO
         * MAX" gives null because no key contains a space.
         */
        fun ofBrandName(brandName: String): NetworkLogoMapper? {
            return entries.find { it.brandName.equals(brandName, ignoreCase = true) }
        }
    }
}
