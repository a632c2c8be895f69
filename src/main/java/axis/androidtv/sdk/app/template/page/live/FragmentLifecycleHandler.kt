/*
 * Contract for running a callback on chosen lifecycle events.
 */
package axis.androidtv.sdk.app.template.page.live

import androidx.lifecycle.Lifecycle

interface FragmentLifecycleHandler {
    fun observe(lifecycle: Lifecycle, doOnEvent: () -> Unit)
}
