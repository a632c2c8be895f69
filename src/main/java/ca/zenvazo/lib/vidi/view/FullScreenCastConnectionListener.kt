/*
 * Closes the full screen video activity as soon as a cast session connects; the session itself is
 * not used.
 */
package ca.zenvazo.lib.vidi.view

import ca.zenvazo.lib.vidi.player.cast.CastConnectionListener
import ca.zenvazo.lib.vidi.util.launchOnMain
import com.google.android.gms.cast.framework.CastSession

/**
 * [CastConnectionListener] for the [FullScreenVideoActivity].
 *
 * @property activity The [FullScreenVideoActivity].
 */
class FullScreenCastConnectionListener(
    private val activity: FullScreenVideoActivity
) : CastConnectionListener {

    override fun onCastConnected(castSession: CastSession) {
        // The finish call goes through launchOnMain, the same way the full screen event listener
        // finishes the activity.
        activity.launchOnMain {
            activity.finish()
        }
    }
}
