/*
 * Shows a display ad in two stages. First it sends an Amazon bid request for one slot size. Then,
 * on success or failure, it loads a Google Ad Manager PublisherAdView, whose request carries the
 * Amazon bid when one arrived. The ad unit path and the custom targeting come from the AdUnit and
 * the tablet flag. The layout is made visible only when the Google ad loads.
 */
package ca.zenvazo.cravetv.row.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import awl.application.AwlApplication
import awl.application.R
import bond.raace.model.AdUnit
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.BrandConfiguration
import javax.inject.Inject

@AndroidEntryPoint
class DisplayAdsLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_DisplayAdsLayout(context, attrs, defStyleAttr) {
    /**
     * Set by Hilt during view construction and read in getAds to pick the Amazon slot id.
     */
    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    /**
     * A null adUnit makes this a no-op, and no ad view is added.
     */
    fun getAds(adUnit: AdUnit?, genres: String?) {
        adUnit?.let {

            // Width and height come from integer resources. The slot id is the tablet or phone
            // value from the brand configuration, chosen by the is_tablet flag.
            val adSize = DTBAdSize(
                            resources.getInteger(R.integer.amazon_ad_width),
                           resources.getInteger(R.integer.amazon_ad_height),
                            if (resources.getBoolean(R.bool.is_tablet))
                                brandConfiguration.amazonAdSizeSlotIdForTablet else brandConfiguration.amazonAdSizeSlotIdForPhone
                    )
            val amazonAdRequest = DTBAdRequest()
            amazonAdRequest.setSizes(adSize)
            // If both revShare and title are set, both are appended; otherwise neither is. With
            // heroBrand "x", pageType "home", revShare "a" and
            // title "b" on a phone, the result is "/5479/ctv_x_mapp_androidphone/home/a_b".
            val adId = if (adUnit.revShare != null && adUnit.title != null) {
                "/5479/ctv_" + adUnit.heroBrand + "_mapp_" + (if (!resources.getBoolean(R.bool.is_tablet)) "androidphone/" else "androidtablet/") + adUnit.pageType + "/" + adUnit.revShare + "_" + adUnit.title
            } else {
                "/5479/ctv_" + adUnit.heroBrand + "_mapp_" + (if (!resources.getBoolean(R.bool.is_tablet)) "androidphone/" else "androidtablet/") + adUnit.pageType
            }

            // Both callbacks go on to the Google request; failure passes a null response, so no
            // Amazon bid is attached.
            amazonAdRequest.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    AwlApplication.LOGGER.e("Banner ad load has failed: " + adError.getMessage(), null)
                    setAdViewToContainer(null, adUnit, genres, adId)
                }

                override fun onSuccess(adResponse: DTBAdResponse) {
                    AwlApplication.LOGGER.e("AdError", null)
                    setAdViewToContainer(adResponse, adUnit, genres, adId)
                }
            })
        }
    }

    private fun setAdViewToContainer(adResponse: DTBAdResponse?, adUnit: AdUnit, genres: String?, adId: String?) {
        val adView = PublisherAdView(context)
        // Tablets use a leaderboard size and phones a medium rectangle, both chosen by the same
        // is_tablet flag used for the path.
        if (resources.getBoolean(R.bool.is_tablet)) {
            adView.setAdSizes(AdSize.LEADERBOARD)
        } else {
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
        }
        adView.adUnitId = adId
        // Index 0 puts the ad view ahead of any existing children; each call adds another view.
        addView(adView, 0)
        // With an Amazon response, the builder starts pre-filled with its bid targeting, otherwise
        // it starts empty.
        val builder = if (adResponse != null) DTBAdUtil.createPublisherAdRequestBuilder(adResponse) else PublisherAdRequest.Builder()
        if (genres != null) {
            if (adUnit.keyValue != null) {
                // The genre value drops the first and last characters, then strips whitespace and
                // hyphens. "[Action, Sci-Fi]" becomes "Action, Sci-Fi", then "Action,Sci-Fi", then
                // "Action,SciFi". A genres string shorter than two characters makes substring
                // throw.
                builder.addCustomTargeting("contenttype", adUnit.keyValue?.contentType)
                        .addCustomTargeting("genre", genres.substring(1, genres.length - 1).replace(Regex("\\s+"), "").replace("-", ""))
                        .addCustomTargeting("mediatype", adUnit.keyValue?.mediaType)
                        .addCustomTargeting("pagetitle", adUnit.keyValue?.pageTitle)
                        .addCustomTargeting("revshare", adUnit.keyValue?.revShare)
            }
        } else {
            // Without genres, only the page title is added as targeting.
            if (adUnit.keyValue != null) {
                builder.addCustomTargeting("pagetitle", adUnit.keyValue!!.pageTitle)
            }
        }
        val adRequest = builder.build()

        adView.loadAd(adRequest)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Sets the visibility of this layout, not of the ad view.
                visibility = View.VISIBLE
            }

            // A failed Google load is only logged, and the layout's visibility is left unchanged.
            override fun onAdFailedToLoad(errorCode: Int) {
                AwlApplication.LOGGER.e("Failed to load Ad", null)
            }
        }

    }
}
