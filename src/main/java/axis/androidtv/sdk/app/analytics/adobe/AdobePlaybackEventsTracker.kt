/*
 * Forwards each Adobe media-tracking call for playback, ads, chapters, buffering and seeking
 * straight to the AdobeHeartbeatController it was built with, adding no logic or state of its own.
 * Ordering rules and session state therefore live in the controller, and callers must respect
 * them, for example by calling initialise before tracking and pairing each begin or start call
 * with its matching end or complete call.
 */
package axis.androidtv.sdk.app.analytics.adobe

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeHeartbeatController
import axis.androidtv.sdk.app.player.surface.PlayerSurface

class AdobePlaybackEventsTracker(private val controller: AdobeHeartbeatController) {

    fun initialise(playerSurface: PlayerSurface?, shelfTracking: ShelfTracking?) =
            controller.initialise(playerSurface, shelfTracking)

    fun trackSessionEnd() = controller.trackSessionEnd()

    fun trackPlay() = controller.trackPlay()

    fun trackPause() = controller.trackPause()

    fun trackComplete() = controller.trackComplete()

    fun trackBufferingStart() = controller.trackBufferingStart()

    fun trackBufferingComplete() = controller.trackBufferingComplete()

    /**
     * The ad-break position and the length in seconds reach the controller unchanged. Units and
     * the meaning of the position are whatever the controller expects, and the same holds for the
     * ad and chapter calls below.
     */
    fun trackBeginAdBreak(adBreakName: String, adBreakPosition: Long, totalLengthInSecs: Double) =
            controller.trackBeginAdBreak(adBreakName, adBreakPosition, totalLengthInSecs)

    fun trackEndAdBreak() = controller.trackEndAdBreak()

    fun trackAdCompleted() = controller.trackAdCompleted()

    fun trackAdStarted(adName: String, adPosition: Long, adLength: Double) = controller.trackAdStarted(adName, adPosition, adLength)

    fun trackChapterStarted(name: String, chapterPosition: Long, chapterTotalLengthSeconds: Double, playheadSeconds: Double) =
            controller.trackChapterStarted(name, chapterPosition, chapterTotalLengthSeconds, playheadSeconds)

    fun trackChapterCompleted() = controller.trackChapterCompleted()

    fun trackChapterSkipped() = controller.trackChapterSkipped()

    fun trackSeekStart() = controller.trackSeekStart()

    fun trackSeekComplete() = controller.trackSeekComplete()
}
