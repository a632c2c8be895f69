/*
 * Builds the video quality submenu. It combines the published list of available levels with the
 * selected level and rebuilds the option list on each combined emission. Levels at or below the
 * data-saver resolution are first reduced to one level. Each option is labelled by quality name or
 * resolution, and tapping it reports the interaction, applies the level and closes the settings.
 * While casting, the list is hidden and the unavailable message is shown instead.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperQualityLevelsViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

internal class QualityLevelsViewModelImpl(
    isCasting: Publisher<Boolean>,
    qualityLevels: Publisher<List<JasperQualityLevel>>,
    selectedQualityLevel: Publisher<JasperQualityLevel>,
    platform: JasperPlatform,
    setQualityLevel: (JasperQualityLevel) -> Unit,
    closeSettings: () -> Unit,
    onUserInteraction: (JasperUserInteraction) -> Unit,
    private val i18N: I18N
) : MutableViewModel(), JasperQualityLevelsViewModel {
    override val title = label {
        text = just(i18N[JasperKWordTranslation.SETTINGS_QUALITY_LEVELS_TITLE])
    }
    override val unavailableMessage = label {
        text = just(i18N[JasperKWordTranslation.SETTINGS_QUALITY_LEVELS_UNAVAILABLE])
        hidden = isCasting.reverse()
    }
    /**
     * Always false, so casting hides only the list and never the whole submenu, unlike the
     * playback speed menu.
     */
    override var hidden: Publisher<Boolean> = just(false)
    override val levels = MutableListViewModel<JasperOptionListItemViewModel>()

    init {
        levels.hidden = isCasting
        // The selected option is the one whose level equals the selected level by ==.
        levels.elements = qualityLevels.safeCombine(selectedQualityLevel)
            .map { (qualityLevels, selectedQualityLevel) ->
                filterDataSaverQualities(qualityLevels).map { qualityLevel ->
                    OptionListItemViewModelImpl(
                        JasperImageResource.SETTINGS_SELECTED_OPTION_ICON,
                        true,
                        i18N,
                        getQualityLevelDisplayName(qualityLevel),
                        null,
                        selectedQualityLevel == qualityLevel,
                        platform
                    ) {
                        // The steps run in a fixed order: the change is reported first, then the
                        // level is applied, then the settings close.
                        onUserInteraction(UserInteractionFactory.changeQualityLevel(qualityLevel))
                        setQualityLevel(qualityLevel)
                        closeSettings()
                    }
                }
            }
    }

    // Of the resolutions at or below the data saver one, only the highest is kept
    private fun filterDataSaverQualities(qualityLevels: List<JasperQualityLevel>): List<JasperQualityLevel> {
        // For example, if the data-saver resolution were 360, the levels 1080, 360 and 240 would
        // be reduced to 1080 and 360.
        val filteredResolutions = qualityLevels.mapNotNull { it.resolution }
            .filter { it <= JasperVideoQuality.DATASAVER.resolution }
        // If no resolution falls at or below the data-saver one, the input list comes back
        // unchanged.
        val maxResolution = filteredResolutions.maxOrNull() ?: return qualityLevels
        val lowerResolutions = filteredResolutions.filter { it < maxResolution }
        // Filtering is done by resolution value, so every level sharing the kept maximum survives.
        // Levels with a null resolution are also kept, because lowerResolutions holds only
        // non-null values.
        return qualityLevels.filter { !lowerResolutions.contains(it.resolution) }
    }

    private fun getQualityLevelDisplayName(qualityLevel: JasperQualityLevel): String {
        return when {
            // AUTO is matched by identity, so another instance that is equal by value falls
            // through to the quality checks.
            qualityLevel === JasperQualityLevel.AUTO -> {
                i18N[JasperKWordTranslation.QUALITY_LEVELS_AUTO_LABEL]
            }
            qualityLevel.quality == JasperVideoQuality.ULTIMATE -> {
                i18N[JasperKWordTranslation.QUALITY_LEVELS_ULTIMATE_LABEL]
            }
            qualityLevel.quality == JasperVideoQuality.BEST -> {
                i18N[JasperKWordTranslation.QUALITY_LEVELS_BEST_LABEL]
            }
            qualityLevel.quality == JasperVideoQuality.GOOD -> {
                i18N[JasperKWordTranslation.QUALITY_LEVELS_GOOD_LABEL]
            }
            // This branch is checked after the named qualities, so any unnamed level below the
            // data-saver resolution is also labelled as data saver.
            qualityLevel.quality == JasperVideoQuality.DATASAVER ||
                (qualityLevel.resolution != null &&
                    qualityLevel.resolution < JasperVideoQuality.DATASAVER.resolution) -> {
                i18N[JasperKWordTranslation.QUALITY_LEVELS_DATA_SAVER_LABEL]
            }
            else -> {
                // A missing resolution or bandwidth is shown as 0. Bandwidth is divided by 1000
                // before formatting, so 2500000 becomes 2500.
                i18N.t(
                    JasperKWordTranslation.QUALITY_LEVELS_UNKNOWN,
                    "resolution" to (qualityLevel.resolution ?: 0).toString(),
                    "bandwidth" to ((qualityLevel.bandwidth ?: 0) / 1000).toString()
                )
            }
        }
    }
}
