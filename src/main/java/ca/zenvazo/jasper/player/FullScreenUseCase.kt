/*
 * Declares one operation that takes publishers for player state, up-next visibility and fullscreen
 * status, plus platform information. Implementations also receive a cancellable manager for their
 * subscriptions and an action that exits fullscreen.
 */
package ca.zenvazo.jasper.player

import com.mirego.trikot.streams.cancellable.CancellableManager
import org.reactivestreams.Publisher

interface FullScreenUseCase {
    fun monitorWebMobileIOSToExitFullScreen(
        playerState: Publisher<JasperPlayerState>,
        isUpNextVisible: Publisher<Boolean>,
        isPlayerFullScreen: Publisher<Boolean>,
        platformInformation: JasperPlatformInformation,
        cancellableManager: CancellableManager,
        exitFullscreenAction: () -> Unit
    )
}
