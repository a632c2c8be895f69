package ca.zenvazo.jasper.viewmodels.player.advertising

import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Pause ad overlay contract; it adds nothing to the base view model.
 */
interface JasperPauseAdOverlayViewModel: ViewModel {
}
