/*
 * Holds optional click callbacks for featured content, episodes and the season upsell button.
 * Every callback starts null, so code that fires one has to check for null before invoking it.
 */
package evdanix.awl.ui.widget.models

import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

/**
 * Optional click callbacks for featured content and episode items.
 */
class FeaturedContentEventReceiver {
    var onEpisodeThumbnailClick: ((Episode, String?, Int?, MParticleShelfType?, String?) -> Unit)? = null
    var onFeaturedContentThumbnailClick: ((ContentDataUI.FeaturedContentUI) -> Unit)? = null
    var onSeasonUpsellCtaClick: (() -> Unit)? = null
    var onEpisodeInfoCellClick: ((ContentDataUI.EpisodeUI?) -> Unit)? = null
    var onFeaturedContentInfoCellClick: ((ContentDataUI.FeaturedContentUI?) -> Unit)? = null
}
