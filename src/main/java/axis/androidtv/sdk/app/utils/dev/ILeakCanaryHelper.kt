/*
 * Declares two operations: setup, which takes the Application, and dumpHeap; neither returns a
 * value.
 */
package axis.androidtv.sdk.app.utils.dev

import android.app.Application

interface ILeakCanaryHelper {

    fun setup(application: Application)

    fun dumpHeap()
}
