/*
 * Defines the skip-breaks button as a view model holding one image and one label.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperSkipBreaksButtonViewModel : ViewModel {
    val image: ImageViewModel
    val label: LabelViewModel
}
