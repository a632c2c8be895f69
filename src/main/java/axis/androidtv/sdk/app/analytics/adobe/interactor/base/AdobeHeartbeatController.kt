/*
 * Declares the playback calls a heartbeat controller receives: it is initialised with a player
 * surface and shelf tracking, then gets play, pause, seek, buffering, chapter and ad transitions,
 * completion and session end. Several calls are start and end pairs, such as trackBeginAdBreak and
 * trackEndAdBreak.
 */
package axis.androidtv.sdk.app.analytics.adobe.interactor.base

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.androidtv.sdk.app.player.surface.PlayerSurface

interface AdobeHeartbeatController {
    fun initialise(surface: PlayerSurface?, shelfTracking: ShelfTracking?)

    fun trackSeekStart()
    fun trackSeekComplete()

    fun trackPlay()
    fun trackPause()

    fun trackChapterStarted(name: String, position: Long, length: Double, startTime: Double)
    fun trackChapterCompleted()
    fun trackChapterSkipped()

    fun trackBufferingStart()
    fun trackBufferingComplete()

    fun trackComplete()

    fun trackBeginAdBreak(adBreakName: String, adBreakPosition: Long, position: Double)
    fun trackEndAdBreak()
    fun trackAdStarted(adName: String, position: Long, length: Double)
    fun trackAdCompleted()

    fun trackSessionEnd()
}
