/*
 * Answers IAP feature switches by combining ConfigUtil's brand and platform checks with custom
 * fields from the config model. Each static helper builds a new instance, whose init injects
 * ContentActions, and reads the current config on every call with nothing cached. Absent fields
 * fall back to per-method defaults, and values are compared case-sensitively.
 */
package axis.androidtv.sdk.app.template.page.iap

import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.client.content.ContentActions
import axis.androidtv.sdk.app.MainApplication

import bell.util.ConfigUtil

import javax.inject.Inject

class IapFeatureHelper {
    init {
        MainApplication.getMainComponent().inject(this)
    }

    companion object {
        @JvmStatic
        fun isIapAvailable(): Boolean {
            // True only on Android TV for Crave or TSN when that brand's flow switch does not mark
            // it disabled.
            return (ConfigUtil.isCrave() || ConfigUtil.isTsn()) && ConfigUtil.isAndroidTv() && !IapFeatureHelper().isIAPFlowDisabled()
        }

        @JvmStatic
        fun isNeedToRemoveSubscribeMentioning(): Boolean {
            // True exactly for Crave on Android TV with the flow disabled, the same case in which
            // isIapAvailable returns false.
            return ConfigUtil.isCrave() && ConfigUtil.isAndroidTv() && IapFeatureHelper().isIAPFlowDisabled()
        }

        @JvmStatic
        fun hideTsnOneAccount(): Boolean {
            return IapFeatureHelper().isHideTsnOneAccount()
        }

        @JvmStatic
        fun hideTsnIAPChange(): Boolean {
            return IapFeatureHelper().isHideTsnChangeIAP()
        }

        @JvmStatic
        fun hideAdsOnCraveAndAnnualIAP(): Boolean {
            return IapFeatureHelper().isHideAdsOnCraveAndAnnualIAP()
        }
    }

    @Inject
    lateinit var contentActions: ContentActions

    /**
     * True if this field is "true", or if it is present and isHideTsnChangeIAP is true; when the
     * field is absent the result is false, whatever the change-IAP field says.
     */
    fun isHideTsnOneAccount(): Boolean {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getHideTsnOneAccountField())
                .map { "true" == it || isHideTsnChangeIAP() }
                .orElse(false)!!
    }

    fun isHideTsnChangeIAP(): Boolean {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getHideTsnChangeIAPField())
                .map { "true" == it }
                .orElse(false)!!
    }

    /**
     * Inverted: "false" means hide, so it returns true; an absent field also hides; any other
     * value, such as "true", shows ads.
     */
    fun isHideAdsOnCraveAndAnnualIAP(): Boolean {
        return contentActions.configActions.configModel.getCustomField(CustomFieldsUtils.getAdsOnCraveAndAnnualIAP())
                .map { "false" == it }
                .orElse(true)!!
    }

    /**
     * Crave reads "On" as disabled, while TSN reads "Off" as disabled; other brands and missing
     * fields leave the flow enabled.
     */
    private fun isIAPFlowDisabled(): Boolean {
        val configModel = contentActions.configActions.configModel
        var disabled = false
        if (ConfigUtil.isCrave()) {
            disabled = configModel.getCustomField(CustomFieldsUtils.getDisableIapFlowCustomField())
                    .map { "On" == it }
                    .orElse(false)!!
        } else if (ConfigUtil.isTsn()) {
            disabled = configModel.getCustomField(CustomFieldsUtils.getTsnIapFlowCustomField())
                    .map { "Off" == it }
                    .orElse(false)!!
        }
        return disabled
    }
}
