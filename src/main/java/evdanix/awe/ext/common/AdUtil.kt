/*
 * Builds ad unit path strings from an AdUnit model and requests native custom-format ads through
 * the Google Mobile Ads AdLoader. The key constants name targeting keys, and a built id can be
 * passed as the adUnitId when loading an ad.
 */
package evdanix.awe.ext.common

import android.content.Context

import bond.raace.model.AdUnit

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdUtil {
    companion object{
        const val KEY_CONTENT_TYPE = "contentType"
        const val KEY_GENRE = "genre"
        const val KEY_MEDIA_TYPE = "mediaType"
        const val KEY_ALT_TEXT = "AltText"
        const val KEY_PAGE_TITLE = "pageTitle"
        const val KEY_REV_SHARE = "revShare"
        const val KEY_BG_COLOR = "BGColor"
        const val KEY_AD_TARGET = "adTarget"
        const val KEY_ENV = "envr"

        /**
         * JvmOverloads lets Java callers omit heroBrand and thirdLevelType. For example, product
         * "x", heroBrand "h", a phone, pageType "home" and no third level or revShare give
         * "/5479/x_h_mapp_androidphone/home".
         */
        @JvmOverloads
        fun buildAdUnitIdFrom(
            adUnit: AdUnit, isTablet: Boolean, heroBrand: String? = adUnit.heroBrand,
            thirdLevelType: String? = null
        ): String {
            val device = if (isTablet) "androidtablet" else "androidphone"
            val productName = adUnit.product

            val pageTypeStr = adUnit.pageType
            val thirdLevelStr = if (thirdLevelType == null) "" else "/$thirdLevelType"

            var revsharePageTitleStr = ""
            // The segment is added only when both revShare and pageTitle are non-null, so revShare
            // "a" with pageTitle "b" appends "/a_b".
            if (adUnit.revShare != null && adUnit.keyValue?.pageTitle != null) {
                revsharePageTitleStr = "/${adUnit.revShare}_${adUnit.keyValue!!.pageTitle}"
            }
            return "/5479/${productName}_${heroBrand}_mapp_$device/" +
                    pageTypeStr + thirdLevelStr + revsharePageTitleStr
        }

        fun loadCustomFormatAd(
            ctx: Context,
            adUnitId: String,
            customFormatId: String,
            adLoaderListener: (NativeCustomFormatAd) -> Unit = {},
            adListener: AdListener = object : AdListener() {},//default empty
            customTargetingParams: Map<String, String>?//could be null
        ) {
            // Each loaded custom-format ad is forwarded to adLoaderListener, and the null argument
            // registers no custom click listener.
            val adLoader: AdLoader = AdLoader.Builder(ctx, adUnitId)
                .forCustomFormatAd(
                    customFormatId,
                    { ad: NativeCustomFormatAd ->
                        adLoaderListener(ad)
                    }, null
                ).withAdListener(adListener).build()

            val adRequestBuilder = AdManagerAdRequest.Builder()

            // A null map builds a request with no custom targeting.
            customTargetingParams?.forEach { key, value ->
                adRequestBuilder.addCustomTargeting(key, value)
            }

            val adRequest = adRequestBuilder.build()

            // Loading is asynchronous, so results arrive later through adLoaderListener and
            // adListener.
            adLoader.loadAd(adRequest)
        }
    }
}
