package axis.androidtv.sdk.app.analytics.braze

import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider.BrazeData
import axis.androidtv.sdk.app.brazeanalytics.BrazeController
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent

/**
 * Tracking playback events for Braze events (Events tracking by percentage of video playback)
 * @property brazeController instance BrazeController
 * @property brazePlaybackDataProvider instance BrazePlaybackDataProvider
 * @property brazeDataArray Keep track of braze item whether tracked or not
 */
class BrazePlaybackEventsTracker(
    private val brazeController: BrazeController,
    private val brazePlaybackDataProvider: BrazePlaybackDataProvider
) {
    /**
     * This stays empty until setupBrazeDataArray runs. While it is empty,
     * isAllBrazePlaybackEventTracked() returns true, so both track methods do nothing.
     */
    private var brazeDataArray = arrayOf<BrazeData>()

    /**
     * Track playback events
     *
     * @param contentPositionWithSecond playback position in seconds
     */
    fun trackPlaybackEvents(contentPositionWithSecond: Long) {
        if (isAllBrazePlaybackEventTracked()) {
            return
        }
        for (brazeData in brazeDataArray) {
            trackPlaybackEvent(contentPositionWithSecond, brazeData)
        }
    }

    /**
     * Track playback Fast forward or rewind events
     *
     * @param ffRwStartPosition ff or rw start position
     * @param ffRwEndPosition ff or rw end position
     */
    fun trackPlaybackFfRwEvents(ffRwStartPosition: Long, ffRwEndPosition: Long) {
        // Only forward ranges pass this check. Rewinds and zero-length seeks are ignored.
        if (isBrazePlaybackFfRwEventInvalid(ffRwStartPosition, ffRwEndPosition)) {
            return
        }
        if (isAllBrazePlaybackEventTracked()) {
            return
        }
        // Walks from the last milestone to the first. If the next milestone is already tracked,
        // this one is marked tracked without sending, so a later event never fires an earlier one.
        // The last entry checks itself. For trailers, the first (one-minute) entry is never marked
        // this way.
        for (i in brazeDataArray.size - 1 downTo 0) {
            val index = if (i + 1 == brazeDataArray.size) i else i + 1
            if (brazeDataArray[index].isAlreadyTracked) {
                if (!brazePlaybackDataProvider.isTrailer || i != 0) {
                    brazeDataArray[i].isAlreadyTracked = true
                }
            }
            // Duration 3600 (points 60/900/1800/2700): a seek from 100 to 2000 fires the 900 and
            // 1800 milestones.
            trackPlaybackFfRwEvent(ffRwStartPosition, ffRwEndPosition, brazeDataArray[i])
        }
    }

    /**
     * Track playback event by checking if it has not been tracked already
     *
     * @param contentPositionWithSecond playback position in seconds
     * @param brazeData The playback event to track
     */
    private fun trackPlaybackEvent(contentPositionWithSecond: Long, brazeData: BrazeData) {
        // Each milestone fires once, on the first position at or past its point. Starting at 2800
        // fires all four in array order.
        if (contentPositionWithSecond >= brazeData.timePoint && !brazeData.isAlreadyTracked) {
            brazeController.trackPlaybackEvent(
                brazeData.brazeCustomEvent,
                brazePlaybackDataProvider.createBrazePlaybackData(brazeData.brazeTrackPlaybackTimePointType)
            )
            brazeData.isAlreadyTracked = true
        }
    }

    /**
     * Track playback Fast forward or Rewind event if it has not been tracked already
     *
     * @param ffRwStartPosition ff or rw start position
     * @param ffRwEndPosition ff or rw end position
     * @param brazeData The playback event to track
     */
    private fun trackPlaybackFfRwEvent(ffRwStartPosition: Long, ffRwEndPosition: Long, brazeData: BrazeData) {
        // Both ends are inclusive, so landing exactly on a point fires it.
        if (ffRwStartPosition <= brazeData.timePoint && brazeData.timePoint <= ffRwEndPosition) {
            if (!brazeData.isAlreadyTracked) {
                brazeController.trackPlaybackEvent(
                    brazeData.brazeCustomEvent,
                    brazePlaybackDataProvider.createBrazePlaybackData(brazeData.brazeTrackPlaybackTimePointType)
                )
                brazeData.isAlreadyTracked = true
            }
        }
    }

    /**
     * Check all Braze Playback event whether tracked or not
     * @return true if all playback events have been tracked in other hand return false
     */
    private fun isAllBrazePlaybackEventTracked(): Boolean {
        var allBrazePlaybackEventTracked = true
        for (brazeData in brazeDataArray) {
            allBrazePlaybackEventTracked = allBrazePlaybackEventTracked && brazeData.isAlreadyTracked
        }
        return allBrazePlaybackEventTracked
    }

    /**
     * @param duration total duration in seconds
     * */
    fun setupBrazeDataArray(duration: Long) {
        // Later calls do nothing until clearBrazeDataArray() runs, so a changed duration is
        // ignored until then.
        if (brazeDataArray.isNotEmpty()) return

        // The fast-forward loop relies on this array order. toLong() truncates, so duration 1001
        // gives a quarter point of 250.
        brazeDataArray = arrayOf(
            BrazeData(
                BrazePlaybackDataProvider.BrazeTrackPlaybackTimePointType.ONE_MINUTE,
                BRAZE_TRACK_PLAYBACK_ONE_MINUTE,
                BrazeCustomEvent.PLAYED,
                false
            ),
            BrazeData(
                BrazePlaybackDataProvider.BrazeTrackPlaybackTimePointType.ONE_QUARTER,
                (duration * BRAZE_TRACK_PLAYBACK_ONE_QUARTER).toLong(),
                BrazeCustomEvent.PLAYED,
                false
            ),
            BrazeData(
                BrazePlaybackDataProvider.BrazeTrackPlaybackTimePointType.TWO_QUARTERS,
                (duration * BRAZE_TRACK_PLAYBACK_TWO_QUARTERS).toLong(),
                BrazeCustomEvent.PLAYED,
                false
            ),
            BrazeData(
                BrazePlaybackDataProvider.BrazeTrackPlaybackTimePointType.THREE_QUARTERS,
                (duration * BRAZE_TRACK_PLAYBACK_THREE_QUARTERS).toLong(),
                BrazeCustomEvent.WATCHED,
                false
            )
        )
    }

    fun clearBrazeDataArray() {
        brazeDataArray = arrayOf()
    }

    private fun isBrazePlaybackFfRwEventInvalid(ffStartPosition: Long, ffEndPosition: Long): Boolean {
        return ffEndPosition <= ffStartPosition
    }

    companion object {
        const val BRAZE_TRACK_PLAYBACK_ONE_MINUTE = 60L
        const val BRAZE_TRACK_PLAYBACK_ONE_QUARTER = 0.25
        const val BRAZE_TRACK_PLAYBACK_THREE_QUARTERS = 0.75
        const val BRAZE_TRACK_PLAYBACK_TWO_QUARTERS = 0.5
    }

}
