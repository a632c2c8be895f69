/*
 * Prepares offline DASH playback from a given data source factory and DRM session manager,
 * starting at the saved position. When contentMetadata resolves and a captions data source exists,
 * a WebVTT track in the content language is merged in. The mediaSourceWasSet flag tells that
 * callback whether the player already holds the source.
 */
package ca.zenvazo.jasper.common

import android.net.Uri

import ca.zenvazo.jasper.player.models.JasperPlaybackInformation

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import ca.zenvazo.jasper.common.player.vttMediaSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.datasource.DataSource
import androidx.media3.common.MimeTypes
import com.mirego.trikot.streams.reactive.promise.Promise

internal fun AndroidPlayerWrapper.configureOfflineMediaSourceAndPrepare(
    dataSourceFactory: DataSource.Factory,
    mediaItem: MediaItem,
    jasperPlaybackInformation: JasperPlaybackInformation,
    playerWasPrepared: () -> Unit,
    drmSessionManager: DefaultDrmSessionManager,
    closedCaptionsDataSource: DataSource?,
) {
    var mediaSource: MediaSource =
        DashMediaSource
            .Factory(dataSourceFactory)
            .setDrmSessionManagerProvider { drmSessionManager }
            .createMediaSource(mediaItem)
    // If the promise resolves before the player gets its source, the merged source is used by that
    // first setMediaSource and no reload happens.
    var mediaSourceWasSet = false

    Promise.from(jasperPlaybackInformation.contentMetadata).onSuccess { contentMetadata ->
        closedCaptionsDataSource?.let {
            val subtitle =
                MediaItem.SubtitleConfiguration
                    .Builder(Uri.parse("captions.vtt"))
                    .setMimeType(MimeTypes.TEXT_VTT)
                    .setLanguage(contentMetadata.contentLanguage)
                    .build()
            // The data source lambda always returns closedCaptionsDataSource, whatever URI the
            // subtitle configuration holds.
            val subtitleSource = vttMediaSource({ it }, subtitle)
            mediaSource = MergingMediaSource(mediaSource, subtitleSource)
            if (mediaSourceWasSet) {
                // When the source was already set, the player reloads with the merged source at
                // its current position so playback does not restart.
                player?.let { p ->
                    p.setMediaSource(mediaSource, p.currentPosition)
                    p.prepare()
                }
            }
        }
    }

    player?.playWhenReady = true
    // Seconds become milliseconds and are truncated, so 90.75 s gives 90750.
    player?.setMediaSource(mediaSource, (jasperPlaybackInformation.startPositionInSeconds * 1000).toLong())
    mediaSourceWasSet = true
    player?.prepare()
    playerWasPrepared.invoke()
}
