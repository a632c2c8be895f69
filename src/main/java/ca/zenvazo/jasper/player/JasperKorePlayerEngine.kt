/*
 * Extends the kore player properties with the engine's own streams, the next-content coordinator
 * and the commands view models call to steer playback, seeking, fullscreen, navigation and the
 * overlays. Each stream member here is a read-only Publisher. State such as the debug overlay's
 * visibility is observed through its stream and changed through a method.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

/**
 * The playback engine as the view models drive it: its configuration, the streams it derives from
 * the playback session and the platform player, and the playback controls.
 */
interface JasperKorePlayerEngine : JasperKorePlayerProperties {
    val debugOverlayVisible: Publisher<Boolean>

    val manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>
    val liveBufferEnabled: Publisher<Boolean>
    val loadingTimeoutReached: Publisher<Boolean>
    val relatedContentItems: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>
    val liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata>, Throwable>>
    val upNextContentItem: Publisher<DataState<JasperPlaybackContext, Throwable>>
    val jasperNextContentCoordinator: JasperNextContentCoordinator

    fun play()
    fun pause()
    fun pauseIfNotAlreadyPaused()
    fun togglePlayPause()
    /**
     * completion defaults to null, so callers can omit it. Implementations inherit this default
     * and cannot restate it.
     */
    fun seekTo(timestampInMilliseconds: Long, completion: (() -> Unit)? = null)
    fun resumeToLive()
    fun seekToLive()
    fun skipForward()
    fun skipBackward()
    fun toggleFullscreen()
    fun openMultiplex()
    fun navigateBack()
    fun setDebugOverlayVisible(isVisible: Boolean)
    fun enableOverlaysAndControls()
    fun disableOverlaysAndControls()
}
