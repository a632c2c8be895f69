/*
 * Builds a volume control view model from publishers of the mute state and volume level, and from
 * callbacks that change them. The mute button combines both streams, so each combined emission
 * yields a fresh action and icon, while its accessibility label follows the mute state alone. The
 * slider view model is built from this instance. Volume and mute changes made here are also
 * reported through onUserInteraction.
 */
package ca.zenvazo.jasper.viewmodels.player.volume.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.volume.JasperVolumeControlViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.SliderViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class VolumeControlViewModelImpl(
    val isMuted: Publisher<Boolean>,
    val volume: Publisher<Int>,
    private val isWebOnMobile: Boolean,
    private val setVolume: (Int) -> Unit,
    val setMute: (Boolean) -> Unit,
    private val onUserInteraction: (JasperUserInteraction) -> Unit,
    val i18N: I18N
) : MutableViewModel(), JasperVolumeControlViewModel {

    override val volumeButton: MutableButtonViewModel = button {
        // The action captures the values from the latest combined emission, so it is replaced
        // whenever either stream emits.
        action = volume.safeCombine(isMuted)
            .map { (volume, isMuted) ->
                ViewModelAction {
                    // Unmuting at volume 0 would stay silent, so the volume is first raised to 10,
                    // which also reports a volume-change interaction.
                    if (isMuted && volume == 0) {
                        setVolumeTo(10)
                    }

                    setMute(isMuted.not())
                    // onMute receives the state before the toggle; for example, it gets true when
                    // the user is unmuting.
                    onUserInteraction(UserInteractionFactory.onMute(isMuted))
                }
            }

        accessibilityLabel = isMuted.map { isMuted ->
            i18N.get(
                if (isMuted) JasperKWordTranslation.ACCESSIBILITY_VOLUME_UNMUTE_BUTTON
                else JasperKWordTranslation.ACCESSIBILITY_VOLUME_MUTE_BUTTON
            )
        }

        // Being muted or at volume 0 both show the muted icon; for example, volume 50 unmuted
        // gives LOW, and 80 or above gives HIGH.
        imageResource = volume.safeCombine(isMuted)
            .map { (volume, isMuted) ->
                StateSelector(
                    when {
                        isMuted -> JasperImageResource.VOLUME_BUTTON_MUTED
                        volume == 0 -> JasperImageResource.VOLUME_BUTTON_MUTED
                        volume < 80 -> JasperImageResource.VOLUME_BUTTON_LOW
                        else -> JasperImageResource.VOLUME_BUTTON_HIGH
                    }
                )
            }
    }

    override val volumeSlider: SliderViewModel = VolumeSliderViewModel(this)

    /**
     * The slider is offered only while unmuted, and never when isWebOnMobile is set.
     */
    override val canShowVolumeSlider: Publisher<Boolean> = isMuted.map { !it && !isWebOnMobile }

    /**
     * Applies the volume and reports it as an interaction; the mute action also calls this to lift
     * a zero volume.
     */
    fun setVolumeTo(value: Int) {
        setVolume(value)
        onUserInteraction(UserInteractionFactory.volumeChange(value))
    }
}
