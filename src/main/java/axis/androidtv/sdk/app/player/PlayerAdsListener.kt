/*
 * Forwards ad callbacks to the player fragment. Each callback updates volume, accessibility
 * announcements and the playback analytics data provider, then fires a tracker event. Pod start
 * turns playWhenReady on and stores an AdPodInfoModel. Per-ad start stores a full AdInfoModel only
 * once the player reports a duration. Per-ad finish records the watched duration and stores a
 * reduced model. Whether an ad is pre-, mid- or post-roll is worked out from the timeline time of
 * the current ad group.
 */
package axis.androidtv.sdk.app.player

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.player.ads.AdsListener
import axis.androidtv.sdk.app.player.model.AdInfoModel
import axis.androidtv.sdk.app.player.model.AdPodInfoModel
import axis.androidtv.sdk.app.player.model.AdType
import axis.androidtv.sdk.app.player.model.MidRollAdType
import axis.androidtv.sdk.app.player.model.PostRollAdType
import axis.androidtv.sdk.app.player.model.PreRollAdType
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import bell.util.ConfigUtil
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import java.util.concurrent.TimeUnit

/**
 * Couples the [AdsListener] callbacks with any additional behaviour required
 * by the [PlayerFragment]
 */
class PlayerAdsListener(
    private val onAdStarted: Action?,
    private val fragment: PlayerFragment,
    private val playerSurface: PlayerSurface,
    private val onAdFinished: Action?,
) : AdsListener {

    /**
     * maxDuration is truncated by toLong, so 30.9 becomes 30. The pod index is stored as a string.
     */
    override fun onAdPodStarted(podIndex: Int, maxDuration: Double) {
        AxisLogger.instance().i("TAG_PLAYER", "onAdStarted")
        onAdStarted?.call()
        // Forces playback on; if the player view has no player, this step is skipped.
        fragment.playerView.player?.playWhenReady = true
        fragment.setAdVolume(playerSurface)
        fragment.playbackAnalyticsDataProvider.adPodInfoModel = (
            AdPodInfoModel(
                podIndex.toString(),
                playerSurface.player?.getAdType(),
                maxDuration.toLong()
            )
        )
        fragment.playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.AD_BREAK_START)
    }

    override fun onAdPodFinished() {
        AxisLogger.instance().i("TAG_PLAYER", "onAdFinished")
        onAdFinished?.call()
        // Only these two configs reset the player to full volume (1f) when the pod ends; others
        // keep whatever volume is set.
        if (ConfigUtil.isCtv() || ConfigUtil.isCrave()) {
            playerSurface.player?.volume = 1f
        }
        // Tells the data provider that content playback has started again after the pod.
        fragment.playbackAnalyticsDataProvider.onContentPlaybackStarted(isStarted = true)
        fragment.playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.AD_BREAK_END)
    }

    override fun onAdStarted(
        adPosition: Int,
        podIndex: Int,
        adId: String,
        totalAds: Int,
        adTitle: String,
        advertiserName: String,
    ) {
        AxisLogger.instance().i("TAG_PLAYER", "onAdPeriodStarted")
        // The first-ad wording is used unless there are several ads and this is not the first. For
        // example, 2 of 3 uses other_ad_announcement, while 1 of 3 or 1 of 1 uses
        // first_ad_announcement.
        val announcement = if (totalAds > 1 && adPosition > 1) {
            fragment.getString(R.string.other_ad_announcement, adPosition, totalAds)
        } else {
            fragment.getString(R.string.first_ad_announcement, adPosition, totalAds)
        }
        fragment.announceAds(announcement)

        // The ad id is recorded as watched before the duration check below, so it is kept even
        // when no AdInfoModel is built.
        fragment.playbackAnalyticsDataProvider.addToWatchedAdId(adId)
        fragment.setAdVolume(playerSurface)
        playerSurface.player?.let { player ->
            if (player.duration == C.TIME_UNSET) return@let
            fragment.playerView.hideController()
            // The duration is truncated from milliseconds to whole seconds and then made a Double,
            // so 15750 ms gives 15.0.
            fragment.playbackAnalyticsDataProvider
                .adInfoModel = (
                    AdInfoModel(
                        adId,
                        player.getAdType(),
                        player.currentAdIndexInAdGroup.toLong(),
                        TimeUnit.MILLISECONDS.toSeconds(player.duration).toDouble(),
                        adTitle,
                        advertiserName
                    )
                )
            // FIRST_AD_START fires before AD_START only for position 1.
            if (adPosition == 1) {
                fragment.playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.FIRST_AD_START)
            }
            fragment.playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.AD_START)
        }
    }

    override fun onAdFinished(
        adPosition: Int,
        adId: String,
        totalAds: Int,
        duration: Double,
    ) {
        AxisLogger.instance().i("TAG_PLAYER", "onAdPeriodFinished")
        if (ConfigUtil.isCtv() || ConfigUtil.isCrave()) {
            playerSurface.player?.volume = 1f
        }
        // The last ad of the pod is the one whose position equals the total, e.g. 3 of 3.
        // ALL_AD_END and the resuming announcement are then issued before the per-ad AD_END.
        if (adPosition == totalAds) {
            fragment.playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.ALL_AD_END)
            fragment.announceAds(fragment.getString(R.string.resuming_playback_announcement))

        }

        fragment.playbackAnalyticsDataProvider.addDurationWatchedAd(durationSec = duration)
        // This model sets only id, duration and index, and the other fields take the constructor
        // defaults. With no player, the index is 0.
        fragment.playbackAnalyticsDataProvider.adInfoModel = (
            AdInfoModel(
                id = adId,
                duration = duration,
                adIndex = playerSurface.player?.currentAdIndexInAdGroup?.toLong() ?: 0L,
            )
        )
        fragment.playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.AD_END)
    }

    /**
     * Fetch failures are only logged and are not reported to the tracker.
     */
    override fun onAdFetchError() {
        AxisLogger.instance().e("TAG_PLAYER", "--- onAdFetchError")
    }

    override fun onAdError(adErrorEvent: AdErrorEvent?) {
        AxisLogger.instance().e("TAG_PLAYER", "--- onAdError: ${adErrorEvent?.error}")
        // The ad error is wrapped as the cause of a new Throwable, even when the event is null.
        fragment.playerAnalyticsTracker.onError(AnalyticsError(Throwable(adErrorEvent?.error)))
    }

    /**
     * Returns post-roll for C.TIME_END_OF_SOURCE, pre-roll for 0 and mid-roll for any other time,
     * e.g. a group at 600000000 µs. If reading the period throws, the time falls back to 0 and the
     * ad is reported as pre-roll.
     */
    private fun ExoPlayer.getAdType(): AdType {
        val currentAdGroupIndex = this.currentAdGroupIndex
        val adGroupTimeUs = try {
            this.currentTimeline.getPeriod(this.currentPeriodIndex, Timeline.Period())
                .getAdGroupTimeUs(currentAdGroupIndex)
        } catch (e: Exception) {
            AxisLogger.instance().e("TAG_PLAYER", "Get adGroupTimeUs error: ${e.message}", e)
            0L
        }
        return when (adGroupTimeUs) {
            C.TIME_END_OF_SOURCE -> PostRollAdType
            0L -> PreRollAdType
            else -> MidRollAdType
        }
    }
}
