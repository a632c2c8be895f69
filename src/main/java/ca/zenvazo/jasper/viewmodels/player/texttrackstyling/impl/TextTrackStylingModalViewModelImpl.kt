/*
 * Builds the view model for the closed-caption styling modal: seven pickers (five drop-downs and
 * two color pickers), each seeded from the style held by the user settings use case, plus fixed
 * localized titles, a preview label that depends on font size, and reset and close buttons. When
 * the user picks a value, the matching private handler rereads the stored style, replaces that one
 * field with copy and passes the result to the setTextTrackStyle callback. The reset button moves
 * every picker back to JasperClosedCaptionsStyle.default and then reports a default position
 * through setTextTrackDefaultPosition. Both ways of closing call closeTextTrackStylingModal with a
 * null argument.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_CLOSED_CAPTIONS_STYLING_RESET_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_CLOSE_CLOSED_CAPTIONS_STYLING_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_BACKGROUND_COLOR_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_BACKGROUND_OPACITY_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_FONT_COLOR_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_FONT_EDGE_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_FONT_OPACITY_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_FONT_SIZE_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_FONT_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_LONG_PREVIEW_TEXT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_SHORT_PREVIEW_TEXT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.CLOSED_CAPTIONS_STYLING_TITLE
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperBackgroundColor
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperBackgroundOpacity
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperCharacterEdge
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontColor
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontFamily
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontOpacity
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier.HUNDRED_FIFTY_PERCENT
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier.TWO_HUNDRED_PERCENT
import ca.zenvazo.jasper.resource.JasperImageResource.CLOSE_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.texttrackstyling.ColorPickerViewModel
import ca.zenvazo.jasper.viewmodels.player.texttrackstyling.DropDownViewModel
import ca.zenvazo.jasper.viewmodels.player.texttrackstyling.TextTrackStylingModalViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * The three function parameters are the model's only outputs: closing the modal, applying a new
 * style and resetting the caption position. The use case is only read here, never written.
 */
