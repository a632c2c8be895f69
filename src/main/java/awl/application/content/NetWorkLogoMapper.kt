/*
 * Maps uppercase network key strings to drawable resource IDs through one read-only map on the
 * companion object, read directly by callers without an instance.
 */
package awl.application.content

import awl.application.R

class NetWorkLogoMapper {
    companion object {
        /**
         * Keys match exactly: "HBO" and "HBOMAX" are separate entries with different drawables,
         * while "hbo" or any unlisted key gives null from get, so callers need a fallback.
         */
        val enumMap = mapOf(
                "BBCONE" to R.drawable.ic_bbc_crave_logo,
                "COMEDYCENTRAL" to R.drawable.ic_comedy_central_crave_logo,
                "CRAVEORIGINALS" to R.drawable.ic_crave_original_logo,
                "CTV" to R.drawable.ic_ctv_crave_logo,
                "HBO" to R.drawable.ic_hbo_crave_logo,
                "PRIMEURCRAVE" to R.drawable.ic_primeur_crave_logo,
                "SERIEORIGINALE" to R.drawable.ic_serie_originale_crave_logo,
                "SHOWTIME" to R.drawable.ic_showtime_crave_logo,
                "STARZ" to R.drawable.ic_starz_crave_logo,
                "WOWWORLD" to R.drawable.ic_wow_world_crave_logo,
                "HBOMAX" to R.drawable.ic_hbo_max_crave_logo,
                "MTV" to R.drawable.ic_mtv_crave_logo
        )
    }
}
