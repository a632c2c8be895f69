/*
 * Adapts one player instance, plus values passed in by the caller, to the dependency interface of
 * the live channel switcher overlay. Constructor arguments are exposed unchanged. Platform and the
 * unsubscribed-channels flag are read once at construction, so they are snapshots. The content
 * metadata and playback request streams are publishers, so later updates still reach the overlay.
 * The callbacks are bound references that forward every call to this same player.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.impl

import ca.zenvazo.jasper.api.config.models.shouldDisplayUnsubscribedChannels
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.playbackRequest
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherOverlayComponentDependenciesProvider

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.viewmodels.ImageFlow

import org.reactivestreams.Publisher

internal class LiveChannelSwitcherOverlayComponentDependenciesProviderImpl(
    player: JasperKorePlayer,
    override val i18n: I18N,
    override val authenticationUseCase: JasperAuthenticationUseCase,
    override val fallbackThumbnail: ImageFlow,
    override val liveRelatedContentMetadatas: Publisher<DataState<List<JasperContentMetadata>, Throwable>>,
    override val dismissControls: () -> Unit
) : JasperLiveChannelSwitcherOverlayComponentDependenciesProvider {
    override val platform: JasperPlatform = player.platformInformation.platform
    /**
     * The safe call yields null when playerConfiguration is null, and the imported extension
     * receives that possibly null switcher configuration and decides the flag, so no null check is
     * needed here.
     */
    override val displayUnsubscribedChannels: Boolean =
        player.brandConfiguration.playerConfiguration?.liveChannelSwitcher.shouldDisplayUnsubscribedChannels
    override val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> = player.contentMetadata
    /**
     * Derived from the session current at construction, through the imported playbackRequest
     * helper.
     */
    override val playbackRequest: Publisher<DataState<JasperPlaybackRequest, Throwable>> = playbackRequest(player.currentPlaybackSession)
    /**
     * Bound method references keep each overlay action tied to the player passed in, not to any
     * later player.
     */
    override val updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit = player::setPlaybackRequestWithContentId
    override val handleNavigationToSubscription: (String) -> Unit = player::handleNavigationToSubscription
    override val onUserInteraction: (JasperUserInteraction) -> Unit = player::onUserInteraction
}
