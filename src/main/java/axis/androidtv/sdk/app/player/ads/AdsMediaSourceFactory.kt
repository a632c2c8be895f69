/*
 * Builds media sources for DASH and other item types by passing each item's uri and DRM session
 * manager to the constructor function given to this factory. setDrmSessionManagerProvider must be
 * called before createMediaSource. Before each source is built, its uri is reported as a string to
 * the listener set through setAdsUriListener.
 */
package axis.androidtv.sdk.app.player.ads

import android.net.Uri

import axis.android.sdk.common.log.AxisLogger

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * A [MediaSource.Factory] that constructs [MediaSource] instances for the uri of a media item.
 *
 * @param buildMediaSourceFactoryMethod Method used to construct new [MediaSource]s for an
 *     uri and current [DrmSessionManager]
 */
class AdsMediaSourceFactory(val buildMediaSourceFactoryMethod: (Uri, DrmSessionManager) -> MediaSource) : MediaSource.Factory {

    /**
     * Stays null until setDrmSessionManagerProvider runs, and createMediaSource throws while it is
     * null.
     */
    private var drmSessionManagerProvider: DrmSessionManagerProvider? = null
    /**
     * Does nothing until setAdsUriListener replaces it, so creating a source never has to check
     * for a listener.
     */
    private var adsUriListener: (uri: String) -> Unit = {}

    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        this.drmSessionManagerProvider = drmSessionManagerProvider
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        return this
    }

    override fun getSupportedTypes(): IntArray {
        return intArrayOf(C.TYPE_DASH, C.TYPE_OTHER)
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        val drmSessionManager: DrmSessionManager? =
            drmSessionManagerProvider?.get(mediaItem)

        // checkNotNull throws IllegalStateException with this message, so a missing provider fails
        // here, before any uri is read.
        checkNotNull(drmSessionManager) { "drmSessionManager is null" }

        // An item with no local configuration or no uri reaches the elvis branch and throws
        // instead of producing a source.
        return mediaItem.localConfiguration?.uri?.let {
            AxisLogger.instance().d("TAG_PLAYER", "--- AdsMediaSourceFactory.createMediaSource for $it")
            // The listener runs before the build call, so it sees the uri even if building the
            // source then throws.
            adsUriListener(it.toString())
            buildMediaSourceFactoryMethod(it, drmSessionManager)
        } ?: throw IllegalStateException("uri is null")
    }

    fun setAdsUriListener(listener: (adsUrl: String) -> Unit): MediaSource.Factory {
        this.adsUriListener = listener
        return this
    }
}
