package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

/**
 * Ad overlay on tvOS-like TV platforms: ad counter and remaining time, read together through
 * [accessibilityContainer]; the remote's play/pause key runs [onRemotePlayPauseAction].
 */
interface JasperPlayerTvOSAdOverlayViewModel : ViewModel {
    val adBreakCounterLabel: LabelViewModel
    val adBreakRemainingTimeLabel: LabelViewModel
    val accessibilityContainer: ViewModel
    val onRemotePlayPauseAction: ViewModelAction
}
