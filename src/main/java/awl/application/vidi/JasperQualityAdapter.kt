package awl.application.vidi

import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.settings.JasperUserSettings
import evdanix.awl.core.application.BrandConfiguration

/**
 * [JasperQualityAdapter] adapts the quality levels named in Jasper's player, and the Settings [JasperUserSettings] util,
 * to the ones this app knows and manages, in this respective scenarios,
 * [APP_VALUE_ULTIMATE] <==> [JasperVideoQuality.ULTIMATE],
 * [APP_VALUE_BEST] <==> [JasperVideoQuality.BEST],
 * [APP_VALUE_GOOD] <==> [JasperVideoQuality.GOOD],
 * [APP_VALUE_DATA_SAVER] <==> [JasperVideoQuality.DATASAVER],
 *
 * @property jasperPlayerPreferences encapsulated access to the user's Media Playback preferences.
 * @constructor Construct an adapter that will read the encapsulated [jasperPlayerPreferences] and set them as declared
 * by the app code.
 */
class JasperQualityAdapter(
    private val jasperPlayerPreferences: JasperUserSettings,
    private val brandConfig: BrandConfiguration,
    private val isHdVideoQuality: Boolean,
) {
    companion object {
        /**
         * Returned for a null or unmapped player level; it appears in no options list, so a stored
         * level that maps here is always replaced by the default.
         */
        const val APP_VALUE_NONE: Int = 0
        const val APP_VALUE_ULTIMATE = 1
        const val APP_VALUE_BEST = 2
        const val APP_VALUE_GOOD = 3
        const val APP_VALUE_DATA_SAVER = 4
    }

    /** Adapts the app's level to the level named by the player's enumeration (when possible). */
    private fun getPlayerVideoQuality(quality: Int): JasperVideoQuality? {
        // Codes other than 1..4 have no player level and give null.
        return when (quality) {
            APP_VALUE_ULTIMATE -> JasperVideoQuality.ULTIMATE
            APP_VALUE_BEST -> JasperVideoQuality.BEST
            APP_VALUE_GOOD-> JasperVideoQuality.GOOD
            APP_VALUE_DATA_SAVER -> JasperVideoQuality.DATASAVER
            else -> null
        }
    }

    /** Adapts the negotiated level by player, to the level named by app's enumeration (when possible). */
    private fun getAppVideoQualityFromJasper(quality: JasperVideoQuality?): Int {
        return when (quality) {
            JasperVideoQuality.ULTIMATE -> APP_VALUE_ULTIMATE
            JasperVideoQuality.BEST -> APP_VALUE_BEST
            JasperVideoQuality.GOOD -> APP_VALUE_GOOD
            JasperVideoQuality.DATASAVER -> APP_VALUE_DATA_SAVER
            else -> APP_VALUE_NONE
        }
    }

    /**
     * Reset the video player quality to the default setting,
     * when no preference is stored or the stored one is not among the available options.
     */
    fun maybeSetVideoQualityDefault() {
        val playerVideoQuality: JasperVideoQuality? = getPlayerVideoQuality(getDefaultSetting())

        // A null result takes the same path as an absent preference, and the default is written.
        val stored = JasperVideoQuality.fromString(jasperPlayerPreferences.qualityLevel)
        if (stored == null) {
            jasperPlayerPreferences.qualityLevel = playerVideoQuality?.name
        } else {
            val settingQuality = getAppVideoQualityFromJasper(stored)
            // A level is kept only if this configuration offers it. For example, a stored ULTIMATE
            // (1) with UHD disabled on HD gives options [2, 3, 4], so BEST (2) is written.
            if (!getVideoQualityOptions().contains(settingQuality)) {
                jasperPlayerPreferences.qualityLevel = playerVideoQuality?.name
            }
        }
    }

    /**
     * Set the next video quality player expectation.
     */
    fun setVideoQuality(appQuality: Int) {
        val playerVideoQuality: JasperVideoQuality? = getPlayerVideoQuality(appQuality)
        // Codes outside 1..4, including APP_VALUE_NONE, write a null level rather than keeping the
        // previous one.
        jasperPlayerPreferences.qualityLevel = playerVideoQuality?.name
    }

    /**
     * Configured default set up for video quality.
     * Depends on display capabilities and UHD availability.
     */
    fun getDefaultSetting(): Int {
        if (isHdVideoQuality) {
            return if (brandConfig.isUHDVideoQualityEnabled) APP_VALUE_ULTIMATE
            else APP_VALUE_BEST
        }
        // The default is always the first entry of getVideoQualityOptions for the same flags. Keep
        // the two in step, or a written default could fall outside the options.
        return APP_VALUE_GOOD
    }


    /**
     * Available set of qualities managed by app for the current media playback.
     * @return List of available quality identifiers managed by the app.
     */
    private fun getVideoQualityOptions(): List<Int> {
        // Lists run from highest to lowest quality. Only membership is checked here.
        if (isHdVideoQuality && brandConfig.isUHDVideoQualityEnabled) {
            return listOf(
                APP_VALUE_ULTIMATE, APP_VALUE_BEST,
                APP_VALUE_GOOD, APP_VALUE_DATA_SAVER
            )
        } else if (isHdVideoQuality && !brandConfig.isUHDVideoQualityEnabled) {
            return listOf(
                APP_VALUE_BEST, APP_VALUE_GOOD,
                APP_VALUE_DATA_SAVER
            )
        }

        return listOf(APP_VALUE_GOOD, APP_VALUE_DATA_SAVER)
    }
}
