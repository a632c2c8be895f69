/*
 * Describes the seek bar's readable state as publishers and labels: progress, duration, ad
 * markers, buffer percent, accessibility text and a tooltip. The three setters carry user input
 * back in: whether the user is scrubbing, plus the scrub and hover timestamps in milliseconds.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperSeekBarViewModel : ViewModel {
    val progress: Publisher<Long>
    val progressView: ViewModel
    val elapsedTimeLabel: LabelViewModel
    val durationTimeLabel: LabelViewModel
    val remainingTimeLabel: LabelViewModel
    val duration: Publisher<Long>
    val adMarkers: Publisher<List<JasperSeekBarMarker>>
    val bufferPercent: Publisher<Int>
    val accessibilityValue: Publisher<String>
    val seekBarTooltip: JasperSeekBarTooltipViewModel
    val isUserScrubbing: Publisher<Boolean>
    fun setIsUserScrubbing(isUserScrubbing: Boolean)
    fun setCurrentScrubTimestamp(timestampInMilliseconds: Long)
    fun setHoverTimestamp(timestampInMilliseconds: Long)
}
