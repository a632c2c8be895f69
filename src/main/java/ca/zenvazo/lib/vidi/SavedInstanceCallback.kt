/*
 * Lets a player survive activity recreation. It watches activity lifecycle callbacks. When the
 * tracked activity is destroyed without finishing, it saves the metadata, playback position and
 * mobile consent flag as a SavedInstanceMetadata. When a started activity has the same class, it
 * restores the consent flag, passes the saved metadata to the player and tracks the new activity.
 * If there is nothing to save, it reports OFFLINE_PLAYBACK_DESTROYED instead.
 */
package ca.zenvazo.lib.vidi

import android.app.Activity
import android.app.Application
import android.os.Bundle

import ca.zenvazo.lib.vidi.player.metadata.SavedInstanceMetadata
import ca.zenvazo.lib.vidi.player.metadata.VideoMetadata
import ca.zenvazo.lib.vidi.video.VidiError
import ca.zenvazo.lib.vidi.view.FullScreenVideoActivity

internal class SavedInstanceCallback(
        private val player: VidiPlayer,
        private var activity: Activity,
        private var videoMetadata: VideoMetadata? = null) : Application.ActivityLifecycleCallbacks {

    private var savedMetadata: VideoMetadata? = null

    /**
     * Acts only while a saved snapshot is waiting; the full-screen activity gets the player
     * reattached even when the class check below fails.
     */
    override fun onActivityStarted(activity: Activity) {
        // savedMetadata is cleared once a matching activity has reloaded it.
        savedMetadata?.let {
            if (activity is FullScreenVideoActivity && this.activity is FullScreenVideoActivity) {
                (activity as FullScreenVideoActivity).setVidiPlayer(player)
            }
            if (activity.javaClass == this.activity.javaClass) {
                // Missing extras or a missing key both give false.
                VidiPlayer.hasUserMobilePlaybackConsent = it.extras?.getBoolean("ca.zenvazo.lib.vidi.player.metadata.HAS_USER_GIVEN_MOBILE_CONSENT") ?: false
                player.notifyVideoMetadataLoaded(it, it.id.toInt(), activity)
                // Tracks the new instance, so the next destroy check compares against it.
                this.activity = activity
                savedMetadata = null
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A finishing activity means the user left, so nothing is saved and no error is reported.
        if (this.activity == activity && !activity.isFinishing) {
            videoMetadata?.let { metadata ->
                player.playerEventListener?.getPlaybackPosition()?.let { position ->
                    savedMetadata = SavedInstanceMetadata(metadata, position.toLong(), VidiPlayer.hasUserMobilePlaybackConsent)
                    // Returning here skips the error report below; that report is reached only
                    // when metadata, the listener or its position is null.
                    return
                }
            }

            /**
             * If we exit this block it just means that all video metadata and player event listener has cleared
             * out. This shouldn't ever happen but if it does notify the lib consumer that an error has occurred.
             */
            player.providerCallback.onPlayerError(VidiError.OFFLINE_PLAYBACK_DESTROYED)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
