/*
 * Derives a whole-number progress percentage from the current time and duration publishers it is
 * given.
 */
package ca.zenvazo.jasper.viewmodels.player.progressbar.impl

import ca.zenvazo.jasper.viewmodels.player.progressbar.JasperProgressBarViewModel

import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

class JasperProgressBarViewModelImpl(
    override val currentTime: Publisher<Long>,
    override val duration: Publisher<Long>,
) : MutableViewModel(),
    JasperProgressBarViewModel {
    /**
     * Each combined pair is destructured as (position, duration); integer division truncates, so
     * 999 of 1000 gives 99.
     */
    override val progressPercent: Publisher<Long> =
        currentTime.safeCombine(duration).map { (position, duration) ->
            if (duration != 0L) {
                (position * 100L) / duration
            } else {
                // Avoids dividing by zero.
                0L
            }
        }
}
