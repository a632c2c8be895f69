/*
 * Declares the contract a player analytics tracker fulfils: it receives ExoPlayer analytics
 * callbacks plus app-level events, errors and attached data, can be reset, and sets up Adobe
 * tracking from a player surface and shelf tracking.
 */
package axis.androidtv.sdk.app.analytics

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.player.surface.PlayerSurface

import com.google.android.exoplayer2.analytics.AnalyticsListener

interface PlayerAnalyticsTracker : AnalyticsListener {
    fun reset()
    fun initAdobe(playerSurface: PlayerSurface?, shelfTracking: ShelfTracking?)

    fun onEvent(event: PlayerAnalyticsEvent)
    fun onError(error: AnalyticsError)
    fun setData(data: Any?)
}
