/*
 * Drives a player's volume controls from two publishers, the mute state and the volume level, and
 * exposes a mute toggle button, a 0 to 100 slider and a flag for whether the slider may show. User
 * actions never change the displayed values directly. They call the injected setVolume and setMute
 * callbacks, and every displayed property is derived only from the two publishers. Each button
 * toggle also posts a telemetry event and calls onPlayerInteraction.
 */
package ca.zenvazo.jasper.viewmodels.player.volume.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.volume.JasperVolumeControlViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.SliderViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class JasperVolumeControlViewModelImpl(
    private val isMuted: Publisher<Boolean>,
    private val volume: Publisher<Int>,
    private val isWebOnMobile: Boolean,
    private val setVolume: (Int) -> Unit,
    private val setMute: (Boolean) -> Unit,
    private val onPlayerInteraction: () -> Unit,
    private val telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?>,
    private val i18N: I18N,
) : MutableViewModel(), JasperVolumeControlViewModel {

    override val volumeButton: MutableButtonViewModel = button {
        // The action is rebuilt from the latest volume and mute pair, so a click acts on the state
        // captured at the most recent emission.
        action = safeCombine(volume, isMuted)
            .map { (volume, isMuted) ->
                ViewModelAction {
                    // Unmuting at zero volume restores an audible level
                    if (isMuted && volume == 0) {
                        setVolume(10)
                    }
                    setMute(!isMuted)
                    // The telemetry type uses the state from before the toggle: if the control was
                    // muted, the click unmutes it and reports UNMUTE_BUTTON_INTERACTION.
                    telemetryPlayerControlEventPublisher.value = if (isMuted) {
                        JasperPlayerControlTelemetryEventType.UNMUTE_BUTTON_INTERACTION
                    } else {
                        JasperPlayerControlTelemetryEventType.MUTE_BUTTON_INTERACTION
                    }
                    onPlayerInteraction()
                }
            }
        accessibilityLabel = isMuted.map {
            if (it) {
                i18N.get(JasperKWordTranslation.ACCESSIBILITY_VOLUME_UNMUTE_BUTTON)
            } else {
                i18N.get(JasperKWordTranslation.ACCESSIBILITY_VOLUME_MUTE_BUTTON)
            }
        }
        // Muted always shows the muted icon. Unmuted, volume 0 also shows muted, 50 shows low and
        // 80 or more shows high.
        imageResource = safeCombine(volume, isMuted).map { (volume, isMuted) ->
            val imageResource = when {
                isMuted -> JasperImageResource.VOLUME_BUTTON_MUTED
                volume == 0 -> JasperImageResource.VOLUME_BUTTON_MUTED
                volume < 80 -> JasperImageResource.VOLUME_BUTTON_LOW
                else -> JasperImageResource.VOLUME_BUTTON_HIGH
            }
            StateSelector(imageResource)
        }
    }

    override val volumeSlider: SliderViewModel = object : MutableViewModel(),
        SliderViewModel {
        override val minValue = 0
        override val maxValue = 100
        // While muted the slider reads 0 but the stored volume is kept. For example, muted at 40
        // displays 0.
        override val selectedValue =
            safeCombine(volume, isMuted).map { (volume, isMuted) -> if (isMuted) 0 else volume }
        // The label follows the raw volume rather than selectedValue, so muted at 40 still
        // announces 40.
        override var accessibilityLabel: Publisher<String> = volume.map { volume ->
            i18N.t(
                JasperKWordTranslation.ACCESSIBILITY_VOLUME_SLIDER,
                "volumeLevel" to volume.toString()
            )
        }

        override fun setSelectedValue(value: Int) {
            // The mute state is read before the volume is applied. For example, muted and dragged
            // to 30 calls setMute(false) then setVolume(30). Unmuted and dragged to 0 calls
            // setMute(true) then setVolume(0).
            Promise.from(isMuted).onSuccess {
                // Keep the mute state in sync with a zero / non-zero volume
                if (it && value != 0 || !it && value == 0) {
                    setMute(value == 0)
                }
                setVolume(value)
            }
        }
    }

    /**
     * The slider is hidden whenever the player is muted, and on web on mobile it is hidden in
     * every case.
     */
    override val canShowVolumeSlider = isMuted.map { !it && !isWebOnMobile }
}
