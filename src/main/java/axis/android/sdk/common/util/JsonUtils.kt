/*
 * Provides null-returning wrappers over org.json getters and a substring search over a JSONArray;
 * failures are printed and swallowed rather than thrown.
 */
package axis.android.sdk.common.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONObject.getStringKey(key: String): String? {
    var string: String? = null
    try {
        string = getString(key)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return string
}


/**
 * Return type is Int?, inferred from the null branch.
 */
fun JSONObject.getIntKey(key: String) = try {
    getInt(key)
} catch (e: Exception) {
    e.printStackTrace()
    null
}


fun JSONObject.getJsonObjectKey(key: String): JSONObject? = try {
    getJSONObject(key)
} catch (e: Exception) {
    e.printStackTrace()
    null
}


fun JSONObject.getJsonArrayKey(key: String): JSONArray? = try {
    getJSONArray(key)
} catch (e: Exception) {
    e.printStackTrace()
    null
}


fun JSONArray.hasKey(key: String): Boolean {
    for (i in 0 until this.length()) {
        try {
            val any = get(i)
            // Non-String elements are skipped, and a match is any substring, so key "id" matches
            // element "userId".
            if ((any as? String)?.contains(key) == true) {
                return true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    return false
}
