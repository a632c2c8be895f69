/*
 * Keeps review-prompt statistics in encrypted SharedPreferences and decides whether the review
 * threshold has been reached. The launch and playback counters persist across process restarts,
 * while the ReviewRemoteConfig is held only in memory and must be supplied through set before
 * hasThresholdBeenReached returns anything but null. All reads and writes go through the private
 * wrapper, which maps each statistic to one preference key and stores the last prompt time as a
 * UTC string.
 */
package evdanix.awl.inapprating

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class InAppRatingRepository @Inject constructor(@ApplicationContext context: Context) {
    private var config: ReviewRemoteConfig? = null
    private val PREF_NAME: String = "awl_encrypted_share_pref"
    private val reviewManagerSharedPref: ReviewManagerSharedPrefWrap

    init {
        val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val preferences: SharedPreferences = EncryptedSharedPreferences.create(
            context,
            PREF_NAME,
            masterKey, // calling the automatically generated MasterKey
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        reviewManagerSharedPref = ReviewManagerSharedPrefWrap(preferences)
    }

    fun set(config: ReviewRemoteConfig) {
        this.config = config
    }

    fun addVideoPlaybackSuccess() {
        reviewManagerSharedPref.playbackSuccesses = reviewManagerSharedPref.playbackSuccesses + 1
    }

    fun addApplicationLaunch() {
        reviewManagerSharedPref.applicationLaunches = reviewManagerSharedPref.applicationLaunches + 1
    }

    /**
     * Only the playback counter is cleared; application launches keep accumulating, so after a
     * prompt the launch condition may already be met.
     */
    fun reset() {
        reviewManagerSharedPref.playbackSuccesses = 0
    }

    fun wasPrompted() {
        reviewManagerSharedPref.wasPrompted = Date()
    }

    /**
     * Returns null without a config. Otherwise both counters must reach their config minimums, and
     * if a prompt was recorded, the current time must also be strictly after the prompt time plus
     * retryIntervalMinutes. Example: appLaunches 3, videoPlaybacks 2, retry 60, prompted at 10:00.
     * At 10:30 the result is false even with 5 launches and 2 playbacks; at 11:01 it is true.
     */
    fun hasThresholdBeenReached(): Boolean? {
        if (this.config == null) {
            return null
        }

        val wasPrompted = reviewManagerSharedPref.wasPrompted
        val launchesMet = reviewManagerSharedPref.applicationLaunches >= config!!.appLaunches
                && reviewManagerSharedPref.playbackSuccesses >= config!!.videoPlaybacks
        return if (wasPrompted == null) {
            launchesMet
        } else {
            val promptedCalendar = Calendar.getInstance()
            promptedCalendar.time = wasPrompted
            promptedCalendar.add(Calendar.MINUTE, config!!.retryIntervalMinutes.toInt())
            val threshold = promptedCalendar.time
            val currentDate = Date()
            currentDate.after(threshold) && launchesMet
        }
    }

    private class ReviewManagerSharedPrefWrap(private val sharedPref: SharedPreferences) {
        private enum class StatKeys {
            ApplicationLaunches,
            PlaybackSuccesses,
            WasPromptedStr
        }

        /**
         * Stores prompt times in UTC with second precision, so a parsed date drops milliseconds.
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        var applicationLaunches: Int
            get() {
                return sharedPref.getInt(StatKeys.ApplicationLaunches.name, 0)
            }
            set(value) {
                with(sharedPref.edit()) {
                    putInt(StatKeys.ApplicationLaunches.name, value)
                    apply()
                }
            }

        var playbackSuccesses: Int
            get() {
                return sharedPref.getInt(StatKeys.PlaybackSuccesses.name, 0)
            }
            set(value) {
                with(sharedPref.edit()) {
                    putInt(StatKeys.PlaybackSuccesses.name, value)
                    apply()
                }
            }

        private var wasPromptedDate: String
            get() {
                return sharedPref.getString(StatKeys.WasPromptedStr.name, "") ?: ""
            }
            set(value) {
                with(sharedPref.edit()) {
                    putString(StatKeys.WasPromptedStr.name, value)
                    apply()
                }
            }

        /**
         * Setting null leaves the stored date untouched, so once written, a prompt time is never
         * cleared through this property.
         */
        var wasPrompted: Date?
            get() {
                return when {
                    wasPromptedDate.isNotEmpty() -> dateFormat.parse(wasPromptedDate)
                    else -> null
                }
            }
            set(value) {
                if (value != null) {
                    wasPromptedDate = dateFormat.format(value)
                }
            }
    }
}
