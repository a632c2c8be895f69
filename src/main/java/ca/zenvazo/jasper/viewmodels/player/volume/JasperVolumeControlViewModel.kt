/*
 * Describes a volume control made of a button and a slider, plus a boolean stream telling views
 * whether the slider may be shown.
 */
package ca.zenvazo.jasper.viewmodels.player.volume

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.SliderViewModel
import com.mirego.trikot.viewmodels.ViewModel
import org.reactivestreams.Publisher

interface JasperVolumeControlViewModel : ViewModel {
    val volumeButton: ButtonViewModel
    val volumeSlider: SliderViewModel
    val canShowVolumeSlider: Publisher<Boolean>
}
