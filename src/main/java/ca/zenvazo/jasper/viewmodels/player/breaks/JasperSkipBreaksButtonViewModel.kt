package ca.zenvazo.jasper.viewmodels.player.breaks

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

interface JasperSkipBreaksButtonViewModel : ViewModel {
    val image: ImageViewModel
    val label: LabelViewModel
}
