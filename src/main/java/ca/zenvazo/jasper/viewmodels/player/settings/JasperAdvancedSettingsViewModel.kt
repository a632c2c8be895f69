package ca.zenvazo.jasper.viewmodels.player.settings

import ca.zenvazo.jasper.viewmodels.extensions.JasperLabelButtonViewModel

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperAdvancedSettingsViewModel : ViewModel {
    val title: LabelViewModel
    val titleIcon: ImageViewModel
    /**
     * Mobile and web expose the same debug overlay toggle through different view model types.
     */
    val debugOverlayButtonMobile: ButtonViewModel
    val debugOverlayButtonWeb: JasperLabelButtonViewModel
    val isDebugOverlayVisible: Publisher<Boolean>
    /**
     * Lets the view hide the whole section when nothing is available.
     */
    val isEmpty: Publisher<Boolean>
}
