/*
 * Declares what a blackout overlay view exposes: a background image, a fallback label and a back
 * button.
 */
package ca.zenvazo.jasper.viewmodels.player.blackout

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperBlackoutOverlayViewModel : ViewModel {
    val backgroundImage: ImageViewModel
    val fallbackLabel: LabelViewModel
    val backButton: ButtonViewModel
}
