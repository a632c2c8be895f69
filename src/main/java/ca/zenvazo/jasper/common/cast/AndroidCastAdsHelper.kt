package ca.zenvazo.jasper.common.cast

import android.content.Context

import ca.zenvazo.jasper.common.cast.utils.SessionListener
import ca.zenvazo.jasper.common.cast.utils.wrapRemoteMediaClient
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.google.android.gms.cast.AdBreakInfo
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import org.reactivestreams.Publisher

/**
 * The ad state of the cast receiver, read from the media status of the current remote media
 * client (its ad breaks, the break and clip playing and the time into the clip); with no session,
 * no ad plays and there are no breaks.
 */
internal class AndroidCastAdsHelper(context: Context, sessionListener: SessionListener) {
    private val mediaStatus: Publisher<JasperOptional<MediaStatus>> = sessionListener
        .wrapRemoteMediaClient(
            wrap = { ColdPublisher(MediaStatusPublisher(it)) },
            defaultObject = JasperOptional()
        )
        .shared()

    val isAdSessionActive: Publisher<Boolean> = mediaStatus
        .map { it.value?.isPlayingAd ?: false }
        .distinctUntilChanged()

    val adBreakList: Publisher<List<JasperAdBreak>> = mediaStatus
        .map { status -> status.value?.mediaInfo?.adBreaks.orEmpty().map { it.toJasperAdBreak() } }
        .distinctUntilChanged()

    /** The 0-based index of the playing clip in its break; 0 when no ad plays. */
    val currentAdBreakClipIndex: Publisher<Int> = mediaStatus
        .map { status ->
            val clipId = status.value?.adBreakStatus?.breakClipId
            status.value?.currentAdBreak?.breakClipIds?.indexOf(clipId)?.coerceAtLeast(0) ?: 0
        }
        .distinctUntilChanged()

    val currentAdBreakTotalNumberOfClips: Publisher<Int> = mediaStatus
        .map { it.value?.currentAdBreak?.breakClipIds?.size ?: 0 }
        .distinctUntilChanged()

    val currentAdBreakClipPositionInMs: Publisher<Long> = mediaStatus
        .map { it.value?.adBreakStatus?.currentBreakClipTimeInMs?.coerceAtLeast(0) ?: 0L }
        .distinctUntilChanged()

    /** The playing clip's duration less the time into it, never below 0. */
    val currentAdBreakClipRemainingTimeInMs: Publisher<Long> = mediaStatus
        .map { status ->
            val clipDuration = status.value?.currentAdBreakClip?.durationInMs ?: 0L
            val clipPosition = status.value?.adBreakStatus?.currentBreakClipTimeInMs ?: 0L
            (clipDuration - clipPosition).coerceAtLeast(0)
        }
        .distinctUntilChanged()

    /**
     * A break at position 0 is a pre-roll, one at -1 (the end of the content) a post-roll, any
     * other a mid-roll.
     */
    private fun AdBreakInfo.toJasperAdBreak(): JasperAdBreak = JasperAdBreak(
        timestampInMilliseconds = playbackPositionInMs,
        type = when {
            playbackPositionInMs == 0L -> JasperAdBreakType.PRE_ROLL
            playbackPositionInMs < 0L -> JasperAdBreakType.POST_ROLL
            else -> JasperAdBreakType.MID_ROLL
        },
        inStreamAd = isEmbedded,
        durationInMilliseconds = durationInMs.takeIf { it > 0 }
    )

    /**
     * Emits the client's media status at once, then on each status update and progress tick
     * (the ad clip time moves with the progress), until its subscription is cancelled.
     */
    private class MediaStatusPublisher(private val client: RemoteMediaClient) :
        (CancellableManager) -> Publisher<JasperOptional<MediaStatus>> {
        override fun invoke(cancellableManager: CancellableManager): Publisher<JasperOptional<MediaStatus>> {
            val status = Publishers.behaviorSubject<JasperOptional<MediaStatus>>()
            val update = { status.value = JasperOptional(client.mediaStatus) }
            val callback = object : RemoteMediaClient.Callback() {
                override fun onStatusUpdated() = update()
                override fun onAdBreakStatusUpdated() = update()
            }
            val progressListener = RemoteMediaClient.ProgressListener { _, _ -> update() }

            UIThreadDispatchQueue().dispatch {
                client.registerCallback(callback)
                client.addProgressListener(progressListener, PROGRESS_INTERVAL_MS)
                update()
            }
            cancellableManager.add {
                UIThreadDispatchQueue().dispatch {
                    client.unregisterCallback(callback)
                    client.removeProgressListener(progressListener)
                }
            }

            return status
        }
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 1000L
    }
}
