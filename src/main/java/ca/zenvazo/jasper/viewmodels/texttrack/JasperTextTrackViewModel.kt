package ca.zenvazo.jasper.viewmodels.texttrack

import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

interface JasperTextTrackViewModel : ViewModel {
    val textTrackLabel: LabelViewModel
    /**
     * Pass null to stop availability updates; implementations may hold the listener weakly.
     */
    fun setUpTextTrackViewListener(listener: JasperTextTrackViewListener?)
}
