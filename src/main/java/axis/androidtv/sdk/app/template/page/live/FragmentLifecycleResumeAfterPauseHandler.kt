/*
 * Runs the callback when a lifecycle comes back: on ON_RESUME straight after ON_PAUSE, or on
 * ON_START straight after ON_STOP. A return from the background goes STOP, START, RESUME, so the
 * callback fires once, on START, because RESUME then follows START.
 */
package axis.androidtv.sdk.app.template.page.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import javax.inject.Inject

class FragmentLifecycleResumeAfterPauseHandler @Inject constructor() : FragmentLifecycleHandler {
    /**
     * Holds the previous event for this handler instance and is shared by every observer it
     * registers. It is null before the first event, so the first event never fires.
     */
    private var lastEvent: Lifecycle.Event? = null

    override fun observe(lifecycle: Lifecycle, doOnEvent: () -> Unit) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (wasPaused(event) || wasStopped(event)) {
                    doOnEvent.invoke()
                }
                // Updated after the check, so each comparison uses the preceding event.
                lastEvent = event
            }

            private fun wasPaused(event: Lifecycle.Event) = lastEvent == Lifecycle.Event.ON_PAUSE &&
                    event == Lifecycle.Event.ON_RESUME

            private fun wasStopped(event: Lifecycle.Event) = lastEvent == Lifecycle.Event.ON_STOP &&
                    event == Lifecycle.Event.ON_START
        })
    }
}
