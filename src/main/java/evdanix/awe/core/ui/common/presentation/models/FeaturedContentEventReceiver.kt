/*
 * Holds optional click callbacks for featured content, episode thumbnails, info cells and the
 * season upsell button; each starts as null and stays unset until a caller assigns a handler.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class FeaturedContentEventReceiver {
    var onFeaturedContentThumbnailClick: ((ContentDataUI.FeaturedContentUI) -> Unit)? = null
    /**
     * Only the final parameter carries a name; the other four are passed by position.
     */
    var onEpisodeThumbnailClick: ((Episode, String, Int, MParticleShelfType, title: String) -> Unit)? = null
    var onSeasonUpsellCtaClick: (() -> Unit)? = null
    var onFeaturedContentInfoCellClick: ((ContentDataUI.FeaturedContentUI) -> Unit)? = null
    var onEpisodeInfoCellClick: ((ContentDataUI.EpisodeUI) -> Unit)? = null
}
