/*
 * Builds Google Ad Manager ad unit paths from an AdUnit and loads native custom-format ads with
 * optional key-value targeting. The string from buildAdUnitIdFrom can be passed as adUnitId to
 * loadCustomFormatAd, and the two methods share no state.
 */
package evdanix.awl.ui.core

import android.content.Context
import bond.raace.model.AdUnit
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdUtil {
    companion object {
        const val KEY_ENV = "envr"
        const val KEY_BG_COLOR = "BGColor"
        const val KEY_ALT_TEXT = "AltText"

        /**
         * JvmOverloads lets Java callers omit the trailing defaults; heroBrand falls back to
         * adUnit.heroBrand.
         */
        @JvmOverloads
        fun buildAdUnitIdFrom(
            adUnit: AdUnit,
            isTablet: Boolean,
            heroBrand: String? = adUnit.heroBrand,
            thirdLevelType: String? = null
        ): String {
            val deviceType = if (isTablet) "androidtablet" else "androidphone"
            val product = adUnit.product
            val pageType = adUnit.pageType
            val thirdLevel = thirdLevelType?.let { "/${it}" } ?: ""
            // The campaign segment is added only when revShare, keyValue and its pageTitle are all
            // non-null.
            val cmp = if (adUnit.revShare != null && adUnit.keyValue != null && adUnit.keyValue?.pageTitle != null)
                "/${adUnit.revShare}_${adUnit.keyValue!!.pageTitle}" else ""
            // E.g. product p, heroBrand h, a phone, pageType home and third level x give
            // /5479/p_h_mapp_androidphone/home/x; a null heroBrand or product is written as the
            // text null.
            return "/5479/${product}_${heroBrand}_mapp_${deviceType}/$pageType${thirdLevel}${cmp}"
        }

        fun loadCustomFormatAd(
            ctx: Context,
            adUnitId: String,
            customFormatId: String,
            adLoaderListener: (NativeCustomFormatAd)->Unit ={},
            adListener: AdListener = object: AdListener() {},
            customTargetingParams: Map<String, String>?
        ) {
            // The loaded ad is passed to adLoaderListener, and the null third argument registers
            // no custom click listener.
            AdLoader.Builder(ctx, adUnitId)
                .forCustomFormatAd(customFormatId, { adLoaderListener(it) }, null)
                .withAdListener(adListener)
                .build()
                .loadAd(AdManagerAdRequest.Builder().apply {
                    // A null map sends the request with no custom targeting.
                    customTargetingParams?.forEach { (key, value) -> addCustomTargeting(key, value) }
                }.build())
        }


        /** Global App Keys */
        const val KEY_REV_SHARE = "revShare"
        const val KEY_GENRE = "genre"
        const val KEY_AD_TARGET = "adTarget"

        /** Global Ad KeyWords */
        const val KEY_MEDIA_TYPE = "mediaType"
        const val KEY_CONTENT_TYPE = "contentType"
        const val KEY_PAGE_TITLE = "pageTitle"
    }

}
