/*
 * Shows one Google Ad Manager banner inside this view group and hides the parent view group until
 * that banner has loaded. loadAdWith saves the ad unit and genres, hides the parent and asks
 * Amazon for a bid. Failure and success both lead to handleSuccessOrFailure, which swaps in a
 * fresh AdManagerAdView. It then builds a request from the Amazon bid (if any), Permutive data,
 * key-values and genre. It may fetch Prebid demand before loading. A configuration change repeats
 * the last load with the saved values.
 */
package evdanix.awl.ui.widget.adview

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import bond.raace.model.AdUnit
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.ui.R
import evdanix.awl.ui.core.AdUtil
import evdanix.awl.ui.core.AwlUICoreApplication
import java.text.Normalizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AwlDisplayAdsLayout : Hilt_AwlDisplayAdsLayout {

    /**
     * Saved so onConfigurationChanged can repeat the last request; while null, no reload happens.
     */
    private var adUnit: AdUnit? = null
    private var genres: String? = null
    @Inject
    lateinit var brandConfiguration: BrandConfiguration
    /**
     * Always refers to the view currently attached; handleSuccessOrFailure removes and destroys
     * the previous one before replacing it.
     */
    internal var adManagerAdView: AdManagerAdView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads because the tablet flag and screen width used for slot ids and ad size can
        // differ after the change.
        adUnit?.let { loadAdWith(it, genres) }
    }

    fun loadAdWith(adUnit: AdUnit, genres: String?) {
        this.adUnit = adUnit
        this.genres = genres
        (parent as? ViewGroup)?.visibility = View.GONE

        // Amazon is always asked first; a failure still loads an ad, only without the Amazon bid.
        loadAmazonAdRequest(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                handleSuccessOrFailure(this@AwlDisplayAdsLayout, adUnit, genres)
            }

            override fun onSuccess(adResponse: DTBAdResponse) {
                handleSuccessOrFailure(this@AwlDisplayAdsLayout, adUnit, genres, adResponse)
            }
        })
    }

    /**
     * Read from a resource, so it picks the Amazon slot id, the Magnite config id and the ad unit
     * id per device class.
     */
    private fun isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

    private fun loadAmazonAdRequest(callback: DTBAdCallback) {
        val adRequest = DTBAdRequest()
        // Width and height come from integer resources; only the slot id depends on the device
        // class.
        val dtbAdSize = DTBAdSize(
            resources.getInteger(R.integer.amazon_ad_width),
            resources.getInteger(R.integer.amazon_ad_height),
            if (isTablet()) brandConfiguration.amazonAdSizeSlotIdForTablet else brandConfiguration.amazonAdSizeSlotIdForPhone
        )
        adRequest.setSizes(dtbAdSize)
        adRequest.loadAd(callback)
    }

    /**
     * Returns null when no Magnite config id exists for the device class, and the caller then
     * skips Prebid. Building AwlMagnitePreBid also resets the process-wide Prebid host and context
     * on each call.
     */
    private fun createPrebidAdUnit(): org.prebid.mobile.AdUnit? {
        val awlMagnitePreBid = AwlMagnitePreBid(context)
        brandConfiguration.magnitePrebidAccountId?.let {
            awlMagnitePreBid.setPrebidServerAccountId(it)
        }

        val configId: String?
        val width: Int
        val height: Int
        if (isTablet()) {
            configId = brandConfiguration.magniteTabletBannerConfigId
            width = 300
            height = 250
        } else {
            configId = brandConfiguration.magniteMobileBannerConfigId
            width = 300
            height = 250
        }

        return configId?.let {
            awlMagnitePreBid.createAndReturnPrebidAdUnit(
                AwlMagnitePreBid.AdType.BANNER,
                it,
                width,
                height
            )
        }
    }

    /**
     * Initializes the [AdManagerAdView] and its [AdListener].
     */
    private fun configureManagerAdViewWith(adUnitId: String, adSize: AdSize): AdManagerAdView {
        // A new view is created for every load rather than reusing the old one.
        val adManagerAdView = AdManagerAdView(context)
        adManagerAdView.setAdSize(adSize)
        adManagerAdView.adUnitId = adUnitId

        // Show the parent when an ad is loaded and hide it when loading fails.
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                (parent as? ViewGroup)?.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                super.onAdFailedToLoad(errorCode)
                (parent as? ViewGroup)?.visibility = View.GONE
            }
        }

        return adManagerAdView
    }

    internal suspend fun createAdUnitRequest(
        adUnit: AdUnit,
        genres: String?,
        dtbAdResponse: DTBAdResponse?,
    ): AdRequest {
        // With an Amazon response the builder starts from the bid's request builder; otherwise it
        // starts empty.
        val builder = dtbAdResponse?.let {
            DTBAdUtil.createAdManagerAdRequestBuilder(it)
        } ?: AdManagerAdRequest.Builder()

        // Permutive data is added only when the application is an AwlUICoreApplication, and the
        // lookup runs on the Default dispatcher.
        withContext(Dispatchers.Default) {
            (context.applicationContext as? AwlUICoreApplication)?.let {
                it.getPermutiveId()?.let { id ->
                    builder.setPublisherProvidedId(id)
                }
                it.addPermutiveTargeting(builder)
            }
        }

        // Only non-null key-values are sent, each under a fixed targeting key.
        adUnit.keyValue?.let {
            it.contentType?.let { contentType ->
                builder.addCustomTargeting("contentType", contentType)
            }
            it.mediaType?.let { mediaType ->
                builder.addCustomTargeting("mediaType", mediaType)
            }
            it.revShare?.let { revShare ->
                builder.addCustomTargeting("revShare", revShare)
            }
            it.pageTitle?.let { pageTitle ->
                builder.addCustomTargeting("pageTitle", pageTitle)
            }
        }

        // Drop the first and last character (the list brackets) before formatting
        genres?.substring(1, genres.length - 1)
            ?.unaccent()
            ?.getImaFormat()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // For genres "[Drama, Sci-Fi]" the value sent is "Drama-SciFi"; if the formatted
                // text is empty, no genre key is added.
                builder.addCustomTargeting("genre", it)
            }

        return builder.build()
    }

    /**
     * First strips every character other than ASCII letters, digits and whitespace, then turns
     * each whitespace run into one hyphen. For example, "Rock & Roll" becomes "Rock Roll" and then
     * "Rock-Roll".
     */
    private fun String.getImaFormat(): String {
        return this.replace("[^A-Za-z0-9\\s]+".toRegex(), "")
            .replace("[\\s]+".toRegex(), "-")
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and REGEX_UNACCENT
     * deletes those marks, so "Café" becomes "Cafe".
     */
    private fun CharSequence.unaccent() = Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(REGEX_UNACCENT, "")

    companion object {
        private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

        // Works in dp from the system display metrics. For example, 1080 px at density 2.625 gives
        // 411 dp, which is below 728, so the size stays MEDIUM_RECTANGLE. A width of 1600 px at
        // density 2.0 gives 800 dp, which selects LEADERBOARD.
        private fun getAdSize(): AdSize {
            var adWidth = AdSize.MEDIUM_RECTANGLE
            // Use the leaderboard size when the screen width in dp fits it.
            val metrics = Resources.getSystem().displayMetrics
            val widthPixels = metrics.widthPixels
            val density = metrics.density
            val screenWidth = (widthPixels / density).toInt()
            if (screenWidth >= AdSize.LEADERBOARD.width) {
                adWidth = AdSize.LEADERBOARD
            }

            return adWidth
        }

        // Runs for both Amazon outcomes. The old view is detached and destroyed before its
        // replacement is added, so only one ad view is ever a child. Loading then happens in a
        // Main-dispatcher coroutine.
        @JvmStatic
        private fun AwlDisplayAdsLayout.handleSuccessOrFailure(
            layout: AwlDisplayAdsLayout,
            adUnit: AdUnit,
            genres: String?,
            adResponse: DTBAdResponse? = null,
        ) {
            // Without a Prebid config id the request is loaded without Prebid demand.
            createPrebidAdUnit().let { prebidAdUnit ->
                removeView(adManagerAdView)
                adManagerAdView?.destroy()
                val managerAdView = configureManagerAdViewWith(
                    AdUtil.buildAdUnitIdFrom(adUnit, layout.isTablet()),
                    getAdSize()
                )
                adManagerAdView = managerAdView
                addView(managerAdView)

                // A coroutine is needed because createAdUnitRequest suspends; launching it on Main
                // keeps loadAd on the UI thread.
                CoroutineScope(Dispatchers.Main)
                    .launch {
                        createAdUnitRequest(adUnit, genres, adResponse)?.let { request ->
                            if (prebidAdUnit == null) {
                                adManagerAdView!!.loadAd(request)
                            } else prebidAdUnit.fetchDemand(
                                request
                            ) {
                                // Loads once fetchDemand calls back, whatever result it reports.
                                adManagerAdView!!.loadAd(request)
                            }
                        }
                    }
            }
        }
    }
}
