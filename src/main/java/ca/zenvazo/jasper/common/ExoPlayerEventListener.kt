/*
 * Turns ExoPlayer listener callbacks into values pushed onto shared BehaviorSubjects: player
 * state, the latest error, duration, live date and the selected video track's size. Playback-state
 * and is-playing callbacks map ExoPlayer states onto JasperPlayerState, with ad playback reported
 * through separate ad states. Errors are sorted by error code into a JasperPlatformPlayerError,
 * but behind-live-window and DRM system errors are first retried up to three times by preparing
 * the player again. Those retry counters reset whenever playback actually starts. For live
 * streams, timeline changes cache the first window so that updateLiveDate can derive a wall-clock
 * instant from the window start plus the content position.
 */
package ca.zenvazo.jasper.common

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorSeverity
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.BehaviorSubject

import kotlinx.datetime.Instant

public class ExoPlayerEventListener(
    private val player: ExoPlayer,
    private val playerState: BehaviorSubject<JasperPlayerState>,
    private val playerError: BehaviorSubject<JasperOptional<JasperPlatformPlayerError>>,
    private val duration: BehaviorSubject<JasperOptional<Long>>,
    private val liveDate: BehaviorSubject<Instant>,
    private val selectedVideoTrackAnalyticsInformation: BehaviorSubject<JasperPlayerTrack.Video>,
    private val exoPlayerTracksHelper: ExoPlayerTracksHelper?,
    private val isLive: Boolean,
) : Player.Listener {

    /**
     * Counts consecutive behind-live-window retries; it is cleared only by resetRetryCounters when
     * playback starts.
     */
    private var behindLiveWindowErrorRetryCounter = 0
    private var drmSystemErrorRetryCounter = 0
    /**
     * Ensures that duration and READY_TO_PLAY are emitted only on the first READY after
     * construction or after a playlist change.
     */
    private var hasBeenReady = false

    /**
     * Only set for live content, from onTimelineChanged; updateLiveDate does nothing while it is
     * null.
     */
    private var window: Timeline.Window? = null

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val information = selectedVideoTrackAnalyticsInformation.value
        // Keeps the other track fields and replaces only the dimensions; if the subject holds no
        // track yet, null is written back.
        selectedVideoTrackAnalyticsInformation.value = information?.copy(
            width = videoSize.width,
            height = videoSize.height,
        )
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Ad tracks are skipped so that the helper only ever sees content tracks.
        if (player.isPlayingAd) {
            return
        }
        exoPlayerTracksHelper?.updatePlayerTracks(tracks)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (player.isPlayingAd) {
            return
        }

        if (isPlaying) {
            playerState.value = JasperPlayerState.PLAYING
            // A successful start grants later errors a fresh set of three retries.
            resetRetryCounters()
        } else if (player.playbackState != Player.STATE_BUFFERING && player.playbackState != Player.STATE_ENDED) {
            playerState.value = JasperPlayerState.PAUSED
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        when (reason) {
            Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED -> {
                // Other transitions, such as automatic or seek ones, keep the flag, so
                // READY_TO_PLAY is not emitted again.
                hasBeenReady = false
            }

            else -> Unit
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> {
                playerState.value = if (player.isPlayingAd) JasperPlayerState.BUFFERING_AD else JasperPlayerState.BUFFERING
            }

            Player.STATE_READY -> {
                if (!hasBeenReady) {
                    hasBeenReady = true

                    // Live duration comes from onTimelineChanged instead.
                    if (!isLive) {
                        val contentDuration = player.contentDuration
                        duration.value = JasperOptional(
                            if (contentDuration == C.TIME_UNSET) {
                                null
                            } else {
                                contentDuration
                            },
                        )
                    }

                    playerState.value = JasperPlayerState.READY_TO_PLAY
                }

                // Runs on every READY, so a first READY while content is not playing emits
                // READY_TO_PLAY and then PAUSED. PLAYING itself is set by onIsPlayingChanged.
                if (player.isPlayingAd) {
                    playerState.value = if (player.isPlaying) JasperPlayerState.PLAYING_AD else JasperPlayerState.PAUSED_AD
                } else {
                    if (!player.isPlaying) {
                        playerState.value = JasperPlayerState.PAUSED
                    }
                }
            }

            Player.STATE_ENDED -> playerState.value = JasperPlayerState.ENDED
            else -> Unit
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        when (error.errorCode) {
            // Content
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                if (shouldRetryBehindLiveWindowError()) {
                    // Jumps back to the default live position and prepares again, returning before
                    // any error is stored. With the limit of 3, the first three occurrences retry
                    // and the fourth is reported.
                    player.seekToDefaultPosition()
                    player.prepare()
                    return
                } else {
                    // Marked RECOVERABLE, so the check at the end of this method leaves the state
                    // unchanged and does not set ERROR.
                    handlePlayerError(error, JasperPlatformPlayerErrorType.LIVE_STREAM_TIMEOUT, JasperPlatformPlayerErrorSeverity.RECOVERABLE)
                }
            }

            PlaybackException.ERROR_CODE_TIMEOUT -> handlePlayerError(error, JasperPlatformPlayerErrorType.TIMEOUT)

            // Media Codec
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED, PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED, PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED, PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED,
            -> handlePlayerError(error, JasperPlatformPlayerErrorType.MEDIA_CODEC)

            // Network
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE ->
                handleHTTPError(error)

            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> handlePlayerError(error, JasperPlatformPlayerErrorType.CONNECTION_LOST)
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> handlePlayerError(error, JasperPlatformPlayerErrorType.NETWORK_TIMEOUT)

            // DRM
            PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR, PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED,
            PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION, PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED,
            PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED, PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DRM_UNSPECIFIED, PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED,
            -> handlePlayerError(error, JasperPlatformPlayerErrorType.DRM)

            PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> {
                if (shouldRetryDrmSystemError()) {
                    // Prepares again without seeking, keeping the current position, and stores no
                    // error.
                    player.prepare()
                    return
                } else {
                    handlePlayerError(error, JasperPlatformPlayerErrorType.DRM)
                }
            }

            else -> handlePlayerError(error, JasperPlatformPlayerErrorType.UNKNOWN)
        }

        // After an error has been stored, any severity other than RECOVERABLE moves the player to
        // ERROR.
        if (playerError.value != null) {
            val severity = playerError.value?.value?.severity
            if (severity != JasperPlatformPlayerErrorSeverity.RECOVERABLE) {
                playerState.value = JasperPlayerState.ERROR
            }
        }
    }

    private fun shouldRetryDrmSystemError(): Boolean {
        // The counter is incremented before the comparison, so calls 1 to 3 return true and every
        // later call returns false until the counters are reset.
        drmSystemErrorRetryCounter += 1
        return drmSystemErrorRetryCounter <= MAX_ERROR_RETRY_COUNT
    }

    private fun shouldRetryBehindLiveWindowError(): Boolean {
        behindLiveWindowErrorRetryCounter += 1
        return behindLiveWindowErrorRetryCounter <= MAX_ERROR_RETRY_COUNT
    }

    private fun resetRetryCounters() {
        drmSystemErrorRetryCounter = 0
        behindLiveWindowErrorRetryCounter = 0
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        when {
            // Non-seek discontinuities, such as automatic transitions, re-sync PLAYING or PAUSED,
            // except during ads or buffering.
            reason != Player.DISCONTINUITY_REASON_SEEK -> // Seeks don't update playerState here
                if (!player.isPlayingAd && player.playbackState != Player.STATE_BUFFERING) {
                    playerState.value = if (player.isPlaying) {
                        JasperPlayerState.PLAYING
                    } else {
                        JasperPlayerState.PAUSED
                    }
                }
        }
    }

    /**
     * Unlike handlePlayerError, the stored code here is the HTTP status, not the ExoPlayer error
     * code. For example, 403 becomes HTTP_FORBIDDEN with code 403, while 502 becomes UNKNOWN with
     * code 502. Both are CRITICAL.
     */
    private fun handleHTTPError(error: PlaybackException) {
        val sourceException = error.cause
        // Only response-code failures get a status-based type; other causes, such as an invalid
        // content type, are stored as UNKNOWN.
        if (sourceException is HttpDataSource.InvalidResponseCodeException) {
            val errorType = when (sourceException.responseCode) {
                401 -> JasperPlatformPlayerErrorType.HTTP_UNAUTHORIZED
                500 -> JasperPlatformPlayerErrorType.HTTP_INTERNAL_SERVER
                403 -> JasperPlatformPlayerErrorType.HTTP_FORBIDDEN
                404 -> JasperPlatformPlayerErrorType.HTTP_NOT_FOUND
                else -> JasperPlatformPlayerErrorType.UNKNOWN
            }
            val playerError = JasperPlatformPlayerError(
                type = errorType,
                code = sourceException.responseCode,
                description = sourceException.message,
                stackTrace = error.stackTrace.contentToString(),
                severity = JasperPlatformPlayerErrorSeverity.CRITICAL,
            )
            this.playerError.value = JasperOptional(playerError)
        } else {
            handlePlayerError(error, JasperPlatformPlayerErrorType.UNKNOWN)
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // Only live streams track the window; an empty timeline clears it, so updateLiveDate stops
        // updating.
        if (isLive) {
            if (timeline.isEmpty) {
                window = null
            } else {
                window = timeline.getWindow(0, Timeline.Window())
                // For live content, the published duration is the first window's default position
                // in milliseconds.
                duration.value = JasperOptional(window?.defaultPositionMs)
                updateLiveDate()
            }
        }
    }

    /**
     * Live date equals window start in epoch milliseconds plus content position. For example, a
     * start of 1000000 with a position of 30000 gives epoch millisecond 1030000. Nothing is
     * published when no window is cached or the start is TIME_UNSET.
     */
    public fun updateLiveDate() {
        window?.windowStartTimeMs?.let { startTime ->
            if (startTime != C.TIME_UNSET) {
                liveDate.value = Instant.fromEpochMilliseconds(startTime + player.contentPosition)
            }
        }
    }

    /**
     * Wraps an ExoPlayer error with its own error code, message and stack trace as text,
     * defaulting to CRITICAL severity.
     */
    private fun handlePlayerError(
        error: PlaybackException,
        errorType: JasperPlatformPlayerErrorType,
        errorSeverity: JasperPlatformPlayerErrorSeverity = JasperPlatformPlayerErrorSeverity.CRITICAL,
    ) {
        val playerError = JasperPlatformPlayerError(
            type = errorType,
            code = error.errorCode,
            description = error.message,
            stackTrace = error.stackTrace.contentToString(),
            severity = errorSeverity,
        )
        this.playerError.value = JasperOptional(playerError)
    }

    public companion object {
        /**
         * Shared limit for both retry counters.
         */
        private const val MAX_ERROR_RETRY_COUNT = 3
    }
}
