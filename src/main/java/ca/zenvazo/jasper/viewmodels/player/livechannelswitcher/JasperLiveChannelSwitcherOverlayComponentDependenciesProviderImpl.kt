/*
 * Adapts a player and a few caller-supplied values into the dependencies the live channel switcher
 * overlay reads. Platform, the unsubscribed-channels flag, content metadata and the playback
 * request are read from the player once, when the provider is built. The three callbacks instead
 * call into that same player each time they are invoked.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.api.config.models.shouldDisplayUnsubscribedChannels
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.playbackRequest
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.viewmodels.ImageFlow
import org.reactivestreams.Publisher

class JasperLiveChannelSwitcherOverlayComponentDependenciesProviderImpl(
    player: JasperKorePlayer,
    override val i18n: I18N,
    override val authenticationUseCase: JasperAuthenticationUseCase,
    override val fallbackThumbnail: ImageFlow,
    override val liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata>, Throwable>>,
    override val dismissControls: () -> Unit
) : JasperLiveChannelSwitcherOverlayComponentDependenciesProvider {
    override val platform: JasperPlatform = player.platformInformation.platform
    /**
     * The safe call yields null when there is no player configuration, and
     * shouldDisplayUnsubscribedChannels is then read on that null receiver.
     */
    override val displayUnsubscribedChannels = player.brandConfiguration.playerConfiguration?.liveChannelSwitcher.shouldDisplayUnsubscribedChannels
    override val contentMetadata = player.contentMetadata
    /**
     * playbackRequest() runs once, at construction, and later reads return that stored result.
     */
    override val playbackRequest = player.currentPlaybackSession.playbackRequest()
    /**
     * Bound reference, so calls always reach this player instance.
     */
    override val updateCurrentPlaybackRequestWithContentId = player::updateCurrentPlaybackRequestWithContentId
    override val handleNavigationToSubscription: (String) -> Unit = { player.handleNavigationToSubscription(it) }
    override val onUserInteraction = player::onUserInteraction
}
