/*
 * Maps uppercase hub key strings to drawable resource IDs through one read-only map kept on the
 * companion object, so callers read it without creating an instance.
 */
package awl.application.content

import awl.application.R

class HeroBrandLogoMapper {
    companion object {
        /**
         * Keys match exactly and case-sensitively: an unlisted key such as "CTVNEWSHUB" gives null
         * from get, so callers must handle a missing drawable.
         */
        val enumMap = mapOf(
                "CTVHUB" to R.drawable.ic_ctv_hero_logo,
                "CTVCOMEDYHUB" to R.drawable.ic_comedy_ctv_logo,
                "CTVDRAMAHUB" to R.drawable.ic_drama_ctv_logo,
                "CTVLIFEHUB" to R.drawable.ic_life_ctv_logo,
                "CTVSCIFIHUB" to R.drawable.ic_scifi_ctv_logo,
                "CTVTHROWBACKHUB" to R.drawable.ic_throwback_ctv_logo,
                "CTVSNACKABLEHUB" to R.drawable.ic_snackable_ctv_logo,
                "CTVMOVIESHUB" to R.drawable.ic_movies_ctv_logo,
                "CTVMTVHUB" to R.drawable.ic_mtv_logo,
                "CTVMUCHHUB" to R.drawable.ic_much_logo
        )
    }
}
