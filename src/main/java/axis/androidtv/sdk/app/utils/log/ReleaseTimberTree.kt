/*
 * A Timber DebugTree that drops only DEBUG; VERBOSE, INFO, WARN, ERROR and ASSERT all still log.
 */
package axis.androidtv.sdk.app.utils.log

import android.util.Log

import timber.log.Timber

class ReleaseTimberTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority != Log.DEBUG
}
