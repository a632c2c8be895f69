package ca.zenvazo.jasper.viewmodels.cast.upnext

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * Banner announcing the next content on the cast device, with play and stop buttons.
 */
interface JasperCastUpNextViewModel : ViewModel {
    val titleLabel: LabelViewModel
    val contentLabel: LabelViewModel
    val episodeLabel: LabelViewModel
    val playButton: ButtonViewModel
    val stopButton: ButtonViewModel
}
