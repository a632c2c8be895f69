/*
 * Crave-brand channel metadata returned by channelLogos, each entry pairing a lowercase spaced
 * value, a page path and a logo drawable.
 */
package axis.androidtv.sdk.app.template.page.model

import axis.androidtv.sdk.app.R

enum class CraveChannelLogo(override val value: String,
                            override val pagePath: String,
                            override val logoRes: Int) : IChannelMetaProvider {
    CraveHBO("crave hbo", "crave-hbo", R.drawable.ic_crave_channel_hbo),
    CraveWowWorld("crave wow world", "crave-wow-world", R.drawable.ic_crave_channel_wow_world),
    CraveVice("crave vice", "crave-vice", R.drawable.ic_crave_channel_vice),
    CraveStarz("crave starz", "crave-starz", R.drawable.ic_crave_channel_starz),
    CraveOriginal("crave original", "crave-original", R.drawable.ic_crave_channel_crave_original),
    CraveBBC("crave bbc", "crave-bbc", R.drawable.ic_crave_channel_bbc),
    CraveComedyCentral("crave comedy central", "crave-comedy-central", R.drawable.ic_crave_channel_comedy_central),
    CraveShowtime("crave showtime", "crave-showtime", R.drawable.ic_crave_channel_showtime),
    CraveSuperEcran("crave super ecran", "crave-super-ecran", R.drawable.ic_crave_channel_super_ecran),
    /**
     * The kids and collections entries drop the "crave-" prefix that the other paths share, using
     * "kids" and "collections".
     */
    CraveKids("crave kids", "kids", R.drawable.ic_crave_channel_kids),
    /**
     * The transparent placeholder drawable means this entry shows no visible logo.
     */
    CraveCollections("crave collections", "collections", R.drawable.transparent_placeholder);
}
