/*
 * Maps a brand key string to a logo drawable, an accessibility description string resource and two
 * scale factors, one for mobile and one for tablet. Each constant holds the key it answers to.
 * ofBrandName walks the constants in declaration order and returns the first whose key matches,
 * ignoring case, or null when none does.
 */
package evdanix.awl.ui.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import evdanix.awl.ui.R

/**
 * Both scale factors default to 1f, so a constant that omits them keeps 1f on mobile and tablet.
 */
enum class HeroBrandLogoMapper(
    val brandName: String,
    @DrawableRes val brandIcon: Int,
    @StringRes val contentDescription: Int,
    val mobileScaleOffset: Float = 1f,
    val tabletScaleOffset: Float = 1f
) {
    /**
     * Lookup goes by the string key, not the constant name, so CTV answers to "CTVHUB", and
     * renaming a constant leaves matching unchanged.
     */
    CTV(
        "CTVHUB",
        R.drawable.ic_ctv_hero_logo,
        R.string.content_desc_ctv_hub
    ),
    CTV_COMEDY(
        "CTVCOMEDYHUB",
        R.drawable.ic_comedy_ctv_logo,
        R.string.content_desc_ctv_comedy
    ),
    CTV_DRAMA(
        "CTVDRAMAHUB",
        R.drawable.ic_drama_ctv_logo,
        R.string.content_desc_ctv_drama
    ),
    CTV_SCIFI(
        "CTVSCIFIHUB",
        R.drawable.ic_scifi_ctv_logo,
        R.string.content_desc_ctv_scifi
    ),
    CTV_LIFE(
        "CTVLIFEHUB",
        R.drawable.ic_life_ctv_logo,
        R.string.content_desc_ctv_life
    ),
    CTVTHROWBACKHUB(
        "CTVTHROWBACKHUB",
        R.drawable.ic_throwback_ctv_logo,
        R.string.content_desc_ctv_throwback
    ),
    CTVMOVIESHUB(
        "CTVMOVIESHUB",
        R.drawable.ic_movies_ctv_logo,
        R.string.content_desc_ctv_movies
    ),
    CTV_MTV(
        "CTVMTVHUB",
        R.drawable.ic_mtv_logo,
        R.string.content_desc_ctv_mtv
    ),
    /**
     * Shares its drawable and description resource with MUCH in NetworkLogoMapper.
     */
    CTV_MUCH(
        "CTVMUCHHUB",
        R.drawable.ic_much_logo,
        R.string.content_desc_ctv_much
    ),
    CANALDHUB(
        "CANALDHUB",
        R.drawable.ic_d_noovo_logo,
        R.string.content_desc_noovo_canal_d
    ),
    INVESTIGATIONHUB(
        "INVESTIGATIONHUB",
        R.drawable.ic_investigation_noovo_logo,
        R.string.content_desc_noovo_investigation
    ),
    NOOVOHUB(
        "NOOVOHUB",
        R.drawable.ic_noovo_noovo_logo,
        R.string.content_desc_noovo_hub
    ),
    /**
     * The only constant here with a non-default factor: tablet is 0.75f, and mobile stays at 1f.
     */
    NOOVOCINEMA(
        "NOOVOCINEMA",
        R.drawable.ic_noovo_cinema_logo,
        R.string.content_desc_noovo_cinema,
        tabletScaleOffset = 0.75f
    ),
    CANALVIEHUB(
        "CANALVIEHUB",
        R.drawable.ic_vie_noovo_logo,
        R.string.content_desc_noovo_canal_vie
    ),
    ZHUB(
        "ZHUB",
        R.drawable.ic_z_noovo_logo,
        R.string.content_desc_noovo_z
    ),
    DISCOVERY_SCI(
        "DISCOVERYSCIENCEHUB",
        R.drawable.ic_discovery_science_logo,
        R.string.content_desc_ctv_discovery_sci
    ),
    DISCOVERY(
        "DISCOVERYHUB",
        R.drawable.ic_discovery_discovery_logo,
        R.string.content_desc_ctv_discovery
    ),
    DISCOVERY_VELOCITY(
        "VELOCITYHUB",
        R.drawable.ic_discovery_velocity,
        R.string.content_desc_ctv_discovery_velocity
    ),
    DISCOVERY_ANIMAL_PLANET(
        "ANIMALPLANETHUB",
        R.drawable.ic_discovery_animalplanet,
        R.string.content_desc_ctv_animal_planet
    ),
    DISCOVERY_ID(
        "IDHUB",
        R.drawable.ic_discovery_id,
        R.string.content_desc_ctv_id
    ),
    E(
        "EHUB",
        R.drawable.ic_e_logo,
        R.string.content_desc_ctv_e
    );

    companion object {

        /**
         * Matching is on the whole string: "ctvhub" gives CTV, but "CTV" or an empty string gives
         * null because no key equals them.
         */
        fun ofBrandName(brandName: String): HeroBrandLogoMapper? {
            // values() builds a fresh array on each call and the scan is linear. Keys are unique,
            // but if one were duplicated, the earlier constant would win.
            return values().firstOrNull { it.brandName.equals(brandName, ignoreCase = true) }
        }
    }
}
