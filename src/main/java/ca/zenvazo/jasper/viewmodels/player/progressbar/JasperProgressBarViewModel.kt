/*
 * Declares a view model that publishes the playback duration, the current time and a whole-number
 * progress percentage.
 */
package ca.zenvazo.jasper.viewmodels.player.progressbar

import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperProgressBarViewModel : ViewModel {
    val duration: Publisher<Long>
    val currentTime: Publisher<Long>
    val progressPercent: Publisher<Long>
}
