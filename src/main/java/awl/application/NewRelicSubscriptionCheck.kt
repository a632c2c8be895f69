package awl.application

import zenvazo.log.Log

import com.newrelic.agent.android.NewRelic

import evdanix.awl.core.application.AppData
import evdanix.awl.jwt.JwtUtil

class NewRelicSubscriptionCheck(private val appData: AppData) {

    private val log = Log.getInstance("NRSubCheck")

    /**
     * Returns whether a subscription message was sent. The main conditions that will prevent
     * this from happening:
     *
     *   1. No token was passed, or no token had been stored yet
     *   2. There was no substantive change in subscription status
     *
     * @param token token containing subscription info (can be null and it will be handled)
     * @return true if a subscription message was sent, false otherwise
     */
    fun checkSubscriptionChange(token: String?): Boolean {
        // Clearing the stored token means the next token becomes a fresh baseline and sends no
        // event.
        if (token == null) {
            log.v("No JWT passed, skipping check")
            appData.nrJwt = null
            return false
        }
        val origToken = appData.nrJwt
        // The first token is only stored as the baseline, so the first check always returns false.
        if (origToken == null) {
            log.v("Storing new JWT")
            appData.nrJwt = token
            return false
        }
        // Sorting makes order irrelevant, and missing subscriptions count as empty. Old [b,a] and
        // new [a,b] are therefore unchanged.
        val oldSubs =
            JwtUtil.newJwtPayload(origToken).subscriptions?.sortedArray() ?: arrayOf()
        val newSubs = JwtUtil.newJwtPayload(token).subscriptions?.sortedArray() ?: arrayOf()
        log.v("Checking for subscription change")
        val changed = !oldSubs.contentEquals(newSubs)
        // The stored token is replaced only on change, so the comparison is always against the
        // last changed set.
        if (changed) {
            appData.nrJwt = token
            val oldString = if (oldSubs.isNotEmpty()) oldSubs.joinToString(",") else null
            val newString = if (newSubs.isNotEmpty()) newSubs.joinToString(",") else null
            log.i("Changed detected.  Expected [$oldString], got [$newString]")

            // Empty sides are left out of the event. For old [a] and new [a,c],
            // previousSubscription is "a" and updatedSubscription is "a,c".
            val data = mutableMapOf<String, Any>()
            oldString?.let { data["previousSubscription"] = it }
            newString?.let { data["updatedSubscription"] = it }
            NewRelic.recordCustomEvent(AppEvent, subscriptionChange, data)
        } else
            log.v("No change detected")
        return changed
    }

    companion object {
        private const val AppEvent = "AppEvent"
        private const val subscriptionChange = "subscriptionChange"
    }
}
