/*
 * Describes a text track view model: a label for the track's text, plus a way for a view to set or
 * clear an availability listener.
 */
package ca.zenvazo.jasper.viewmodels.texttrack

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperTextTrackViewModel : ViewModel {
    val textTrackLabel: LabelViewModel
    fun setUpTextTrackViewListener(listener: JasperTextTrackViewListener?)
}