class TextTrackStylingModalViewModelImpl(
    userSettingsUseCase: JasperUserSettingsUseCase,
    i18n: I18N,
    platform: JasperPlatform,
    closeTextTrackStylingModal: ((() -> Unit)?) -> Unit,
    setTextTrackStyle: ((JasperClosedCaptionsStyle) -> Unit),
    setTextTrackDefaultPosition: (String?) -> Unit
) : MutableViewModel(), TextTrackStylingModalViewModel {

    /**
     * Modal-level action that performs the same close as closeButton. It is a var, so it can be
     * replaced after construction.
     */
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { closeTextTrackStylingModal(null) })

    /**
     * The initial selection is the stored style's value at construction time, passed as a plain
     * value rather than a stream. The lambda sends each pick to onFontColorSelected, together with
     * the callback and the use case it needs.
     */
    override val fontColors: ColorPickerViewModel<JasperFontColor> =
        ColorPickerViewModelImpl(
            i18n = i18n,
            selectedColor = userSettingsUseCase.closedCaptionsStyle.fontColor,
            colors = JasperFontColor.values(),
            action = { onFontColorSelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    /**
     * Every drop-down below follows this pattern: the current stored value as the selection, every
     * enum value as an item, and a handler that changes only its own field.
     */
    override val fontFamilies: DropDownViewModel<JasperFontFamily> =
        DropDownViewModelImpl(
            selectedItem = userSettingsUseCase.closedCaptionsStyle.fontFamily,
            items = JasperFontFamily.values(),
            action = { onFontFamilySelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    override val fontOpacities: DropDownViewModel<JasperFontOpacity> =
        DropDownViewModelImpl(
            selectedItem = userSettingsUseCase.closedCaptionsStyle.fontOpacity,
            items = JasperFontOpacity.values(),
            action = { onFontOpacitySelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    override val fontSizeMultipliers: DropDownViewModel<JasperFontSizeMultiplier> =
        DropDownViewModelImpl(
            selectedItem = userSettingsUseCase.closedCaptionsStyle.fontSizeMultiplier,
            items = JasperFontSizeMultiplier.values(),
            action = { onFontSizeMultiplierSelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    override val characterEdges: DropDownViewModel<JasperCharacterEdge> =
        DropDownViewModelImpl(
            selectedItem = userSettingsUseCase.closedCaptionsStyle.characterEdge,
            items = JasperCharacterEdge.values(),
            action = { onCharacterEdgeSelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    override val backgroundOpacities: DropDownViewModel<JasperBackgroundOpacity> =
        DropDownViewModelImpl(
            selectedItem = userSettingsUseCase.closedCaptionsStyle.backgroundOpacity,
            items = JasperBackgroundOpacity.values(),
            action = { onBackgroundOpacitySelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    override val backgroundColors: ColorPickerViewModel<JasperBackgroundColor> =
        ColorPickerViewModelImpl(
            i18n = i18n,
            selectedColor = userSettingsUseCase.closedCaptionsStyle.backgroundColor,
            colors = JasperBackgroundColor.values(),
            action = { onBackgroundColorSelected(setTextTrackStyle, userSettingsUseCase, it) }
        )

    /**
     * Titles are resolved through i18n once, when the model is built, and wrapped in just. A later
     * language change does not update them through this model.
     */
    override val textTrackStyleTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_TITLE])
    }

    override val fontTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_FONT_TITLE])
    }

    override val fontColorTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_FONT_COLOR_TITLE])
    }

    override val fontOpacityTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_FONT_OPACITY_TITLE])
    }

    override val fontSizeTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_FONT_SIZE_TITLE])
    }

    override val fontEdgeTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_FONT_EDGE_TITLE])
    }

    override val backgroundColorTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_BACKGROUND_COLOR_TITLE])
    }

    override val backgroundOpacityTitle: LabelViewModel = label {
        text = just(i18n[CLOSED_CAPTIONS_STYLING_BACKGROUND_OPACITY_TITLE])
    }

    /**
     * This must stay declared after fontSizeMultipliers. Kotlin initializes properties in
     * declaration order, so moving it above would read an uninitialized field during construction.
     */
    override val previewText: LabelViewModel = label {
        text = fontSizeMultipliers.selectedItem.map {
            when (it) {
                // The preview text follows each new selection from the size drop-down.
                // TWO_HUNDRED_PERCENT and HUNDRED_FIFTY_PERCENT switch it to the short text, and
                // any other multiplier, including ones added to the enum later, shows the long
                // text.
                TWO_HUNDRED_PERCENT,
                HUNDRED_FIFTY_PERCENT -> i18n[CLOSED_CAPTIONS_STYLING_SHORT_PREVIEW_TEXT]
                else -> i18n[CLOSED_CAPTIONS_STYLING_LONG_PREVIEW_TEXT]
            }
        }
    }

    override val resetToDefaultButton: ButtonViewModel = button {
        accessibilityLabel =
            just(i18n[ACCESSIBILITY_CLOSED_CAPTIONS_STYLING_RESET_BUTTON])
        // The visible text reuses the accessibility translation key, so the label and the spoken
        // text are the same string.
        text = just(i18n[ACCESSIBILITY_CLOSED_CAPTIONS_STYLING_RESET_BUTTON])
        // The action argument matters only on WEB, where it should be the default position as a
        // String. Every other platform ignores the argument and resets with a null position.
        action = just(ViewModelAction {
            // Only the web platform passes the default position through the action context
            val resetPosition =
                if (platform == JasperPlatform.WEB) {
                    // as? gives null for a value that is not a String instead of throwing, so a
                    // wrong type takes the same path as a missing value.
                    val position = it as? String
                    if (position == null) {
                        JasperLogger.instance.e(
                            "JasperTextTrackStylingModalViewModelImpl",
                            "Value passed in the action of the resetToDefaultButton was null or not a String"
                        )
                    }

                    // After the error is logged, null is still returned, so the reset goes ahead
                    // and the position callback receives null.
                    position
                } else {
                    null
                }

            // Picker selections are reset before the position callback runs. Both steps happen on
            // every press, whatever the platform or the argument.
            setDefaultTextTrackStyle()
            setTextTrackDefaultPosition(resetPosition)
        })
    }

    /**
     * Close button with an icon only, no text, so the accessibility label is its only description.
     * StateSelector pairs the normal close image with its highlighted variant.
     */
    override val closeButton: ButtonViewModel = button {
        accessibilityLabel = just(
            i18n[ACCESSIBILITY_CLOSE_CLOSED_CAPTIONS_STYLING_BUTTON]
        )
        imageResource = just(
            StateSelector(
                CLOSE_BUTTON,
                CLOSE_BUTTON_HIGHLIGHTED
            )
        )
        // Passes null to closeTextTrackStylingModal, the same call as the modal-level action, so
        // either path closes the same way.
        action = just(ViewModelAction { closeTextTrackStylingModal(null) })
    }

    /**
     * The handler reads closedCaptionsStyle when the pick happens rather than using the other
     * pickers' selections. Example: picking a font color sends the stored style with only
     * fontColor replaced, while family, opacity, size, edge and both background fields keep their
     * stored values. The six handlers below do the same for their own field.
     */
    private fun onFontColorSelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        fontColor: JasperFontColor
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(fontColor = fontColor)
        )
    }

    private fun onFontFamilySelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        fontFamily: JasperFontFamily
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(fontFamily = fontFamily)
        )
    }

    private fun onFontOpacitySelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        fontOpacity: JasperFontOpacity
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(fontOpacity = fontOpacity)
        )
    }

    /**
     * Only the stored style receives the new multiplier here. previewText reacts to the
     * drop-down's selection stream, not to this handler.
     */
    private fun onFontSizeMultiplierSelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        fontSizeMultiplier: JasperFontSizeMultiplier
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(fontSizeMultiplier = fontSizeMultiplier)
        )
    }

    private fun onCharacterEdgeSelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        characterEdge: JasperCharacterEdge
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(characterEdge = characterEdge)
        )
    }

    private fun onBackgroundOpacitySelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        backgroundOpacity: JasperBackgroundOpacity
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(backgroundOpacity = backgroundOpacity)
        )
    }

    private fun onBackgroundColorSelected(
        setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
        jusuc: JasperUserSettingsUseCase,
        backgroundColor: JasperBackgroundColor
    ) {
        setTextTrackStyle.invoke(
            jusuc.closedCaptionsStyle.copy(backgroundColor = backgroundColor)
        )
    }

    /**
     * Sets all seven pickers to the fields of JasperClosedCaptionsStyle.default, one call each. It
     * never calls setTextTrackStyle directly, so whether the default style is applied depends on
     * what each picker's setSelectedItem does. A picker added to the class needs its own line
     * here, or reset will skip it.
     */
    private fun setDefaultTextTrackStyle() {
        fontFamilies.setSelectedItem(JasperClosedCaptionsStyle.default.fontFamily)
        fontOpacities.setSelectedItem(JasperClosedCaptionsStyle.default.fontOpacity)
        fontSizeMultipliers.setSelectedItem(JasperClosedCaptionsStyle.default.fontSizeMultiplier)
        characterEdges.setSelectedItem(JasperClosedCaptionsStyle.default.characterEdge)
        backgroundOpacities.setSelectedItem(JasperClosedCaptionsStyle.default.backgroundOpacity)
        fontColors.setSelectedItem(JasperClosedCaptionsStyle.default.fontColor)
        backgroundColors.setSelectedItem(JasperClosedCaptionsStyle.default.backgroundColor)
    }
}
