/*
 * Combines player state, up-next visibility and the full-screen flag, and on web running on mobile
 * iOS calls the exit action while full screen whenever up-next is visible or an ad is playing.
 * Each subscription lasts until the given cancellable manager cancels it.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.player.FullScreenUseCase
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.player.JasperPlayerState

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

internal class FullScreenUseCaseImpl :
    FullScreenUseCase {
    override fun monitorWebMobileIOSToExitFullScreen(
        playerState: Publisher<JasperPlayerState>,
        isUpNextVisible: Publisher<Boolean>,
        isPlayerFullScreen: Publisher<Boolean>,
        platformInformation: JasperPlatformInformation,
        cancellableManager: CancellableManager,
        exitFullscreenAction: () -> Unit,
    ) {
        // On any other platform nothing is subscribed, so the exit action is never called.
        if (platformInformation.isWebOnMobile &&
            platformInformation.webMobileOS == JasperPlatformWebMobileOS.IOS
        ) {
            // The filter keeps a combined triple only when full screen is on and either up-next is
            // visible or the state is PLAYING_AD; e.g. (false, true, PLAYING_AD) passes but (true,
            // false, PLAYING) does not.
            isUpNextVisible.safeCombine(
                isPlayerFullScreen,
                playerState,
            )
                .filter { (isUpNextVisible, isPlayerFullScreen, state) ->
                    (isUpNextVisible && isPlayerFullScreen ||
                        (state == JasperPlayerState.PLAYING_AD && isPlayerFullScreen))
                }
                .subscribe(cancellableManager) {
                    exitFullscreenAction()
                }
        }
    }
}
