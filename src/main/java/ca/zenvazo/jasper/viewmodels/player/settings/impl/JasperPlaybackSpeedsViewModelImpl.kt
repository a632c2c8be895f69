/*
 * Builds the playback-speed settings submenu. It turns the optional speed array into labelled
 * JasperPlaybackSpeed entries once, then exposes them three ways: a web picker, a mobile option
 * list and a TV bundle. The web and mobile views are hidden while isCasting emits true, and the
 * unavailable message is shown only then. Selecting a speed in either view calls setPlaybackSpeed
 * with false, and the web picker also calls closeSettings. The current selection comes from
 * playbackSpeedFactor by exact float equality.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackOptionViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeed
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeedOptionsTV
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeedsViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.PickerItemViewModel
import com.mirego.trikot.viewmodels.PickerViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutablePickerItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

internal class JasperPlaybackSpeedsViewModelImpl(
    speeds: Array<Float>?,
    isCasting: Publisher<Boolean>,
    playbackSpeedFactor: Publisher<Float>,
    setPlaybackSpeed: (Float, Boolean) -> Unit,
    closeSubMenu: () -> Unit,
    closeSettings: () -> Unit,
    i18N: I18N
) : JasperSettingsSubMenuViewModelImpl(i18N, closeSubMenu), JasperPlaybackSpeedsViewModel {

    /**
     * A null speeds array gives an empty list, so every view shows no options; labels are
     * translated once, at construction.
     */
    private val playbackSpeeds = speeds?.map {
        // Only exactly 1.0 gets the "normal" label. For example, 1.5 uses the generic label with
        // speed "1.5", and 2.0 uses it with "2".
        val label = if (it == 1.0F) {
            i18N.t(
                JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_OPTION_NORMAL_LABEL,
                "speed" to it.toFormattedPlaybackSpeed()
            )
        } else {
            i18N.t(
                JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_OPTION_LABEL,
                "speed" to it.toFormattedPlaybackSpeed()
            )
        }
        JasperPlaybackSpeed(label, it)
    } ?: listOf()

    override val titleIcon = image(JasperImageResource.SETTINGS_PLAYBACK_SPEED_ICON)

    override val title = label {
        accessibilityLabel = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON))
        text = just(i18N.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TITLE))
    }

    override val unavailableMessage = label {
        text = just(i18N.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_UNAVAILABLE))
        // Reversing isCasting shows the message only while casting, the opposite of the option
        // views.
        hidden = isCasting.reverse()
    }

    override val speedOptionsWeb: PickerViewModel<JasperPlaybackSpeed> = object : MutableViewModel(), PickerViewModel<JasperPlaybackSpeed> {
        override var hidden = isCasting

        override val elements: Publisher<List<PickerItemViewModel<JasperPlaybackSpeed>>> = just(
            playbackSpeeds.map {
                MutablePickerItemViewModel(it.label, it)
            }
        )

        override val enabled = just(true)

        // This uses exact float comparison, so a factor matching no listed speed yields -1. For
        // example, with speeds [0.5, 1.0, 2.0] and factor 1.0 it yields 1.
        override val selectedElementIndex = playbackSpeedFactor.map { speedFactor ->
            playbackSpeeds.indexOfFirst { it.value == speedFactor }
        }

        // The index must be a valid position in playbackSpeeds, since it indexes the list
        // directly.
        override fun setSelectedElementIndex(index: Int) {
            val selectedPlaybackSpeed = playbackSpeeds[index]
            setPlaybackSpeed(selectedPlaybackSpeed.value, false)
            // Unlike the mobile list, a web selection also closes the whole settings menu.
            closeSettings()
        }
    }

    override val speedOptionsMobile: ListViewModel<JasperPlaybackOptionViewModel> = object : MutableListItemViewModel(), ListViewModel<JasperPlaybackOptionViewModel> {
        // The mobile list is hidden for as long as casting is true.
        override var hidden = isCasting

        override val elements: Publisher<List<JasperPlaybackOptionViewModel>> = just(
            playbackSpeeds.map {
                // Each option maps the shared playbackSpeedFactor stream against its own value, so
                // only matching options report selected. Selecting one does not close any menu.
                JasperPlaybackOptionViewModelImpl(
                    optionLabel = it.label,
                    isSelected = playbackSpeedFactor.map { factor -> factor == it.value },
                    onSelectionAction = {
                        setPlaybackSpeed(it.value, false)
                    }
                )
            }
        )
    }

    /**
     * The TV view gets the plain title text and speed list instead of reactive view models.
     */
    override val speedOptionsTV = just(
        JasperPlaybackSpeedOptionsTV(
            i18N.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TITLE),
            playbackSpeeds
        )
    )
}
