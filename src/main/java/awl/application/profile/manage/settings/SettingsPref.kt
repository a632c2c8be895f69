/*
 * Persists user settings in a named preference store. Boolean flags are read and written directly
 * through the Preferences wrapper, while the video quality choice is stored as Gson JSON and
 * parsed back on read. No values are cached here.
 */
package awl.application.profile.manage.settings

import android.content.Context
import zenvazo.persistence.Preferences
import com.google.gson.Gson

/**
 * Represents settings (based on shared preferences)
 */
class SettingsPref(ctx: Context) {

    private val prefName = "settings_pref_name"

    private val pref = Preferences(ctx, prefName)
    private val gson = Gson()

    /**
     * Reads the underlying SharedPreferences with an explicit default, so cellular use counts as
     * allowed until it is set to false.
     */
    var isCellularAllowed: Boolean
        get() = pref.sharedPreferences.getBoolean(keyIsCellularAllowed, true)
        set(value) = pref.putBoolean(keyIsCellularAllowed, value)

    var isSurroundEnabled: Boolean
        get() = pref.getBoolean(keyIsSurroundEnabled)
        set(value) = pref.putBoolean(keyIsSurroundEnabled, value)

    /**
     * Up next also defaults to true when it was never stored.
     */
    var isUpNextEnabled: Boolean
        get() = pref.sharedPreferences.getBoolean(keyIsUpNextEnabled, true)
        set(value) = pref.putBoolean(keyIsUpNextEnabled, value)

    var isSoftwarePlaybackEnabled: Boolean
        get() = pref.getBoolean(keyIsSoftwarePlaybackEnabled)
        set(value) = pref.putBoolean(keyIsSoftwarePlaybackEnabled, value)

    var videoQualityDetail: VideoQualityDetail?
        get() = getData(keyVideoQualityDetail, VideoQualityDetail::class.java)
        set(value) {
            // Assigning null is ignored, so the previously saved quality stays and the getter
            // keeps returning it.
            value?.let {
                saveData(keyVideoQualityDetail, it)
            }
        }

    private fun saveData(key: String, data: Any) {
        pref.putString(key, gson.toJson(data))
    }

    /**
     * Yields null when no string is stored under the key; otherwise Gson builds a new instance of
     * clazz from the JSON.
     */
    private fun <T> getData(key: String, clazz: Class<T>): T? {
        val jsonStr = pref.getString(key)
        return if (jsonStr != null) {
            gson.fromJson(jsonStr, clazz)
        } else {
            null
        }
    }

    private companion object {
        /**
         * - true: use cellular download is allowed
         * - false: use cellular download is NOT allowed
         */
        private const val keyIsCellularAllowed = "keyIsCellularAllowed"

        private const val keyIsSurroundEnabled = "keyIsSurroundEnabled"

        private const val keyIsUpNextEnabled = "keyIsUpNextEnabled"

        private const val keyIsSoftwarePlaybackEnabled = "keyIsSoftwarePlaybackEnabled"

        private const val keyVideoQualityDetail = "keyVideoQualityDetail"
    }
}
