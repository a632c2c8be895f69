/*
 * Tracks the top activity's name, logging each change, and checks whether an activity or name
 * matches it.
 */
package axis.androidtv.sdk.app.models

import android.app.Activity
import axis.android.sdk.common.log.AxisLogger

class AppActivityManager {
    var topActivityName: String? = null
        set(value) {
            AxisLogger.instance().d("Current top activity is: $value")
            field = value
        }

    fun isTopActivity(activity: Activity): Boolean {
        // Matches by simple class name, ignoring package.
        return isTopActivity(activity.javaClass.simpleName)
    }

    fun isTopActivity(activityName: String): Boolean {
       return activityName == topActivityName
    }
}
