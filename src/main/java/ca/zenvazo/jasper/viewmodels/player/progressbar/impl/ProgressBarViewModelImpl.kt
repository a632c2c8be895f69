/*
 * Combines the latest current time and duration, both in milliseconds, into a progress fraction,
 * then scales that fraction into a whole percentage for a second stream.
 */
package ca.zenvazo.jasper.viewmodels.player.progressbar.impl

import ca.zenvazo.jasper.viewmodels.player.progressbar.JasperProgressBarViewModel
import ca.zenvazo.jasper.viewmodels.player.upnext.progress.ProgressViewModel
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import org.reactivestreams.Publisher

internal class ProgressBarViewModelImpl(
    override val currentTime: Publisher<Long>,
    override val duration: Publisher<Long>
) : MutableViewModel(), JasperProgressBarViewModel, ProgressViewModel {

    override val progressPercentage: Publisher<Float> = safeCombine(currentTime, duration).map {
        val currentTimeInMilliseconds = it.first
        val durationInMilliseconds = it.second

        // A zero duration yields 0f instead of dividing by zero; otherwise 30000 of 120000 ms
        // gives 0.25f.
        if (durationInMilliseconds != 0L) {
            currentTimeInMilliseconds / durationInMilliseconds.toFloat()
        } else {
            0f
        }
    }

    // The same progress as a whole percentage: 0.25f gives 25.
    override val progressPercent: Publisher<Long> = progressPercentage.map { (it * 100).toLong() }
}
