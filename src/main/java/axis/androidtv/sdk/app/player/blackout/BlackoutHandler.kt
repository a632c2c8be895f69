/*
 * Handles a blackout by first recording the LIVE_BLACKOUT analytics event, stopping the surface's
 * player and calling releasePlayer. It then shows the flavor-specific dialog for the given mode.
 * Closing that dialog runs closePlayer.
 */
package axis.androidtv.sdk.app.player.blackout

import android.content.Context

import androidx.fragment.app.FragmentManager

import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.player.surface.PlayerSurface

class BlackoutHandler(val playerAnalyticsTracker: PlayerAnalyticsTracker) {

    fun showBlackout(
        context: Context,
        fm: FragmentManager,
        surface: PlayerSurface?,
        releasePlayer: () -> Unit,
        closePlayer: () -> Unit,
        mode: BlackoutMode
    ) {
        prepareToBlackout(surface, releasePlayer)
        showBlackoutDialog(context, closePlayer, fm, mode)
    }

    private fun showBlackoutDialog(
        context: Context,
        closePlayer: () -> Unit,
        fm: FragmentManager,
        mode: BlackoutMode
    ) {
        val dialog = Flavor.getBlackoutDialog(context, mode)
        dialog.setCloseListener { closePlayer() }
        // Shown under the tag "error".
        dialog.show(fm, "error")
    }

    private fun prepareToBlackout(playerSurface: PlayerSurface?, releasePlayer: () -> Unit) {
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.LIVE_BLACKOUT)
        // A null surface or null player skips the stop, but releasePlayer below still runs.
        playerSurface?.player?.stop()
        releasePlayer.invoke()
    }
}
