/*
 * Declares what the TV ad overlay exposes: an accessibility container, ad break counter and
 * remaining-time labels, and a remote play/pause action.
 */
package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

interface JasperPlayerTvAdOverlayViewModel : ViewModel {
  val accessibilityContainer: ViewModel
  val adBreakCounterLabel: LabelViewModel
  val adBreakRemainingTimeLabel: LabelViewModel
  val onRemotePlayPauseAction: ViewModelAction
}
