/*
 * The shown value and the accessibility label both come from the parent's volume and isMuted
 * publishers. setSelectedValue reads the mute state once and calls back into the parent, which
 * owns the state.
 */
package ca.zenvazo.jasper.viewmodels.player.volume.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.SliderViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

/**
 * Volume slider of [volumeControl]: 0 to 100, showing 0 while muted. Moving it keeps the mute
 * state in step with a zero or non-zero volume, then sets the volume.
 */
internal class VolumeSliderViewModel(private val volumeControl: VolumeControlViewModelImpl) : MutableViewModel(), SliderViewModel {
    override val minValue = 0
    override val maxValue = 100
    /**
     * For example, volume 40 while muted shows 0; unmuted, it shows 40.
     */
    override val selectedValue: Publisher<Int> =
        volumeControl.volume.safeCombine(volumeControl.isMuted).map { (volume, isMuted) -> if (isMuted) 0 else volume }

    /**
     * This uses the raw volume, so while muted the label still states the last volume, not 0.
     */
    override var accessibilityLabel: Publisher<String> = volumeControl.volume.map { volume ->
        volumeControl.i18N.t(JasperKWordTranslation.ACCESSIBILITY_VOLUME_SLIDER, "volumeLevel" to volume.toString())
    }

    override fun setSelectedValue(value: Int) {
        // The mute state is read once for each move.
        Promise.from(volumeControl.isMuted).onSuccess { isMuted ->
            if (isMuted && value != 0 || !isMuted && value == 0) {
                // Muted and moved to 30 unmutes; unmuted and moved to 0 mutes; any other case
                // leaves the mute state alone.
                volumeControl.setMute(value == 0)
            }
            // The volume is set in every case, after any mute change.
            volumeControl.setVolumeTo(value)
        }
    }
}
