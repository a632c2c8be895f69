/*
 * Drives the TV captions styler list. Each style emitted by the user settings use case is mapped
 * to a fresh list of rows: a size heading with five size choices, then a style heading with three
 * style choices. Every choice row receives the currently stored value as its selected value. When
 * a row is picked, it calls back into this view model, which writes an updated style to the use
 * case. The selected row index, the preview label and the accessibility strings are exposed
 * alongside the list for the platform views.
 */
package ca.zenvazo.jasper.viewmodels.player.tv.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation.*
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperTvCaptionsStyleConfiguration
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSetting
import ca.zenvazo.jasper.viewmodels.player.settings.impl.TvCaptionsStylingListItemViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.settings.impl.TvCaptionsStylingTitleListItemViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvCaptionsStylerOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel

import org.reactivestreams.Publisher

/**
 * Extends the mutable list view model, but its rows come from the elements publisher overridden
 * below. The use case is kept as a field because updateCaptionSetting reads and writes through it
 * after construction.
 */
class TvCaptionsStylerOverlayViewModelImpl(
    i18N: I18N,
    platform: JasperPlatform,
    private val userSettingsUseCase: JasperUserSettingsUseCase
) : MutableListViewModel<ListItemViewModel>(), JasperTvCaptionsStylerOverlayViewModel {
    override var panelType: JasperPanel = JasperPanel.TV_CAPTION_STYLER
    /**
     * Same publisher as the one feeding elements, so the exposed style and the row selection are
     * driven by the same emitted value.
     */
    override val currentCaptionsStyle: Publisher<JasperTvCaptionsStyleConfiguration> =
        userSettingsUseCase.tvClosedCaptionsStylePublisher

    /**
     * Rebuilt on every emission, so row instances and their translated texts are new each time.
     * The order here fixes the positions that firstSelectedIndex reports: headings sit at 0 and 6,
     * sizes at 1 to 5 and styles at 7 to 9.
     */
    override var elements: Publisher<List<ListItemViewModel>> =
        userSettingsUseCase.tvClosedCaptionsStylePublisher.map { tvClosedCaptionsStyle ->
            listOf(
                TvCaptionsStylingTitleListItemViewModelImpl(title = i18N.get(CAPTIONS_STYLER_SIZE_TITLE)),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Size.xSmall,
                    selectedValue = tvClosedCaptionsStyle.size,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_SIZE_XS),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Size.small,
                    selectedValue = tvClosedCaptionsStyle.size,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_SIZE_SMALL),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Size.medium,
                    selectedValue = tvClosedCaptionsStyle.size,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_SIZE_MEDIUM),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Size.large,
                    selectedValue = tvClosedCaptionsStyle.size,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_SIZE_LARGE),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Size.xLarge,
                    selectedValue = tvClosedCaptionsStyle.size,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_SIZE_XL),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingTitleListItemViewModelImpl(
                    title = i18N.get(CAPTIONS_STYLER_STYLE_TITLE)
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Style.box,
                    selectedValue = tvClosedCaptionsStyle.style,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_STYLE_BOX),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Style.shadow,
                    selectedValue = tvClosedCaptionsStyle.style,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_STYLE_SHADOW),
                    onSelected = ::updateCaptionSetting
                ),
                TvCaptionsStylingListItemViewModelImpl(
                    value = JasperTvCaptionsSetting.Style.outline,
                    selectedValue = tvClosedCaptionsStyle.style,
                    i18N = i18N,
                    platform = platform,
                    setting = "Aa",
                    text = i18N.get(CAPTIONS_STYLER_STYLE_OUTLINE),
                    onSelected = ::updateCaptionSetting
                )
            )
        }

    // Index of the first selected styling item, or -1 when none is selected
    override val firstSelectedIndex: Publisher<Int> = elements.map {
        // Heading rows count toward the index. If the small size row reports selected and no
        // earlier row does, the result is 2, behind the heading and the extra-small row. The
        // mapping captures elements as it stands at construction, so assigning a new elements
        // publisher later does not change this value.
        it.indexOfFirst { element -> element is TvCaptionsStylingListItemViewModelImpl<*> && element.isSelected }
    }
    /**
     * Resolved once when the view model is built, unlike the row texts, which are fetched again on
     * every emission.
     */
    override val accessibilityTitle = i18N.get(CAPTIONS_STYLER_LIST_NAME)

    /**
     * Fixed text wrapped in a single-value publisher; it does not follow the stored style.
     */
    override val previewLabel: LabelViewModel = label {
        text = just(i18N.get(CAPTIONS_STYLER_PREVIEW_LABEL))
    }

    override val fireTvAccessibilityLabelSuffix = i18N.get(ACCESSIBILITY_TV_FIRE_TV_LIST_SUFFIX)

    /**
     * Read-modify-write on the current stored style: copy replaces only the field of the chosen
     * kind. Picking a style therefore keeps the stored size, and picking a size keeps the stored
     * style. Each choice row receives this function as its callback.
     */
    private fun <T> updateCaptionSetting(setting: JasperTvCaptionsSetting<T>) {
        when (setting) {
            is JasperTvCaptionsSetting.Size -> {
                userSettingsUseCase.tvClosedCaptionsStyle =
                    userSettingsUseCase.tvClosedCaptionsStyle.copy(size = setting.value)
            }
            is JasperTvCaptionsSetting.Style -> {
                userSettingsUseCase.tvClosedCaptionsStyle =
                    userSettingsUseCase.tvClosedCaptionsStyle.copy(style = setting.value)
            }
        }
    }
}
