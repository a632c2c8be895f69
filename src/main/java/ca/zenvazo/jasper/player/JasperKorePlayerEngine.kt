package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import kotlin.time.Duration
import org.reactivestreams.Publisher

/**
 * The playback engine as the view models drive it: its configuration, the streams it derives from
 * the playback session and the platform player, and the playback controls.
 */
interface JasperKorePlayerEngine {
    val brandConfiguration: JasperBrandConfiguration
    val configurationOverrideInfo: JasperBrandConfiguration
    val platformInformation: JasperPlatformInformation
    val viewModelController: JasperPlayerViewModelController

    val playerState: Publisher<JasperPlayerState>
    val currentTimestamp: Publisher<Duration>
    val mediaDuration: Publisher<JasperOptional<Duration>>
    val capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>>
    val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>
    val manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>
    val manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>
    val isClosedCaptionsAvailable: Publisher<Boolean>
    val isLive: Publisher<Boolean>
    val isThumbnailOverridden: BehaviorSubject<Boolean>
    val liveBufferEnabled: Publisher<Boolean>
    val loadingTimeoutReached: Publisher<Boolean>
    val relatedContentItems: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>
    val liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata>, Throwable>>
    val upNextContentItem: Publisher<DataState<JasperContentItem, Throwable>>
    val jasperNextContentCoordinator: JasperNextContentCoordinator

    fun play()
    fun pause()
    fun pauseIfNotAlreadyPaused()
    fun togglePlayPause()
    fun seekTo(timestampInMilliseconds: Long, completion: (() -> Unit)? = null)
    fun resumeToLive()
    fun skipForward()
    fun skipBackward()
    fun toggleFullscreen()
    fun openMultiplex()
    fun navigateBack()
    fun setDebugOverlayVisible(isVisible: Boolean)
    fun enableOverlaysAndControls()
    fun disableOverlaysAndControls()
}
