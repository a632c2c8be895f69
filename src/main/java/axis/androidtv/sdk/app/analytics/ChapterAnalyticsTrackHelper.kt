/*
 * Splits the current content into chapters at its ad-break positions and reports chapter start,
 * completion and skip events to Adobe and mParticle as playback moves. createChapters must run
 * (when its Completable is subscribed) before trackChapters does anything; it rebuilds chapterList
 * from the player's current period. trackChapters is then given the player position on each call
 * and walks the list. It uses each chapter's isStarted and isTracked flags, plus currentChapter,
 * to decide which event to send. clear wipes this state for new content.
 */
package axis.androidtv.sdk.app.analytics

import android.util.Range

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker
import axis.androidtv.sdk.app.player.model.Chapter

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Util

import io.reactivex.Completable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChapterAnalyticsTrackHelper(
    private val adobePlaybackEventsTracker: AdobePlaybackEventsTracker,
    private val mParticleMediaEventsTracker: MParticleMediaEventsTracker,
    private val adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider,
    private val playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider
) {

    companion object {
        private const val TAG = "Chapters"
        /**
         * One second is trimmed from each chapter end, so a chapter's window in trackChapters is
         * [startTime, endTime - 1]. A boundary shared with the next chapter, such as 600,
         * therefore belongs only to the later chapter.
         */
        private const val CHAP_END_TIME_BUFFER = 1
    }

    /**
     * Last chapter whose start was reported; isCurrentChapterSkipped watches it for seeks out of
     * its bounds.
     */
    private var currentChapter: Chapter? = null
    private var chapterList: ArrayList<Chapter> = arrayListOf()
    /**
     * Set as soon as createChapters runs, even if no chapters result; until then trackChapters
     * returns immediately.
     */
    var areChaptersLoaded = false
        private set

    fun clear() {
        currentChapter = null
        chapterList.clear()
        areChaptersLoaded = false
    }

    fun createChapters(player: ExoPlayer, contentDuration: Long): Completable {
        return Completable.fromRunnable {
            AxisLogger.instance().d(
                TAG, "Going to create chapters, contentDuration $contentDuration"
            )
            // Drops earlier content's chapters so the list is rebuilt rather than appended to.
            clear()
            areChaptersLoaded = true

            val playerPeriod: Timeline.Period = player.currentTimeline
                .getPeriod(
                    player.currentPeriodIndex, Timeline.Period()
                )

            var startTimeSec = 0L
            // Start of the first ad break in seconds, with an end-of-source break mapped to
            // contentDuration. A non-zero value means content plays before that break, and that
            // span becomes Chapter 1.
            val firstAdGroupTiming: Long =
                if (playerPeriod.adGroupCount == 0) 0L
                else getAdGroupStartTimeSec(playerPeriod, 0)
                    .let { if (it == C.TIME_END_OF_SOURCE) contentDuration else it }
            if (firstAdGroupTiming != 0L) {
                chapterList.add(Chapter("Chapter 1", 1, 0, firstAdGroupTiming, false, false))
                startTimeSec = firstAdGroupTiming
            }
            var chapNumber = chapterList.size + 1
            // Each break's chapter runs up to the next break's start, or to contentDuration for
            // the last break. Example: breaks at 300 and end of source with duration 1800 give
            // Chapter 1 [0,300], then i=0 gives Chapter 2 [300,1800]. At i=1 the end is 1800
            // again, so the check below drops it. With no breaks the list stays empty.
            for (i in 0 until playerPeriod.adGroupCount) {
                val endTimeSec =
                    if (i == playerPeriod.adGroupCount - 1) contentDuration
                    else getAdGroupStartTimeSec(playerPeriod, i + 1)
                        .let { if (it == C.TIME_END_OF_SOURCE) contentDuration else it }
                if (endTimeSec > startTimeSec) {
                    val chapter = Chapter("Chapter $chapNumber", chapNumber++, startTimeSec, endTimeSec, false, false)
                    chapterList.add(chapter)
                }
                startTimeSec = endTimeSec
            }
            AxisLogger.instance().e(
                TAG,
                "${chapterList.size} Chapters have been successfully created: $chapterList"
            )
        }
    }

    /**
     * Converts an ad group's microsecond time to whole seconds and passes TIME_END_OF_SOURCE
     * through unchanged, so callers can substitute the content duration.
     */
    private fun getAdGroupStartTimeSec(period: Timeline.Period, adGroup: Int): Long {
        val timeUs = period.getAdGroupTimeUs(adGroup)

        return if (timeUs == C.TIME_END_OF_SOURCE) timeUs
        else TimeUnit.MILLISECONDS.toSeconds(Util.usToMs(timeUs))
    }

    fun trackChapters(currentPlayerPosition: Long) {
        if (!areChaptersLoaded) return
        // A seek out of the current chapter uses up this whole call; tracking resumes on the next
        // call.
        if (isCurrentChapterSkipped(currentPlayerPosition)) return
        val eventName = adobePlaybackAnalyticsDataProvider.adobeAssetTitle
        chapterList.forEach { chapter ->
            val chapterEnd = chapter.endTime - CHAP_END_TIME_BUFFER
            if (inRange(chapter.startTime, chapterEnd, currentPlayerPosition)) {
                // A start fires once per chapter for positions from startTime to endTime-2.
                // Completion needs a started chapter and a position exactly equal to endTime-1,
                // for example 1199 for [600,1200]. Adobe gets neither event for live streams;
                // mParticle always does.
                if (!chapter.isStarted && currentPlayerPosition < chapterEnd) {
                    AxisLogger.instance().d(
                        TAG,
                        "trackChapterStarted: $currentPlayerPosition $eventName ${chapter.name}"
                    )
                    if (!playbackAnalyticsDataProvider.isLive()) {
                        adobePlaybackEventsTracker.trackChapterStarted(
                            "$eventName - ${chapter.name}",
                            chapter.number.toLong(), (chapter.endTime - chapter.startTime).toDouble(),
                            currentPlayerPosition.toDouble()
                        )
                    }
                    mParticleMediaEventsTracker.trackSegmentStart(
                        currentPlayerPosition, chapter.name,
                        chapter.number, chapter.endTime - chapter.startTime, chapter.startTime, chapter.endTime,
                        getStreamType(), playbackAnalyticsDataProvider
                    )

                    // Records the chapter number on the shared data provider and makes this the
                    // chapter that skip detection follows.
                    playbackAnalyticsDataProvider.lastStartedSegment = chapter.number
                    chapter.isStarted = true
                    currentChapter = chapter
                } else if (chapter.isStarted && currentPlayerPosition == chapterEnd) {
                    AxisLogger.instance().d(
                        TAG,
                        "trackChapterComplete: $currentPlayerPosition $eventName ${chapter.name}",
                    )
                    if (!playbackAnalyticsDataProvider.isLive()) {
                        adobePlaybackEventsTracker.trackChapterCompleted()
                    }
                    mParticleMediaEventsTracker.trackSegmentEnd(
                        currentPlayerPosition,
                        chapter.number,
                        chapter.endTime - chapter.startTime,
                        chapter.name,
                        getStreamType(),
                        playbackAnalyticsDataProvider
                    )
                    // Marking the chapter tracked keeps it from being reported as skipped;
                    // isStarted stays true, so it does not start again.
                    chapter.isTracked = true
                }
            }
        }
    }

    private fun isCurrentChapterSkipped(currentPlayerPosition: Long): Boolean {
        // Only a started, not yet completed chapter can be skipped. Leaving its inclusive
        // [startTime, endTime], for example a seek from 700 to 1500 inside [600,1200], sends an
        // Adobe-only skip and clears both flags, so the chapter can start again if playback
        // returns to it.
        currentChapter?.takeIf { it.isStarted && !it.isTracked }?.apply {
            if (!inRange(startTime, endTime, currentPlayerPosition)) {
                AxisLogger.instance().d(
                    TAG,
                    "trackChapterSkipped: $currentPlayerPosition ${name}"
                )

                adobePlaybackEventsTracker.trackChapterSkipped()

                isStarted = false
                isTracked = false
                return true
            }
        }
        return false
    }

    /**
     * Both bounds are inclusive, and Range.create throws if high is below low.
     */
    private fun inRange(low: Long, high: Long, x: Long): Boolean {
        return Range.create(low, high).contains(x)
    }

    private fun getStreamType(): String {
        return if (playbackAnalyticsDataProvider.isLive()) "LiveStream"
        else "OnDemand"
    }
}
