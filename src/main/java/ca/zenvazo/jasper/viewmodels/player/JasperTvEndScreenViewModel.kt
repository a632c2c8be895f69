package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.base.JasperTvEndScreenOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * TV end screen: the content's image with replay and back buttons and their tooltips; the remote's
 * keys reach it through [remoteAction].
 */
interface JasperTvEndScreenViewModel : ViewModel {
    val backgroundImage: ImageViewModel
    val replayButton: ButtonViewModel
    val replayButtonTooltip: LabelViewModel
    val backButton: ButtonViewModel
    val backButtonTooltip: LabelViewModel
    val remoteAction: JasperViewModelTvAction<JasperTvEndScreenOverlayRemoteAction>
}
