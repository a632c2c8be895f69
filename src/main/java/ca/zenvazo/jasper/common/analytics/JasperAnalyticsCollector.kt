package ca.zenvazo.jasper.common.analytics

import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.mirego.trikot.streams.reactive.BehaviorSubject

/**
 * The player's analytics collector; it also counts the video frames dropped since the player was
 * built into [droppedFrameCount].
 */
internal class JasperAnalyticsCollector(
    private val droppedFrameCount: BehaviorSubject<Int>
) : DefaultAnalyticsCollector(Clock.DEFAULT) {
    init {
        addListener(object : AnalyticsListener {
            override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
                droppedFrameCount.value = (droppedFrameCount.value ?: 0) + droppedFrames
            }
        })
    }
}
