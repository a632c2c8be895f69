/*
 * Lists what the overlay component needs from its host: DataState streams for the playback
 * request, content metadata and related live content; callbacks to change playback, dismiss
 * controls, open a subscription and report user interaction; and fixed settings such as platform,
 * strings, fallback thumbnail and whether unsubscribed channels are displayed.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.viewmodels.ImageFlow
import org.reactivestreams.Publisher

/**
 * Provides the dependencies necessary for the live channel switcher overlay component to function.
 */
interface JasperLiveChannelSwitcherOverlayComponentDependenciesProvider {
    val authenticationUseCase: JasperAuthenticationUseCase
    val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>
    val playbackRequest: Publisher<DataState<JasperPlaybackRequest, Throwable>>
    /**
     * The overlay component calls this only when the selected id differs from the one now playing.
     */
    val updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit
    val onUserInteraction: (JasperUserInteraction) -> Unit
    val dismissControls: () -> Unit
    val liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata>, Throwable>>
    val handleNavigationToSubscription: (String) -> Unit
    val displayUnsubscribedChannels: Boolean
    val i18n: I18N
    val platform: JasperPlatform
    val fallbackThumbnail: ImageFlow
}
