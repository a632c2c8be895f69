/*
 * Callbacks through which the player hands over metadata (online or offline), season, live,
 * blackout and up-next data, reports pause and resume, and is asked for the current playback
 * position.
 */
package ca.zenvazo.lib.vidi

import ca.zenvazo.lib.vidi.player.info.Info
import ca.zenvazo.lib.vidi.player.metadata.VideoMetadata
import ca.zenvazo.lib.vidi.player.offline.OfflinePlaybackData
import ca.zenvazo.lib.vidi.player.upnext.UpNextInfo

interface InternalPlayerEventListener {

	fun onVideoMetadataLoaded(videoMetadata: VideoMetadata)

	fun onVideoMetadataLoaded(offlinePlaybackData: OfflinePlaybackData)

	fun onSeasonInfo(seasonInfo: Info.Season)

	fun onLiveContentInfo(liveContentInfo: Info.LiveContent)

	fun onPause()

	fun onResume()

	/**
	 * SavedInstanceCallback uses this value as the resume point when it saves state for a
	 * recreated activity.
	 */
	fun getPlaybackPosition(): Int

	fun onDrawBlackoutView(blackoutImageUrl: String)

	fun onClearBlackoutView()

	fun onUpnext(upnextInfo: UpNextInfo)

}
