/*
 * Wraps a JasperPreviewViewModelImpl built from the given inputs and exposes it as viewModel. Its
 * hidden state is bound to a separate stream after construction.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.preview.impl.JasperPreviewViewModelImpl
import com.mirego.trikot.kword.I18N
import org.reactivestreams.Publisher

class JasperPreviewOverlayComponent(
    i18n: I18N,
    playerState: Publisher<JasperPlayerState>,
    thumbnailUrl: Publisher<JasperOptional<String>>,
    previewOverlayHidden: Publisher<Boolean>,
    brandImageFlowProvider: JasperImageFlowProvider,
    playButtonAction: () -> Unit,
) {
    /**
     * The view model is built once, when the component is created. Callers reach it only through
     * this property.
     */
    val viewModel: JasperPreviewViewModelImpl =
        JasperPreviewViewModelImpl(
            i18n = i18n,
            playerState = playerState,
            thumbnailUrl = thumbnailUrl,
            brandImageFlowProvider = brandImageFlowProvider,
            playButtonAction = playButtonAction,
        ).apply {
            // hidden is not a constructor argument, so it is assigned in apply, before viewModel
            // is returned.
            hidden = (previewOverlayHidden)
        }
}
