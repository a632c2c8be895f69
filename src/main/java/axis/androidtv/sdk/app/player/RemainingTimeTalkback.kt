/*
 * Talkback text provider that computes the remaining playback time from the player on each call;
 * the result may be null.
 */
package axis.androidtv.sdk.app.player

import android.content.res.Resources
import axis.androidtv.sdk.app.player.util.getRemainingTime
import com.google.android.exoplayer2.ExoPlayer

private class RemainingTimeTalkback(
    private val player: ExoPlayer,
) : (Resources) -> String? {
    override operator fun invoke(resources: Resources) =
        getRemainingTime(resources, player)
}
