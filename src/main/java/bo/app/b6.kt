package bo.app

import android.content.Context
import android.content.SharedPreferences

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import com.braze.support.StringUtils

import org.json.JSONException
import org.json.JSONObject

internal class b6(
    context: Context,
    apiKey: String?,
    userId: String?
) : u2 {

    /**
     * The suffix separates storage per API key and user, so their sessions never share a file.
     */
    private val a: SharedPreferences =
        context.getSharedPreferences("com.appboy.storage.session_storage" + StringUtils.getCacheFileSuffix(context, apiKey, userId), Context.MODE_PRIVATE)

    override fun a(): t5? {
        if (!a.contains("current_open_session")) {
            brazelog { "No open session is stored." }
            return null
        }
        try {
            // The open-session key holds only an id; the session JSON is stored under that id as
            // its own key.
            val openSessionId: String? = a.getString("current_open_session", "")
            val openSessionJson: String = a.getString(openSessionId, "") ?: ""
            // A missing entry reads as an empty string, which is not a JSON object, so parsing
            // throws and null is returned.
            return t5(JSONObject(openSessionJson))
        } catch (e: JSONException) {
            brazelog(BrazeLogger.Priority.E, e) { "Could not read the stored open session." }
        }
        return null
    }

    override fun a(session: t5) {
        // Get session id
        val sessionId = session.s().toString()

        // get the json representation so that it can be potentially tweaked
        val sessionJsonToPut = session.forJsonPut()

        // Actually serialize the json and save it
        val editor: SharedPreferences.Editor = a.edit()
        // Adds end_time to the object before it is written, so stored JSON always carries one.
        a(sessionJsonToPut)
        editor.putString(sessionId, sessionJsonToPut.toString())

        // Keep track of the current open session (if one exists)
        if (!session.y()) {
            editor.putString("current_open_session", sessionId)
        } else {
            val oldOpenSessionId = a.getString("current_open_session", "")
            if (oldOpenSessionId == sessionId) {
                editor.remove("current_open_session")
            }
        }

        // Commit the write
        editor.apply()
    }

    override fun a(sessionId: String) {
        // Get rid of the session
        val editor: SharedPreferences.Editor = a.edit()
        editor.remove(sessionId)
        // A null default means nothing extra is removed when no session is open.
        val currentOpenSessionId = a.getString("current_open_session", null)
        if (sessionId == currentOpenSessionId) {
            // Get rid of the currently open session if it matches this session id
            editor.remove("current_open_session")
        }

        // Commit the write
        editor.apply()
    }

    /**
     * Session json should always have an associated end time when saved
     */
    private fun a(sessionJson: JSONObject) {
        // If there is no end time, put the current time
        if (!sessionJson.has("end_time")) {
            try {
                sessionJson.put("end_time", DateTimeUtils.nowInSecondsPrecise())
            } catch (e: JSONException) {
                brazelog(BrazeLogger.Priority.E, e) { "Could not put the end time into the session JSON." }
            }
        }
    }

    companion object
}
