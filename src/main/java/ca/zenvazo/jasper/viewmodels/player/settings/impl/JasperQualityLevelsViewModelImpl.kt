/*
 * Builds the quality-level settings screen: a title, a message shown only while casting, and a
 * picker over the stream of available levels. The picker hides while casting, labels each level,
 * and finds the selected entry by combining the level list with the selected level. Choosing an
 * entry reads the current levels once, passes the chosen level to setQualityLevel, then closes
 * settings. If that read fails, settings just close.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperQualityLevelsViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.PickerItemViewModel
import com.mirego.trikot.viewmodels.PickerViewModel
import com.mirego.trikot.viewmodels.mutable.MutablePickerItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import org.reactivestreams.Publisher

internal class JasperQualityLevelsViewModelImpl(
    isCasting: Publisher<Boolean>,
    qualityLevels: Publisher<List<JasperQualityLevel>>,
    selectedQualityLevel: Publisher<JasperQualityLevel?>,
    setQualityLevel: (JasperQualityLevel) -> Unit,
    closeSettings: () -> Unit,
    i18N: I18N
) : MutableViewModel(), JasperQualityLevelsViewModel {
    override val title = label { text = just(i18N.get(JasperKWordTranslation.SETTINGS_QUALITY_LEVELS_TITLE)) }

    override val unavailableMessage = label {
        text = just(i18N.get(JasperKWordTranslation.SETTINGS_QUALITY_LEVELS_UNAVAILABLE))
        // Hidden whenever isCasting emits false, so this message shows only while casting, the
        // opposite of the picker's hidden state.
        hidden = isCasting.reverse()
    }

    override val levels: PickerViewModel<JasperQualityLevel> = object : MutableViewModel(), PickerViewModel<JasperQualityLevel> {
        override var hidden: Publisher<Boolean> = isCasting

        override val elements: Publisher<List<PickerItemViewModel<JasperQualityLevel>>> = qualityLevels.map { levels ->
            levels.map { level ->
                MutablePickerItemViewModel(
                    label = when {
                        // Uses an identity check (===), so only the AUTO instance itself gets the
                        // auto label, not another level that merely compares equal.
                        level === JasperQualityLevel.AUTO -> i18N.get(JasperKWordTranslation.QUALITY_LEVELS_AUTO_LABEL)
                        else -> {
                            // The four named qualities get translated labels. Any other quality
                            // falls back to resolution and bandwidth in kbps; for example,
                            // resolution 720 and bandwidth 2500000 give "720p (2500 kbps)".
                            when (level.quality) {
                                JasperVideoQuality.ULTIMATE -> i18N.get(JasperKWordTranslation.QUALITY_LEVELS_ULTIMATE_LABEL)
                                JasperVideoQuality.BEST -> i18N.get(JasperKWordTranslation.QUALITY_LEVELS_BEST_LABEL)
                                JasperVideoQuality.GOOD -> i18N.get(JasperKWordTranslation.QUALITY_LEVELS_GOOD_LABEL)
                                JasperVideoQuality.DATASAVER -> i18N.get(JasperKWordTranslation.QUALITY_LEVELS_DATA_SAVER_LABEL)
                                else -> "${level.resolution}p (${level.bandwidth?.div(1000)} kbps)"
                            }
                        }
                    },
                    value = level
                )
            }
        }

        // indexOf uses equality, so a null selection or one missing from the list gives -1. The
        // index is recomputed whenever either stream emits.
        override val selectedElementIndex = qualityLevels.safeCombine(selectedQualityLevel)
            .map { (levels, selectedLevel) ->
                levels.indexOf(selectedLevel)
            }

        override val enabled: Publisher<Boolean> = just(true)

        override fun setSelectedElementIndex(index: Int) {
            // The index is applied to the first list this promise receives from qualityLevels, so
            // it must match the list currently shown.
            Promise.from(qualityLevels)
                .onSuccess { levels ->
                    setQualityLevel(levels[index])
                    // Settings close only after the new level has been passed on; the error path
                    // closes them too.
                    closeSettings()
                }
                .onError { closeSettings() }
        }
    }
}
