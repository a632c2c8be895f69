/*
 * Contract for the cast overlay: a view model exposing the cast message label.
 */
package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperCastOverlayViewModel : ViewModel {
    val castMessage: LabelViewModel
}
