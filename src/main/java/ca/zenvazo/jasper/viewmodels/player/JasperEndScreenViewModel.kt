/*
 * Describes what the end screen exposes to views: a back button, labels naming the finished
 * content, a watch-again button with its tooltip, and a strip of next contents.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripViewModel
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperEndScreenViewModel : ViewModel {
    val backButton: ButtonViewModel
    val contentMainTitle: LabelViewModel
    val contentSeriesSubtitle: LabelViewModel
    val watchAgainButton: WatchAgainButtonViewModel
    val watchAgainButtonTooltip: LabelViewModel
    val watchNextStrip: JasperContentStripViewModel
}
