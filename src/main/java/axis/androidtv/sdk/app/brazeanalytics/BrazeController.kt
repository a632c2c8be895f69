/*
 * Abstracts Braze analytics behind an interface: setup from the Application, user identity and
 * session handling, and sending custom events, each paired with a playback or browse payload.
 */
package axis.androidtv.sdk.app.brazeanalytics

import android.app.Activity
import android.app.Application

interface BrazeController {
    fun configure(application: Application): Boolean
    fun setEnabled(isEnabled: Boolean)
    fun setUser(application: Application, userId: String, email: String)
    fun openSession(application: Application, activity: Activity)
    fun trackPlaybackEvent(playbackEvent: BrazeCustomEvent, data: BrazePlaybackData)
    fun trackBrowseEvent(browseEvent: BrazeCustomEvent, data: BrazeBrowseData)
}
