/*
 * Builds the loading overlay's view model and gives it a reload action that requests playback
 * again on the same player. The player and the three boolean publishers pass straight through to
 * JasperLoadingOverlayViewModelImpl.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.viewmodels.player.impl.JasperLoadingOverlayViewModelImpl

import com.mirego.trikot.kword.I18N

import org.reactivestreams.Publisher

class JasperLoadingOverlayComponent(
    i18n: I18N,
    private val player: JasperKorePlayer,
    playerStartedPlayingContent: Publisher<Boolean>,
    loadingTimeoutReached: Publisher<Boolean>,
    isPictureInPictureActive: Publisher<Boolean>
) {

    val viewModel: JasperLoadingOverlayViewModelImpl = JasperLoadingOverlayViewModelImpl(
        i18n,
        player,
        ::reloadPlayer,
        playerStartedPlayingContent,
        loadingTimeoutReached,
        isPictureInPictureActive
    )

    /**
     * Handed to the view model as a function reference, so the view model triggers it; the new
     * request reuses the last content id and is tagged RELOAD_PLAYER.
     */
    private fun reloadPlayer() {
        player.updateCurrentPlaybackRequestWithLastContentId(JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.RELOAD_PLAYER))
    }
}
