package ca.zenvazo.lib.vidi.view

import android.view.View
import ca.zenvazo.lib.vidi.VidiPlayer
import ca.zenvazo.lib.vidi.player.cast.CastManager
import ca.zenvazo.lib.vidi.player.state.PlayerState
import ca.zenvazo.lib.vidi.util.launchOnMain
import ca.zenvazo.lib.vidi.video.VidiError
import ca.zenvazo.lib.vidi.video.VidiErrorType

/**
 * [VidiPlayer.EventListener] for the [FullScreenVideoActivity].
 *
 * @property activity The [FullScreenVideoActivity].
 */
class FullScreenVideoEventListener(
    private val activity: FullScreenVideoActivity
) : VidiPlayer.EventListener {

    /**
     * These overrides only call the interface defaults and add no behaviour of their own.
     */
    override fun onGoToSettingsClicked() {
        super.onGoToSettingsClicked()
    }

    override fun onOrientationChangeRequested() {
        super.onOrientationChangeRequested()
    }

    override fun onPlayerStateChanged(playbackState: PlayerState) {
        super.onPlayerStateChanged(playbackState)
    }

    override fun onReadyToPlay() {
        super.onReadyToPlay()
    }

    override fun onVideoPlaybackLoad(contentId: Int) {
        super.onVideoPlaybackLoad(contentId)
    }

    override fun onPlayerError(error: VidiError) {
        // An offline video that cannot resume closes the player without an error dialog, calling
        // finish directly rather than through launchOnMain.
        if (error.type == VidiErrorType.OFFLINE_PLAYBACK_NOT_RESUMABLE) {
            activity.finish()
        } else {
            activity.launchOnMain {
                activity.showError(error)
            }
        }
    }

    /**
     * When the back pressed, finishes the Activity so it will go back to the
     * previous one.
     */
    override fun onBackClicked() {
        activity.launchOnMain {
            activity.finish()
        }
    }

    override fun onVideoPlaybackStart(contentId: Int) {
        // Close the full screen player while a cast session is connected
        CastManager.getInstance(activity)?.apply {
            if (isCastConnected) {
                activity.finish()
                // Returning skips hiding the progress dialog because the activity is closing. With
                // no CastManager instance, playback continues as usual.
                return
            }
        }
        activity.launchOnMain {
            activity.progressDialog.visibility = View.GONE
        }
    }

    override fun onVideoAuthenticationRequired() {
        activity.launchOnMain {
            activity.showError(VidiError.AUTHENTICATION_ERROR)
        }
    }

    override fun onControllerVisibilityChange(isVisible: Boolean) {
        // Only hiding the controls re-hides the system UI; showing them leaves it unchanged.
        if (!isVisible) {
            activity.launchOnMain {
                activity.hideSystemUI()
            }
        }
    }

    /**
     * When the video has finished playing, finishes the Activity so it will go
     * back to the previous one.
     */
    override fun onVideoPlaybackFinish(contentId: Int) {
        activity.launchOnMain {
            activity.finish()
        }
    }
}
