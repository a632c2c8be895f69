/*
 * Stores playback and network settings in a named Preferences store, as booleans or as a
 * VideoQualityDetail serialised with Gson. Cellular and up-next read through sharedPreferences
 * with a default of true, while surround and software playback use pref.getBoolean, whose default
 * is not set here.
 */
package evdanix.awl.core.util

import android.content.Context
import zenvazo.persistence.Preferences
import com.google.gson.Gson
import evdanix.awl.core.models.VideoQualityDetail

class SettingsPref(ctx: Context) {
    private val prefName = "settings_pref_name"
    private val pref = Preferences(ctx, prefName)
    private val gson = Gson()

    fun isCellularAllowed(): Boolean =
        pref.sharedPreferences.getBoolean(keyIsCellularAllowed, true)

    fun setCellularAllowed(value: Boolean) {
        pref.putBoolean(keyIsCellularAllowed, value)
    }

    fun isSurroundEnabled(): Boolean =
        pref.getBoolean(keyIsSurroundEnabled)

    fun setSurroundEnabled(value: Boolean) {
        pref.putBoolean(keyIsSurroundEnabled, value)
    }

    fun isUpNextEnabled(): Boolean =
        pref.sharedPreferences.getBoolean(keyIsUpNextEnabled, true)

    fun setUpNextEnabled(value: Boolean) {
        pref.putBoolean(keyIsUpNextEnabled, value)
    }

    fun isSoftwarePlaybackEnabled(): Boolean =
        pref.getBoolean(keyIsSoftwarePlaybackEnabled)

    fun setSoftwarePlaybackEnabled(value: Boolean) {
        pref.putBoolean(keyIsSoftwarePlaybackEnabled, value)
    }

    fun getVideoQualityDetail(): VideoQualityDetail? {
        return getData(keyVideoQualityDetail, VideoQualityDetail::class.java)
    }

    /**
     * A null value is ignored, so the detail stored earlier stays and getVideoQualityDetail keeps
     * returning it.
     */
    fun setVideoQualityDetail(value: VideoQualityDetail?) {
        if (value != null) {
            saveData(keyVideoQualityDetail, value)
        }
    }

    private fun saveData(key: String, data: Any?) {
        val json = gson.toJson(data)
        pref.putString(key, json)
    }

    private fun <T> getData(key: String, clazz: Class<T>): T? {
        // With no stored JSON this returns null; otherwise Gson rebuilds an instance of clazz from
        // the saved string.
        val json = pref.getString(key) ?: return null
        return gson.fromJson(json, clazz)
    }

    /**
     * These strings are the stored keys, so renaming one leaves values already saved under the old
     * name unreachable.
     */
    private companion object {
        private const val keyIsSurroundEnabled = "keyIsSurroundEnabled"
        private const val keyIsSoftwarePlaybackEnabled = "keyIsSoftwarePlaybackEnabled"
        private const val keyIsCellularAllowed = "keyIsCellularAllowed"
        private const val keyIsUpNextEnabled = "keyIsUpNextEnabled"
        private const val keyVideoQualityDetail = "keyVideoQualityDetail"
    }
}
