/*
 * Serves playback settings read from the config model's custom fields, plus the trailer, live and
 * language state of a session set through init. Nothing is cached, so each getter reads the config
 * model as it is at call time. A feature flag counts as on only when its field is present and
 * equals "true" ignoring case; a missing field or any other value means off.
 */
package axis.androidtv.sdk.app.player.model

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils

class PlaybackInfoModel(private val configActions: ConfigActions) {
    var isTrailer: Boolean = false
        /**
         * isTrailer and isLive change only through init; until then both stay false.
         */
        private set
    var isLive: Boolean = false
        private set
    var playbackLanguage: String? = null

    val creditFallback: Long
        get() {
            val creditFallback = configActions.configModel.getCustomField(CREDIT_FALLBACK).orElse(null)
            // The field is parsed as a float and then truncated, so "30.7" gives 30, and a missing
            // field gives the default of 45. A non-numeric value makes toFloat throw
            // NumberFormatException.
            return creditFallback?.toFloat()?.toLong() ?: DEFAULT_CREDIT_OFFSET_TIME
        }

    val adVolume: Float?
        get() {
            val adVolume = configActions.configModel.getCustomField(AD_VOLUME_CUSTOM_FIELD).orElse(null)
            // Null when the field is absent; a non-numeric value throws NumberFormatException.
            return adVolume?.toFloat()
        }

    val adCmsId: String
        get() {
            val cmsId = CustomFieldsUtils.getCustomFieldIntegerValue(configActions.configModel.general?.customFields, AD_CMS_ID_CUSTOM_FIELD)
            // A value of 0 becomes an empty string; any other value is returned as its decimal
            // text, so 1234 gives "1234".
            return if(cmsId == 0) "" else cmsId.toString()
        }

    val dvEnabled: Boolean get() = isFfEnabled(FF_DV_ENABLED)

    fun get4KEnabled(): Boolean {
        val ff = isFfEnabled(FF_4K_ENABLED)

        // Logs on every call, not just once.
        AxisLogger.instance().i("--- Manifest params, is4KEnabled: $ff")
        return ff
    }

    val craveMcaEnabled: Boolean get() = isFfEnabled(CRAVE_FF_MCA_ENABLED)

    fun init(trailer: Boolean, live: Boolean, playbackLanguage: String?) {
        this.isTrailer = trailer
        this.isLive = live
        this.playbackLanguage = playbackLanguage
    }

    private fun isFfEnabled(ff: String): Boolean {
        // If getCustomField returns null instead of an Optional, the method returns false before
        // isPresent is checked.
        val dvEnabled = configActions.configModel.getCustomField(ff) ?: return false
        return dvEnabled.isPresent && "true".equals(dvEnabled.get(), ignoreCase = true)
    }

    companion object {
        private const val CREDIT_FALLBACK = "credit_fallback"
        private const val CRAVE_FF_MCA_ENABLED = "enableMcaAndroid"
        private const val FF_DV_ENABLED = "enableDvAndroid"
        private const val FF_4K_ENABLED = "enable4kAndroid"
        private const val DEFAULT_CREDIT_OFFSET_TIME = 45L
        private const val AD_VOLUME_CUSTOM_FIELD = "adVolume"
        private const val AD_CMS_ID_CUSTOM_FIELD = "androidAdCmsId"
    }
}
