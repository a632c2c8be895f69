/*
 * Open base for the player flags: only metadata and canNotPlayPauseAds are on, and subclasses can
 * override the constant values.
 */
package axis.androidtv.sdk.app.flavor

open class FlavorVODPlayerDefault : FlavorVODPlayerContract {

    override val playerDisplaySubtitle: Boolean = false
    override val playerChannelLogoVisible: Boolean = false
    override val playerMetadataVisible: Boolean = true
    override val playerDisplayEpisodeNameInsteadOfTitle: Boolean = false
    override val canNotPlayPauseAds: Boolean = true
}
