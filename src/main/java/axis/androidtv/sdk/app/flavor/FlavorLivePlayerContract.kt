/*
 * Live playback hooks for each flavor: the content ID choice, which can depend on channel-switcher
 * origin, the playback language, and flags for captions, schedule subtitle, pause, default
 * destination and image type.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.client.util.image.ImageType
import axis.androidtv.sdk.app.player.model.ContentId
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel

interface FlavorLivePlayerContract {
    fun liveContentId(contentId: ContentId, isFromChannelSwitcher: Boolean): String
    fun livePlaybackLanguage(playerViewModel: PlayerViewModel): String?
    val liveDisplayCC: Boolean
    val liveDisplayScheduleAsSubtitle: Boolean
    val livePauseShouldAlwaysPausePlayer: Boolean
    val liveDestinationDefault: String
    val liveItemSummaryImageType: ImageType
}
