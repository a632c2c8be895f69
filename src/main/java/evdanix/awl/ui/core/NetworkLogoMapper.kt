/*
 * Maps a network key string to a logo drawable, a description string resource and mobile and
 * tablet scale factors. ofBrandName looks these up ignoring case and returns null for unknown
 * keys. Here each key equals its constant name.
 */
package evdanix.awl.ui.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import evdanix.awl.ui.R

enum class NetworkLogoMapper(
    val brandName: String,
    @DrawableRes val brandIcon: Int,
    @StringRes val contentDescription: Int,
    val mobileScaleOffset: Float = 1f,
    val tabletScaleOffset: Float = 1f
) {
    BBCONE(
        "BBCONE",
        R.drawable.ic_bbc_crave_logo,
        R.string.content_desc_crave_bbc_one
    ),
    COMEDYCENTRAL(
        "COMEDYCENTRAL",
        R.drawable.ic_comedy_central_crave_logo,
        R.string.content_desc_crave_comedy_central
    ),
    CRAVEORIGINALS(
        "CRAVEORIGINALS",
        R.drawable.ic_crave_original_logo,
        R.string.content_desc_crave_original
    ),
    /**
     * The key is "CTV", unlike "CTVHUB" in HeroBrandLogoMapper. The two enums are searched
     * separately, but this entry reuses the hub description string.
     */
    CTV(
        "CTV",
        R.drawable.ic_ctv_crave_logo,
        R.string.content_desc_ctv_hub
    ),
    /**
     * The fourth and fifth positional arguments set both the mobile and tablet factors to 0.6f.
     */
    HBO(
        "HBO",
        R.drawable.ic_hbo_crave_logo,
        R.string.content_desc_crave_hbo_original,
        0.6f,
        0.6f
    ),
    VICE(
        "VICE",
        R.drawable.ic_vice_crave_logo,
        R.string.content_desc_crave_vice
    ),
    PRIMEURCRAVE(
        "PRIMEURCRAVE",
        R.drawable.ic_primeur_crave_logo,
        R.string.content_desc_crave_primeur
    ),
    SERIEORIGINALE(
        "SERIEORIGINALE",
        R.drawable.ic_serie_originale_crave_logo,
        R.string.content_desc_crave_serie
    ),
    SHOWTIME(
        "SHOWTIME",
        R.drawable.ic_showtime_crave_logo,
        R.string.content_desc_crave_showtime
    ),
    STARZ(
        "STARZ",
        R.drawable.ic_starz_crave_logo,
        R.string.content_desc_crave_starz
    ),
    WOWWORLD(
        "WOWWORLD",
        R.drawable.ic_wow_world_crave_logo,
        R.string.content_desc_crave_wow_world
    ),
    /**
     * Only the tablet factor changes, to 0.8f; mobile stays at 1f.
     */
    HBOMAX(
        "HBOMAX",
        R.drawable.ic_max_original_crave_logo,
        R.string.content_desc_crave_max_original,
        tabletScaleOffset = 0.8f
    ),
    MTV(
        "MTV",
        R.drawable.ic_mtv_crave_logo,
        R.string.content_desc_ctv_mtv
    ),
    OUTTV(
        "OUTTV",
        R.drawable.ic_outtv_crave_logo,
        R.string.content_desc_crave_out_tv
    ),
    MUCH(
        "MUCH",
        R.drawable.ic_much_logo,
        R.string.content_desc_ctv_much
    ),
    HBOASIA(
        "HBOASIA",
        R.drawable.ic_hbo_asia_crave_logo,
        R.string.content_desc_crave_hbo_asia
    );

    companion object {

        /**
         * Matching uses equality, not prefix: "hbo" returns HBO, never HBOMAX or HBOASIA, and
         * "Max" returns null.
         */
        fun ofBrandName(brandName: String): NetworkLogoMapper? {
            // Keys are unique, so declaration order does not affect the result.
            return values().firstOrNull { it.brandName.equals(brandName, ignoreCase = true) }
        }
    }
}
