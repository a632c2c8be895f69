package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.ui.widget.rotator.ContentDataUI

// Builds the list item key for an episode from its index.
internal object EpisodeItemKey : Function2<Int, ContentDataUI.EpisodeUI, Any> {
    /**
     * Only the index goes into the key; index 3 gives "showPageMediaTabsEpisodes3".
     */
    override fun invoke(index: Int, episode: ContentDataUI.EpisodeUI) = "showPageMediaTabsEpisodes$index"
}
