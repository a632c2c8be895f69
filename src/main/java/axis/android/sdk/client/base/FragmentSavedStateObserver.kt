/*
 * Tracks the latest saved-state bundle of each fragment. When that fragment next stops, it empties
 * the bundle if the parceled size exceeds the activity observer's limit. Entries are removed on
 * stop or destroy, so each saved bundle is checked at most once.
 */
package axis.android.sdk.client.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import axis.android.sdk.common.log.AxisLogger

class FragmentSavedStateObserver : FragmentManager.FragmentLifecycleCallbacks() {

    companion object {
        private const val TAG = "FragmentStateObserver"
    }

    private val savedStates = HashMap<Fragment, Bundle?>()

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        AxisLogger.instance().d(TAG, "onFragmentSaveInstanceState() called with: f = $f, outState = ${outState.size}")
        savedStates[f] = outState
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        savedStates.remove(f)
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        savedStates.remove(f)?.let {
            val size = it.size
            // This limit is shared with the activity observer: 300 * 1024 = 307,200 bytes.
            if (size > ActivitySavedStateObserver.MAX_BUNDLE_SIZE) {
                it.clear()
                AxisLogger.instance().d(TAG, "onFragmentStopped() called with: fragment = $f and state size $size")
            }
        }
    }
}
