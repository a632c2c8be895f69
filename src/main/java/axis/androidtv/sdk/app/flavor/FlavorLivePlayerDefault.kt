/*
 * Default live playback: the raw content ID, a null language, all flags off, an empty default
 * destination and the logo image type.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.client.util.image.ImageType
import axis.androidtv.sdk.app.player.model.ContentId
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.ui.image.AppImageType

open class FlavorLivePlayerDefault : FlavorLivePlayerContract {
    /**
     * isFromChannelSwitcher is ignored here, and the ID passes through unchanged.
     */
    override fun liveContentId(contentId: ContentId, isFromChannelSwitcher: Boolean): String =
        contentId.contentId

    override fun livePlaybackLanguage(playerViewModel: PlayerViewModel): String? {
        return null
    }

    override val liveDisplayCC: Boolean = false
    override val liveDisplayScheduleAsSubtitle: Boolean = false
    override val livePauseShouldAlwaysPausePlayer: Boolean = false
    override val liveDestinationDefault: String = ""
    /**
     * Resolved once per instance at construction through AppImageType.fromString.
     */
    override val liveItemSummaryImageType: ImageType = AppImageType.fromString("logo")
}
