/*
 * Flags controlling the VOD player's subtitle, logo, metadata, episode-name title and
 * canNotPlayPauseAds.
 */
package axis.androidtv.sdk.app.flavor

interface FlavorVODPlayerContract {
    val playerDisplaySubtitle: Boolean
    val playerChannelLogoVisible: Boolean
    val playerMetadataVisible: Boolean
    val playerDisplayEpisodeNameInsteadOfTitle: Boolean
    val canNotPlayPauseAds: Boolean
}
