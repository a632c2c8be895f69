package ca.zenvazo.jasper.common

import android.content.Context
import android.view.ViewGroup

import androidx.media3.common.AdOverlayInfo
import androidx.media3.common.AdViewProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

import ca.zenvazo.jasper.common.ui.JasperPlayerViewInterface

/**
 * The content player with its IMA ads: builds the ExoPlayer from [builder], hands it to the ads
 * loader, and gives the ads media source what it needs (a media source factory for the ads and the
 * player view's ad container).
 */
internal class AdExoPlayer(
    context: Context,
    val imaAdsLoader: ImaAdsLoader,
    jasperPlayerView: JasperPlayerViewInterface,
    builder: ExoPlayer.Builder,
) {
    val adViewProvider: AdViewProvider = object : AdViewProvider {
        override fun getAdViewGroup(): ViewGroup = jasperPlayerView.playerAdView

        override fun getAdOverlayInfos(): List<AdOverlayInfo> = listOf()
    }

    val mediaSourceFactory: MediaSource.Factory = DefaultMediaSourceFactory(context)

    val player: ExoPlayer = builder.build().also { imaAdsLoader.setPlayer(it) }
}
