/*
 * Describes the preview screen's parts: a background image, a play button with its tooltip, and a
 * loading indicator.
 */
package ca.zenvazo.jasper.viewmodels.player.preview

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperPreviewViewModel : ViewModel {
    val backgroundImage: ImageViewModel
    val playButtonTooltip: LabelViewModel
    val playButton: ButtonViewModel
    val loadingIndicator: ViewModel
}
