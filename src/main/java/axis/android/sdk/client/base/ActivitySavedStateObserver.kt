package axis.android.sdk.client.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import axis.android.sdk.common.log.AxisLogger

/**
 * Keeps each activity's last saved bundle and empties it at the next stop if its parceled size
 * exceeds MAX_BUNDLE_SIZE.
 */
class ActivitySavedStateObserver : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "ActivityStateObserver"
        /**
         * 300 * 1024 = 307200 bytes. FragmentSavedStateObserver uses the same limit.
         */
        const val MAX_BUNDLE_SIZE = 300 * 1024
    }

    private val fragmentObserver = FragmentSavedStateObserver()
    private val savedStates = HashMap<Activity, Bundle?>()

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentObserver)
        }
        savedStates.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AxisLogger.instance().d(TAG, "onActivitySaveInstanceState() called with: activity = $activity, outState = ${outState.size}")
        savedStates[activity] = outState
    }

    override fun onActivityStopped(activity: Activity) {
        // Removing the entry on stop means each saved bundle is checked at most once.
        savedStates.remove(activity)?.let {
            val size = it.size
            if (size > MAX_BUNDLE_SIZE) {
                it.clear()
                AxisLogger.instance().d(TAG, "onActivityStopped() called with: activity = $activity and state size $size")
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Recursive registration also covers child fragments. One observer is shared by all
            // activities.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentObserver, true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }
}

// Size in bytes of the bundle once written to a parcel
val Bundle.size: Int
    get() {
        // Writes the whole bundle to measure it, so each read costs a full copy. The parcel is
        // recycled even if writing throws.
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(this)
            return parcel.dataSize()
        } finally {
            parcel.recycle()
        }
    }
