/*
 * Converts between the app's integer quality codes and the player library's JasperVideoQuality
 * enum, and picks the quality playback should use. getJasperVideoQuality parses the saved level
 * string from the player settings and turns it into an app code. It keeps the saved quality only
 * if that code is in the options list, which depends on the HD flag and the brand's UHD setting.
 * Otherwise it falls back to getDefaultSetting, and the default code is always one of the allowed
 * options.
 */
package evdanix.awl.player.jasper

import ca.zenvazo.jasper.player.models.JasperUserSettings
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import evdanix.awl.core.application.BrandConfiguration

class JasperQualityAdapter(
    private val jasperPlayerPreferences: JasperUserSettings,
    private val brandConfig: BrandConfiguration,
    private val isHdVideoQuality: Boolean
) {
    companion object {
        /**
         * NONE has no player equivalent, so getPlayerVideoQuality returns null for it and for any
         * other unknown code.
         */
        const val APP_VALUE_NONE = 0
        const val APP_VALUE_ULTIMATE = 1
        const val APP_VALUE_BEST = 2
        const val APP_VALUE_GOOD = 3
        const val APP_VALUE_DATA_SAVER = 4
    }

    private fun getPlayerVideoQuality(quality: Int): JasperVideoQuality? =
        when (quality) {
            APP_VALUE_ULTIMATE -> JasperVideoQuality.ULTIMATE
            APP_VALUE_BEST     -> JasperVideoQuality.BEST
            APP_VALUE_GOOD     -> JasperVideoQuality.GOOD
            APP_VALUE_DATA_SAVER  -> JasperVideoQuality.DATASAVER
            else               -> null
        }

    /**
     * A null or unrecognized enum value maps to NONE, which no options list contains, so
     * getJasperVideoQuality falls back to the default.
     */
    private fun getAppVideoQualityFromJasper(quality: JasperVideoQuality?): Int =
        when (quality) {
            JasperVideoQuality.ULTIMATE   -> APP_VALUE_ULTIMATE
            JasperVideoQuality.BEST       -> APP_VALUE_BEST
            JasperVideoQuality.GOOD       -> APP_VALUE_GOOD
            JasperVideoQuality.DATASAVER  -> APP_VALUE_DATA_SAVER
            else                          -> APP_VALUE_NONE
        }

    fun getJasperVideoQuality(): JasperVideoQuality? {
        val defaultQuality = getPlayerVideoQuality(getDefaultSetting())
        val savedQuality   = JasperVideoQuality.fromString(jasperPlayerPreferences.qualityLevel)
        // Example: with HD on and UHD off, a saved ULTIMATE gives code 1, which is not in [2, 3,
        // 4], so BEST is returned. If fromString yields null, the default is returned as well.
        return savedQuality?.let {
            val appValue = getAppVideoQualityFromJasper(it)
            if (getVideoQualityOptions().contains(appValue)) it else defaultQuality
        } ?: defaultQuality
    }

    fun getDefaultSetting() = when {
        isHdVideoQuality ->
            if (brandConfig.isUHDVideoQualityEnabled) APP_VALUE_ULTIMATE
            else APP_VALUE_BEST
        else -> APP_VALUE_GOOD
    }

    private fun getVideoQualityOptions() = when {
        isHdVideoQuality && brandConfig.isUHDVideoQualityEnabled ->
            listOf(APP_VALUE_ULTIMATE, APP_VALUE_BEST, APP_VALUE_GOOD, APP_VALUE_DATA_SAVER)
        isHdVideoQuality && !brandConfig.isUHDVideoQualityEnabled ->
            listOf(APP_VALUE_BEST, APP_VALUE_GOOD, APP_VALUE_DATA_SAVER)
        else ->
            listOf(APP_VALUE_GOOD, APP_VALUE_DATA_SAVER)
    }
}
