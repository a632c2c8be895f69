package ca.zenvazo.jasper.viewmodels.player

import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * View model for the overlay that the cast component shows while casting.
 */
interface JasperCastOverlayViewModel : ViewModel {
    val castMessage: LabelViewModel
}
