/*
 * Open, no-op implementation of ILeakCanaryHelper: setup and dumpHeap do nothing unless a subclass
 * overrides them.
 */
package axis.androidtv.sdk.app.utils.dev

import android.app.Application

open class DummyLeakCanaryHelper : ILeakCanaryHelper {
    override fun setup(application: Application) {
        // Intentionally empty
    }

    override fun dumpHeap() {
        // Intentionally empty
    }
}
