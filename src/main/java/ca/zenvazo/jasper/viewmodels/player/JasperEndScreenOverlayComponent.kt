/*
 * Builds the end-screen view model and decides when it is visible. The player state is reduced to
 * an "ended" flag and combined with picture-in-picture, small-view, content-started and casting
 * flags into one hidden flag. The player's actions and data streams are passed to
 * EndScreenViewModelImpl: watch-again, switching content and navigating back, along with related
 * contents, up-next metadata and configuration.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.player.playbackRequest
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.impl.EndScreenViewModelImpl as JasperEndScreenViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

class JasperEndScreenOverlayComponent(
    i18N: I18N,
    relatedContents: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>,
    upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    player: JasperKorePlayer,
    platform: JasperPlatform,
    playerStartedPlayingContent: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    isPictureInPictureActive: Publisher<Boolean>,
    navigateBack: () -> Unit,
    upNextDisplayType: Publisher<JasperUpNextDisplayType>,
) {
    /**
     * This is true only for ENDED. distinctUntilChanged drops repeated values, so downstream sees
     * only transitions between ended and not ended.
     */
    private val playbackEnded = player
        .playerState
        .map { it == JasperPlayerState.ENDED }
        .distinctUntilChanged()

    /**
     * The overlay is shown only when playback ended, PiP is off, content has started, nothing is
     * casting, and the view is either not small or the platform is WEB. For example, ended with a
     * small view on WEB gives hidden=false, while the same state on any other platform gives
     * hidden=true. startWith(true) keeps the overlay hidden until safeCombine first emits, and
     * shared lets subscribers reuse one combination.
     */
    private val isOverlayHidden: Publisher<Boolean> = safeCombine(
        playbackEnded,
        player.isPictureInPictureActive,
        player.isSmallPlayerView,
        playerStartedPlayingContent,
        player.isCasting
    ).map { (playbackEnded, isPipModeActive, isSmallPlayerView, playerStartedPlayingContent, isCasting) ->
        !playbackEnded ||
            isPipModeActive ||
            (isSmallPlayerView && platform != JasperPlatform.WEB) ||
            !playerStartedPlayingContent ||
            isCasting
    }.startWith(true).shared().distinctUntilChanged()

    val viewModel: JasperEndScreenViewModel =
        JasperEndScreenViewModelImpl(
            i18n = i18N,
            platform = platform,
            playerConfiguration = player.brandConfiguration.playerConfiguration,
            playbackRequest = player.currentPlaybackSession.playbackRequest(),
            relatedContents = relatedContents,
            // Only loaded up next metadata is shown; pending and error states count as none.
            upNextMetadata = upNextMetadata.map { JasperOptional((it as? DataState.Data)?.value) },
            watchAgainAction = {
                player.updateCurrentPlaybackRequestWithLastContentId(playbackSessionContext = JasperPlaybackSessionContext(
                    comingFrom = JasperPlaybackSessionContextComingFrom.WATCH_AGAIN,
                ))
            },
            updateCurrentPlaybackRequestWithContentId = (player::updateCurrentPlaybackRequestWithContentId),
            isEndScreenOverlayHidden = isOverlayHidden,
            isUpNextOverlayHidden = isUpNextOverlayHidden,
            contentMetadata = player.contentMetadata,
            isFloating = player.isFloating,
            isPictureInPictureActive = isPictureInPictureActive,
            isInvalidSeasonTrimEnabled = player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled,
            navigateBack = navigateBack,
            upNextDisplayType = upNextDisplayType,
        )
}
