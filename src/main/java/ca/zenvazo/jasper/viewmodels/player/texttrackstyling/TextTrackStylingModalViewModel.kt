/*
 * Declares what the caption-styling modal exposes to the UI. Each setting pairs a title label with
 * a picker. Font family, size, font opacity, background opacity and character edge use drop-downs,
 * while font and background colors use color pickers. Close and reset buttons and a preview label
 * complete the modal.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling

import ca.zenvazo.jasper.player.models.texttrackstyle.JasperBackgroundColor
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperBackgroundOpacity
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperCharacterEdge
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontColor
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontFamily
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontOpacity
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface TextTrackStylingModalViewModel : ViewModel {
    /**
     * Heading for the whole modal; the other titles label single pickers.
     */
    val textTrackStyleTitle: LabelViewModel

    // Font
    val fontTitle: LabelViewModel
    val fontFamilies: DropDownViewModel<JasperFontFamily>
    val fontSizeTitle: LabelViewModel
    val fontSizeMultipliers: DropDownViewModel<JasperFontSizeMultiplier>
    val fontColorTitle: LabelViewModel
    val fontColors: ColorPickerViewModel<JasperFontColor>
    val fontOpacityTitle: LabelViewModel
    val fontOpacities: DropDownViewModel<JasperFontOpacity>

    // Background
    val backgroundColorTitle: LabelViewModel
    val backgroundColors: ColorPickerViewModel<JasperBackgroundColor>
    val backgroundOpacityTitle: LabelViewModel
    val backgroundOpacities: DropDownViewModel<JasperBackgroundOpacity>

    // Edge
    val fontEdgeTitle: LabelViewModel
    val characterEdges: DropDownViewModel<JasperCharacterEdge>

    val closeButton: ButtonViewModel
    /**
     * Only the button is exposed here; what a reset does is set by the implementation.
     */
    val resetToDefaultButton: ButtonViewModel
    val previewText: LabelViewModel
}
