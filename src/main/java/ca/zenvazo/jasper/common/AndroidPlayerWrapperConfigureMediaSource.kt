/*
 * Builds the media source for online playback from the manifest URL and gives it to the player.
 * Steps: create the content source with the manifest's bearer token, merge an optional WebVTT
 * subtitle track, then wrap the result for ads when ads are set up. Later tokens from the
 * bearerAuthToken stream replace the authorization header on the data source. After prepare, the
 * caller's callback runs and bandwidth monitoring starts.
 */
package ca.zenvazo.jasper.common

import android.net.Uri

import ca.zenvazo.jasper.common.player.PlayerDataSource
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.randomUUID

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import com.mirego.trikot.streams.reactive.subscribe

internal fun AndroidPlayerWrapper.configureMediaSourceAndPrepare(
    jasperPlaybackInformation: JasperPlaybackInformation,
    playerDataSource: PlayerDataSource,
    drmSessionManager: DefaultDrmSessionManager,
    pgmAdsPlaylistUrl: String?,
    playerWasPrepared: () -> Unit,
) {
    val videoSourceUrl = jasperPlaybackInformation.manifestMetadata.manifestUrl
    // With no manifest URL nothing is prepared, playerWasPrepared is never invoked, and bandwidth
    // monitoring does not start.
    if (videoSourceUrl == null) {
        JasperLogger.instance.d("AndroidPlayerWrapper", "No manifest url provided")
        return
    }
    val videoSourceUri = Uri.parse(videoSourceUrl)
    JasperLogger.instance.d("AndroidPlayerWrapper", "Manifest URL: $videoSourceUri")
    val mediaItem =
        MediaItem
            .Builder()
            .setUri(videoSourceUri)
            .build()

    // This is a var because later steps wrap it. Subtitles are merged before the ads step, so the
    // ads source wraps content together with its captions.
    var currentVideoMediaSource: MediaSource =
        playerDataSource.createMediaSource(
            videoSourceUri,
            drmSessionManager,
            mediaItem,
            jasperPlaybackInformation.manifestMetadata.bearerAuthToken,
        )

    // The subscription uses a manager from cancelPreviousAndCreate(). Each emitted token value
    // becomes the data source's authorization header.
    jasperPlaybackInformation.bearerAuthToken.subscribe(
        authTokenCancellableManagerProvider.cancelPreviousAndCreate(),
    ) { token -> playerDataSource.setAuthorizationHeader(token.value) }

    jasperPlaybackInformation.manifestMetadata.manifestWebVTTUrl?.let { vttUrl ->
        val vttUri = Uri.parse(vttUrl)
        val textSource =
            playerDataSource.getVttMediaSource(
                vttUri,
                jasperPlaybackInformation.manifestMetadata.language,
            )
        currentVideoMediaSource = MergingMediaSource(currentVideoMediaSource, textSource)
    }

    val adExoPlayer = adExoPlayer
    // The local copy of adExoPlayer allows the smart cast. The ads source is built only when an ad
    // player and a playlist URL both exist, and each call gets a fresh random contentId.
    if (adExoPlayer != null && pgmAdsPlaylistUrl != null) {
        currentVideoMediaSource =
            playerDataSource
                .createAdsMediaSource(
                    contentMediaSource = currentVideoMediaSource,
                    adMediaSourceFactory = adExoPlayer.mediaSourceFactory,
                    adTag = pgmAdsPlaylistUrl,
                    adsLoader = adExoPlayer.imaAdsLoader,
                    adViewProvider = adExoPlayer.adViewProvider,
                    contentId = randomUUID(),
                )
        // This flag is set only when the ads wrapping above took place.
        shouldRegisterFriendlyObstructions = true
    }

    player?.playWhenReady = true

    // Live streams start at the player's default position. Other content starts at
    // startPositionInSeconds in milliseconds, so 12.5 s gives 12500; toLong drops any fraction of
    // a millisecond.
    if (isLive) {
        player?.setMediaSource(currentVideoMediaSource)
    } else {
        player?.setMediaSource(
            currentVideoMediaSource,
            (jasperPlaybackInformation.startPositionInSeconds * 1000).toLong(),
        )
    }
    // playerWasPrepared is invoked even when player is null.
    player?.prepare()
    playerWasPrepared.invoke()
    this.monitorBandwidth(playerDataSource.bandwidthMeter, selectedVideoTrackAnalyticsInformation)
}
