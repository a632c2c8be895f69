/*
 * Connects the live channel switcher to the player. It derives the current content id from the
 * playback request stream and reads the user's subscriptions from the JWT payload once, at
 * construction. It then hands both, with the provider's other dependencies, to the switcher view
 * model. Row selections return through updateCurrentPlaybackRequest, which either requests new
 * content or, if the chosen id is already playing, dismisses controls: natively on tvOS, through
 * the provider elsewhere.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.jwt.getSubscriptions
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.foundation.ref.weakAtomicReference
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class JasperLiveChannelSwitcherOverlayComponent(
    private val dependenciesProvider: JasperLiveChannelSwitcherOverlayComponentDependenciesProvider
) {
    /**
     * Only Data states pass, and repeated ids are dropped, so refreshing the same content does not
     * re-emit.
     */
    private val currentContentId: Publisher<String> = dependenciesProvider.playbackRequest
        .filterIsData()
        .map { it.contentId }
        .distinctUntilChanged()

    /**
     * Read once when the component is built.
     */
    private val userSubscriptionList: List<String> =
        dependenciesProvider.authenticationUseCase.jwtPayload.getSubscriptions()

    val viewModel = JasperLiveChannelSwitcherViewModelImpl(
        dependenciesProvider.i18n,
        dependenciesProvider.platform,
        dependenciesProvider.liveRelatedContentItems,
        { contentId, playbackSessionContext -> updateCurrentPlaybackRequest(contentId, playbackSessionContext) },
        dependenciesProvider.handleNavigationToSubscription,
        currentContentId,
        userSubscriptionList,
        dependenciesProvider.displayUnsubscribedChannels,
        dependenciesProvider.fallbackThumbnail
    )

    /**
     * Held weakly, so this component does not keep the delegate alive; when it is null, the tvOS
     * dismiss call does nothing.
     */
    var tvOSNavigationDelegate: JasperLiveChannelSwitcherTvOSNavigationDelegate? by weakAtomicReference()

    // Selecting the content already playing only dismisses the controls
    private fun updateCurrentPlaybackRequest(contentId: String, playbackSessionContext: JasperPlaybackSessionContext) {
        // Compares against the current id from a one-shot promise before choosing between
        // dismissing and requesting.
        Promise.from(currentContentId)
            .onSuccess { currentId ->
                if (currentId == contentId) {
                    onSelectingContentCurrentlyPlaying()
                } else {
                    dependenciesProvider.updateCurrentPlaybackRequestWithContentId(contentId, playbackSessionContext)
                }
            }
    }

    private fun onSelectingContentCurrentlyPlaying() {
        // tvOS dismisses through the native delegate; every other platform uses the provider
        // callback.
        if (dependenciesProvider.platform == JasperPlatform.TVOS) {
            tvOSNavigationDelegate?.dismissNativeControls()
        } else {
            dependenciesProvider.dismissControls()
        }
    }
}
