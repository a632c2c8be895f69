/*
 * Exposes a player and a set of injected services through the episode overlay's dependency
 * provider interface. The constructor parameters marked override are passed straight through. The
 * other members are read from the player once, when the object is built. For the publisher-typed
 * values, later changes still arrive through those publishers. The two function members are bound
 * to this specific player instance.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes.impl

import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastEpisodeSelectorUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayComponentDependenciesProvider

import com.mirego.trikot.kword.I18N

import org.reactivestreams.Publisher

class EpisodeOverlayComponentDependenciesProviderImpl(
    player: JasperKorePlayer,
    override val i18n: I18N,
    override val currentlyOpenedPanel: Publisher<JasperPanel?>,
    override val overlayActions: JasperOverlayActions,
    override val authenticationUseCase: JasperAuthenticationUseCase,
    override val webCastEpisodeSelectorUseCase: JasperWebCastEpisodeSelectorUseCase,
    override val castRequestUseCase: JasperCastRequestUseCase,
    override val seriesUseCase: JasperSeriesUseCase,
) : JasperEpisodeOverlayComponentDependenciesProvider {

    override val currentContentMetadata = player.contentMetadata
    /**
     * Plain values taken here are snapshots. If the player's destination code or platform changes
     * later, this provider keeps the value it had at construction.
     */
    override val destinationCode: String? = player.destinationCode
    override val platform: JasperPlatform? = player.platformInformation.platform
    override val isCasting = player.isCasting
    override val isFullscreen = player.isFullscreen
    override val isFloating = player.isFloating
    override val isPictureInPictureActive = player.isPictureInPictureActive
    /**
     * A bound reference, so every call goes to the player passed in, even if other players exist.
     */
    override val updateCurrentPlaybackRequestWithContentId = player::setPlaybackRequestWithContentId
    override val onUserInteraction = player::onUserInteraction
    override val brandConfiguration = player.brandConfiguration

}
