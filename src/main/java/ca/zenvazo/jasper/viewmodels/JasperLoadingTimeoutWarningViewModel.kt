package ca.zenvazo.jasper.viewmodels

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * Warning shown when loading takes too long: a title and a button that reloads the player.
 */
interface JasperLoadingTimeoutWarningViewModel : ViewModel {
    val title: LabelViewModel
    val retryButton: ButtonViewModel
}
