/*
 * Declares what a TV captions-style overlay must expose on top of its item list: its panel type,
 * accessibility text, a preview label and streams for the initial selection and the active style.
 */
package ca.zenvazo.jasper.viewmodels.player.tv.settings

import ca.zenvazo.jasper.player.models.texttrackstyle.JasperTvCaptionsStyleConfiguration
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ListViewModel

import org.reactivestreams.Publisher

interface JasperTvCaptionsStylerOverlayViewModel : ListViewModel<ListItemViewModel> {
    val panelType: JasperPanel
    val accessibilityTitle: String
    val previewLabel: LabelViewModel
    val fireTvAccessibilityLabelSuffix: String
    /**
     * Emitted as a stream so the initial selection can follow the current style.
     */
    val firstSelectedIndex: Publisher<Int>
    val currentCaptionsStyle: Publisher<JasperTvCaptionsStyleConfiguration>
}
