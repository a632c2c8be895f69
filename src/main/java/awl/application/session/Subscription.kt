/*
 * Lists brand subscription packages. Each one pairs a lowercase resource code and an upper-case
 * value with a package name string resource and a brand icon drawable. No constant passes
 * primaryLanguage, so every one gets R.string.english_code. ofResourceCode finds a constant by
 * resource code, ignoring case, and returns null when none matches.
 */
package awl.application.session

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import awl.application.R

enum class Subscription(val resourceCode: String,
                        val uaValue: String,
                        val localizedUIValue: Int,
                        @DrawableRes val brandIcon: Int,
                        @StringRes val primaryLanguage: Int = R.string.english_code) {
    /**
     * The resource code and uaValue can differ from the constant name: CTV_DRAMA has the code
     * "bravo", so lookups must use the code, not the name.
     */
    CTV("ctv", "CTV", R.string.ctv_package_name, R.drawable.ic_ctv_brand_icon),
    CTV_TWO("ctv2", "CTV_TWO", R.string.ctv_two_package_name, R.drawable.ic_ctv_brand_icon),
    CTV_COMEDY("comedy", "CTV_COMEDY", R.string.ctv_comedy_package_name, R.drawable.ic_ctv_comedy_brand_icon),
    CTV_DRAMA("bravo", "CTV_DRAMA", R.string.ctv_drama_package_name, R.drawable.ic_ctv_drama_brand_icon),
    CTV_SCIFI("space", "CTV_SCIFI", R.string.ctv_scifi_package_name, R.drawable.ic_ctv_comedy_scifi_icon),
    CTV_LIFE("life", "CTV_LIFE", R.string.ctv_life_package_name, R.drawable.ic_ctv_life_brand_icon),
    CTV_MTV("mtv", "CTV_MTV", R.string.ctv_mtv_package_name, R.drawable.ic_ctv_mtv_brand_icon),
    CTV_MUCH("much", "CTV_MUCH", R.string.ctv_much_package_name, R.drawable.ic_ctv_much_brand_icon),
    DISCOVERY("disc", "DISCOVERY", R.string.discovery_package_name, R.drawable.ic_discovery_brand_icon),
    DISCOVERY_ANIMAL_PLANET("animal", "ANIMAL_PLANET", R.string.discovery_animal_planet_package_name, R.drawable.ic_discovery_animal_brand_icon),
    DISCOVERY_ID("discid", "INVESTIGATION_DISCOVERY", R.string.discovery_id_package_name, R.drawable.ic_discovery_id_brand_icon),
    DISCOVERY_VELOCITY("discv", "DISCOVERY_VELOCITY", R.string.discovery_velocity_package_name, R.drawable.ic_discovery_velocity_brand_icon),
    DISCOVERY_SCI("sci", "DISCOVERY_SCIENCE", R.string.discovery_science_package_name, R.drawable.ic_discovery_science_brand_icon),
    E("enow", "E_NOW", R.string.e_package_name, R.drawable.ic_e_icon),
    OTHER("", "", R.string.empty_string, R.drawable.ic_blank_brand_icon);

    companion object {
        /**
         * find returns the first match in declaration order, and the comparison ignores case, so
         * "CTV2" resolves to CTV_TWO.
         */
        fun ofResourceCode(resourceCode: String) = values().find { it.resourceCode.equals(resourceCode, true) }
    }
}
