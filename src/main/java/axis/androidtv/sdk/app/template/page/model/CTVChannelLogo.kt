/*
 * Lists CTV-brand channels, each pairing a lookup value, a page path and a landing-logo drawable.
 * It implements IChannelMetaProvider so that channelLogos can return these entries when the app
 * runs as CTV.
 */
package axis.androidtv.sdk.app.template.page.model

import axis.androidtv.sdk.app.R

enum class CTVChannelLogo(override val value: String,
                          override val pagePath: String,
                          override val logoRes: Int) : IChannelMetaProvider {
    CTVDrama("ctv drama", "ctv-drama", R.drawable.ctv_drama_channel_landing),
    CTVSciFI("ctv sci fi", "ctv-sci-fi", R.drawable.ctv_sci_fi_channel_landing),
    CTVLife("ctv life", "ctv-life", R.drawable.ctv_life_channel_landing),
    CTVMovies("ctv movies", "ctv-movies", R.drawable.ctv_movies_channel_landing),
    CTVComedy("ctv comedy", "ctv-comedy", R.drawable.ctv_comedy_channel_landing),
    CTVThrowback("ctv throwback", "ctv-throwback", R.drawable.ctv_throwback_channel_landing),
    /**
     * Unlike its neighbours, the summer hub reuses the generic ctv_channel_landing drawable rather
     * than a channel-specific one.
     */
    CTVSummerHub("ctv summer hub", "ctv-summer-hub", R.drawable.ctv_channel_landing),
    CTVSnackable("ctv snackable", "ctv-snackable", R.drawable.ctv_snackable_channel_landing),
    CTVMTV("ctv mtv", "ctv-mtv", R.drawable.ctv_mtv_channel_landing),
    CTVMUCH("ctv much", "ctv-much", R.drawable.ctv_much_channel_landing),
    /**
     * The Discovery entries use underscored names as both value and path, unlike the spaced value
     * and hyphenated path pattern of the CTV entries above.
     */
    DISCOVERY("discovery", "discovery", R.drawable.discovery_top_mini_logo),
    DISCOVERY_ANIMALPLANET("discovery_animalplanet", "discovery_animalplanet", R.drawable.animal_planet_top_mini_logo),
    DISCOVERY_SCIENCE("discovery_science", "discovery_science", R.drawable.sci_top_mini_logo),
    DISCOVERY_VELOCITY("discovery_velocity", "discovery_velocity", R.drawable.velocity_top_mini_logo),
    DISCOVERY_INVESTIGATION("discovery_investigation", "discovery_investigation", R.drawable.id_top_mini_logo),
    /**
     * This pagePath is a full path beginning with a slash, while every other entry holds a bare
     * slug.
     */
    EONLINE("eonline", "/channel-landing/eonline", R.drawable.ctv_eonline_channel_landing);
}
