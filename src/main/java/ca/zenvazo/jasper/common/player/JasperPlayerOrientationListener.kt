package ca.zenvazo.jasper.common.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import kotlin.math.abs

/**
 * `OrientationEventListener` used by JasperPlayerView to detect when the device is rotated
 * vertically and horizontally. Activates Landscape or Portrait when vertical or horizontal
 * rotations are detected.
 *
 * @param activity An `Activity` on which the `requestedOrientation` is set.
 */
class JasperPlayerOrientationListener(val activity: Activity) : OrientationEventListener(activity) {
    /**
     * A reading counts as one of the four rotations only when it is strictly within 5 degrees of
     * it. For example, 86 to 94 counts as 90, while 95 matches nothing.
     */
    companion object {
        private const val ROTATION_THRESHOLD_DEGREES = 5
        private const val ROTATION_270_DEGREES = 270
        private const val ROTATION_180_DEGREES = 180
        private const val ROTATION_90_DEGREES = 90
        private const val ROTATION_0_DEGREES = 0
    }

    /**
     * Starts as PORTRAIT, so the first match can only happen at 0 or 180 degrees until a lock
     * method or a match changes it.
     */
    private var orientationLockedIn: PlayerViewOrientation? = PlayerViewOrientation.PORTRAIT

    /**
     * Sets the activity to Landscape.
     */
    fun lockLandscape() {
        // The sensor variant lets either landscape side be used, while the listener's own matches
        // request one fixed side.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        orientationLockedIn = PlayerViewOrientation.LANDSCAPE
    }

    /**
     * Sets the activity to Portrait.
     */
    fun lockPortrait() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        orientationLockedIn = PlayerViewOrientation.PORTRAIT
    }

    /**
     * Readings are 0 to 359 or ORIENTATION_UNKNOWN. A reading outside every threshold leaves
     * roundedOrientation at -1, which no branch of the when handles, so nothing changes.
     */
    override fun onOrientationChanged(orientation: Int) {
        // Return if orientation is unknown
        if (orientation == ORIENTATION_UNKNOWN) return

        // Transform the actual device rotation to impact one of the 4 following rotations
        var roundedOrientation = -1
        if (abs(orientation + ROTATION_0_DEGREES) < ROTATION_THRESHOLD_DEGREES) {
            roundedOrientation = ROTATION_0_DEGREES
        } else if (abs(orientation - ROTATION_90_DEGREES) < ROTATION_THRESHOLD_DEGREES) {
            roundedOrientation = ROTATION_90_DEGREES
        } else if (abs(orientation - ROTATION_180_DEGREES) <
            ROTATION_THRESHOLD_DEGREES
        ) {
            roundedOrientation = ROTATION_180_DEGREES
        } else if (abs(orientation - ROTATION_270_DEGREES) <
            ROTATION_THRESHOLD_DEGREES
        ) {
            roundedOrientation = ROTATION_270_DEGREES
        }

        // Activate Landscape or Portrait based on device's rotation
        when (roundedOrientation) {
            // Acts only when the recorded lock matches. The recorded value is then switched, so
            // further readings in the same bucket are ignored.
            ROTATION_0_DEGREES -> {
                if (orientationLockedIn == PlayerViewOrientation.PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    orientationLockedIn = PlayerViewOrientation.LANDSCAPE
                }
            }
            ROTATION_90_DEGREES -> {
                if (orientationLockedIn == PlayerViewOrientation.LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    orientationLockedIn = PlayerViewOrientation.PORTRAIT
                }
            }
            ROTATION_180_DEGREES -> {
                if (orientationLockedIn == PlayerViewOrientation.PORTRAIT) {
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    orientationLockedIn = PlayerViewOrientation.LANDSCAPE
                }
            }
            ROTATION_270_DEGREES -> {
                if (orientationLockedIn == PlayerViewOrientation.LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    orientationLockedIn = PlayerViewOrientation.PORTRAIT
                }
            }
        }
    }
}
