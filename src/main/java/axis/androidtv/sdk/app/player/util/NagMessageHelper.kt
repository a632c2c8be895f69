/*
 * Derives nag-message timing from config custom fields and decides whether the viewer has been
 * idle too long. Both settings are read again from configModel on every access. Zero or negative
 * values fall back to 60 seconds for the interval and 90 minutes for the inactivity timeout.
 * Idleness is reported only on Crave or TSN builds when the account has the inactivity reminder
 * enabled.
 */
package axis.androidtv.sdk.app.player.util

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.common.util.CustomFieldsUtils
import bell.util.ConfigUtil
import java.util.concurrent.TimeUnit

class NagMessageHelper(private val configModel: ConfigModel, private val accountModel: AccountModel) {

    val nagMessageTimerDurationSecs: Int
        get() = CustomFieldsUtils.getCustomFieldIntegerValue(
            configModel.general?.customFields, NAG_MESSAGE_INTERVAL_KEY
        ).let {
            if (it <= 0)
                DEFAULT_NAG_MESSAGE_INTERVAL_SECONDS
            else it
        }

    /**
     * Compares wall-clock time with a strict greater-than: at the 90-minute default, a last key
     * 5,400,001 ms ago counts as too long, while exactly 5,400,000 ms does not.
     */
    fun isUserInactiveTooLong(lastKeyTimeMs: Long): Boolean {
        return (ConfigUtil.isCrave() || ConfigUtil.isTsn()) && accountModel.isInactivityReminderEnabled && System.currentTimeMillis() - lastKeyTimeMs > userInactivityMaxTimeMs
    }

    private val userInactivityMaxTimeMs: Long get() {
        val nagPlaybackInactivityTimeoutMinutes =
                CustomFieldsUtils.getCustomFieldIntegerValue(
                    configModel.general?.customFields, NAG_PLAYBACK_INACTIVITY_TIMEOUT_KEY
                ).let {
                    // The minutes are converted to milliseconds below, so 90 becomes 5,400,000.
                    if (it <= 0) PLAYBACK_INACTIVITY_TIMEOUT_DEFAULT_VALUE_MINUTES else it.toLong()
                }
        return TimeUnit.MINUTES.toMillis(nagPlaybackInactivityTimeoutMinutes)
    }

    companion object {
        private const val DEFAULT_NAG_MESSAGE_INTERVAL_SECONDS = 60
        private const val NAG_MESSAGE_INTERVAL_KEY = "nagMessageInterval"
        private const val NAG_PLAYBACK_INACTIVITY_TIMEOUT_KEY = "nagPlaybackInactivityTimeout"
        private const val PLAYBACK_INACTIVITY_TIMEOUT_DEFAULT_VALUE_MINUTES = 90L
    }
}
