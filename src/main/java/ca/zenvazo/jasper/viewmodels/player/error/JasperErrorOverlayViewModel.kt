/*
 * Declares what an error overlay on the player exposes to the views that draw it: an icon, a title
 * and a message, fixed back, close and sign-in buttons, a reload callback, a remote action, and
 * streams for extra buttons and an accessibility label.
 */
package ca.zenvazo.jasper.viewmodels.player.error

import ca.zenvazo.jasper.viewmodels.base.JasperTvErrorOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperStyledButtonViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperErrorOverlayViewModel : ViewModel {
    val icon: ImageViewModel
    val title: LabelViewModel
    val message: LabelViewModel
    val backButton: ButtonViewModel
    val buttonsContainer: ViewModel
    /**
     * Unlike the fixed buttons above, these extra buttons arrive as a stream of whole lists.
     */
    val buttonsList: Publisher<List<JasperStyledButtonViewModel>>
    val closeButton: ButtonViewModel
    val signInButton: ButtonViewModel
    val reloadPlayerAfterError: () -> Unit
    val remoteAction: JasperViewModelTvAction<JasperTvErrorOverlayRemoteAction>
    val androidTvAccessibilityLabel: Publisher<String>
}
