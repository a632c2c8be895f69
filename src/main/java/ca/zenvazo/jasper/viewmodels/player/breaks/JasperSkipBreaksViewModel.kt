package ca.zenvazo.jasper.viewmodels.player.breaks

import com.dralanor.trikot.viewmodels.ViewModel

interface JasperSkipBreaksViewModel : ViewModel {
    val skipButton: JasperSkipBreaksButtonViewModel
}
