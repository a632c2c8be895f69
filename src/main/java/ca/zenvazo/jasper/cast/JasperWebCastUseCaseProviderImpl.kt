/*
 * Builds the web-cast use cases by wiring each one to the streams and actions of the single cast
 * remote use case passed in. Each use case is created once, when this provider is constructed.
 * Because they all read from the same remote, they observe the same receiver state. User actions
 * in any of them are forwarded back to that same remote.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.cast.usecase.impl.WebCastCurrentContentUseCaseImpl

import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.map

internal class JasperWebCastUseCaseProviderImpl(
    override val castRemoteUseCase: JasperCastRemoteUseCase
) : JasperWebCastDependenciesProvider {
    /**
     * filterNotNull yields each content item's id, skipping items without one. The identity maps
     * then only widen the element types to the nullable forms the constructor expects.
     */
    override val currentContentUseCase = WebCastCurrentContentUseCaseImpl(
        currentContentId = castRemoteUseCase.castReceiverContentItem.filterNotNull { it.id }.map<String, String?> { it },
        castContentItem = castRemoteUseCase.castReceiverContentItem.map<JasperCastContentItem, JasperCastContentItem?> { it },
        isMuted = castRemoteUseCase.isMuted
    )

    /**
     * Method references let the up-next play and stop actions call the remote directly, without an
     * extra wrapper.
     */
    override val upNextUseCase = JasperWebCastUpNextUseCaseImpl(
        upNextItem = castRemoteUseCase.upNextItem,
        onPlayNextContent = castRemoteUseCase::playNextContent,
        onStopNextContent = castRemoteUseCase::stopNextContent
    )

    /**
     * Skip-break uses the shared progress stream, so it sees the same playback position as the
     * other cast views.
     */
    override val skipItemsUseCase = JasperWebCastSkipBreaksUseCaseImpl(
        skipItem = castRemoteUseCase.skipItem,
        progressInMs = castRemoteUseCase.progressInMs,
        onSkipBreaks = castRemoteUseCase::skipBreak
    )

    /**
     * A lambda is used here instead of a method reference, calling castContent with only the
     * request argument.
     */
    override val episodeSelectorUseCase = JasperWebCastEpisodeSelectorUseCaseImpl(
        castRemoteUseCase.castReceiverContentItem,
        updateCastContent = { castRequest -> castRemoteUseCase.castContent(castRequest) }
    )
}
