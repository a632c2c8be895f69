package ca.zenvazo.jasper.viewmodels

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Warning shown when loading takes too long: a title and a button that reloads the player.
 */
interface JasperLoadingTimeoutWarningViewModel : ViewModel {
    val title: LabelViewModel
    val retryButton: ButtonViewModel
}
