/*
 * Builds the debug close button list item for TV. It shows the close-settings image and wraps the
 * callback passed in as its one ViewModelAction.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugCloseButtonViewModel
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class DebugTvCloseButtonViewModelImpl(action: (Any?) -> Unit) :
    MutableListItemViewModel(),
    JasperDebugCloseButtonViewModel {
    override val image: ImageViewModel = image(JasperImageResource.CLOSE_SETTINGS_BUTTON)
    /**
     * The callback is wrapped once at construction, so every emission of this publisher invokes
     * that same callback.
     */
    override var action: Publisher<ViewModelAction> = just(ViewModelAction(action))
}
