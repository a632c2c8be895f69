/*
 * Shows a Google Ad Manager banner inside this layout and can add Amazon and Prebid bids to the
 * request. loadAdWith hides the parent and asks Amazon for a bid unless Amazon is disabled.
 * Whether or not a bid comes back, handleSuccessOrFailure swaps in a fresh ad view. It then builds
 * the request on a main-thread coroutine, adding privacy flags, Permutive data, key-values and a
 * genre. The request loads either directly or after Prebid fetches demand. The ad listener reveals
 * the parent only once an ad loads, and the stored unit and genres let a configuration change
 * repeat the whole load.
 */
package evdanix.awe.features.ads.presentation.components.adview

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import bond.raace.model.AdUnit
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awe.designtokens.common.R
import evdanix.awe.ext.common.AdUtil
import evdanix.awe.features.ads.domain.AwlMagnitePreBid
import evdanix.awe.features.ads.domain.AwlUICoreApplication
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.privacy.OneTrustManager
import evdanix.awl.core.privacy.PrivacyConfig
import evdanix.awl.player.prefs.PrefsSmartId
import java.text.Normalizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt fills the lateinit fields while the view is constructed, so they are set before any load
 * call reads them.
 */
@AndroidEntryPoint
class AwlDisplayAdsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var amazonDTBPrivacyConfig: PrivacyConfig.AmazonDTBPrivacyConfig

    @Inject
    lateinit var googleAdsPrivacyConfig: PrivacyConfig.GoogleAdsPrivacyConfig

    @Inject
    lateinit var prebidPrivacyConfig: PrivacyConfig.PrebidPrivacyConfig

    @Inject
    lateinit var permutivePrivacyConfig: PrivacyConfig.PermutivePrivacyConfig

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    @Inject
    lateinit var cachedSmartId: PrefsSmartId

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    /**
     * Holds the last values passed to loadAdWith. They stay null until the first load, and
     * onConfigurationChanged reuses them.
     */
    private var adUnit: AdUnit? = null
    private var genres: String? = null
    /**
     * Holds the ad view currently attached. Each load removes and destroys it, then replaces it.
     */
    private var adManagerAdView: AdManagerAdView? = null

    /**
     * Read from resources on every access. It chooses tablet or phone ids for the ad unit, the
     * Amazon slot and the Prebid config.
     */
    private val isTablet: Boolean
        get() {
            return resources.getBoolean(R.bool.is_tablet)
        }

    companion object {

        /**
         * Uses the whole display's width, not this view's width. For example, 1080 px at density
         * 2.625 is about 411 dp, below 728, so it returns MEDIUM_RECTANGLE. 1600 px at density 2.0
         * is 800 dp, so it returns LEADERBOARD.
         */
        private fun getAdSize(): AdSize {
            var adSize: AdSize = AdSize.MEDIUM_RECTANGLE

            val metrics = Resources.getSystem()
                .displayMetrics
            val dpWidth = metrics.widthPixels / metrics.density
            adSize = if (dpWidth >= AdSize.LEADERBOARD.width) {
                AdSize.LEADERBOARD
            } else {
                AdSize.MEDIUM_RECTANGLE
            }

            return adSize
        }

        /**
         * Runs after an Amazon success or failure, or when Amazon is disabled. A null
         * dtbAdResponse means the request carries no Amazon bid.
         */
        private fun handleSuccessOrFailure(
            awlDisplayAdsLayout: AwlDisplayAdsLayout,
            adUnit: AdUnit,
            genres: String?,
            dtbAdResponse: DTBAdResponse? = null,
        ) {
            // Only one ad view stays attached, because the previous one is detached and destroyed
            // before the new one is added.
            awlDisplayAdsLayout.removeView(awlDisplayAdsLayout.adManagerAdView)
            awlDisplayAdsLayout.adManagerAdView?.destroy()

            awlDisplayAdsLayout.adManagerAdView = awlDisplayAdsLayout.configureManagerAdViewWith(
                AdUtil.buildAdUnitIdFrom(
                    adUnit,
                    awlDisplayAdsLayout.isTablet,
                ),
                getAdSize(),
            )
            awlDisplayAdsLayout.addView(awlDisplayAdsLayout.adManagerAdView)

            // When this is true, Prebid is skipped and the request loads without Prebid demand.
            if (awlDisplayAdsLayout.prebidPrivacyConfig.isDisabledThroughCategory()) {
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    val adRequest =
                        awlDisplayAdsLayout.createAdUnitRequest(
                            adUnit,
                            genres,
                            dtbAdResponse,
                        )
                    // The field is read when the coroutine runs, so the request goes into
                    // whichever view is current at that moment.
                    awlDisplayAdsLayout.adManagerAdView?.loadAd(adRequest)
                }
            } else {
                // When getPrebidAdUnit returns null, because Prebid is disabled or no config id
                // exists, the request is loaded without Prebid demand.
                awlDisplayAdsLayout.getPrebidAdUnit(
                    (awlDisplayAdsLayout.cachedSmartId.getSmartId()),
                )?.let {
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        val adRequest =
                            awlDisplayAdsLayout.createAdUnitRequest(
                                adUnit,
                                genres,
                                dtbAdResponse,
                            )
                        // Loading waits for the Prebid completion callback, and the callback's
                        // result is not checked.
                        it.fetchDemand(adRequest) {
                            awlDisplayAdsLayout.adManagerAdView?.loadAd(adRequest)
                        }
                    }
                } ?: CoroutineScope(Dispatchers.Main).launch {
                    awlDisplayAdsLayout.adManagerAdView?.loadAd(
                        awlDisplayAdsLayout.createAdUnitRequest(adUnit, genres, dtbAdResponse),
                    )
                }
            }
        }
    }

    /**
     * Reloads with the stored values so getAdSize can pick a size for the new screen width.
     * Nothing happens if no ad was ever requested.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adUnit?.let { loadAdWith(it, genres) }
    }

    /**
     * Stores the arguments first so a later configuration change can repeat this call. The parent
     * stays hidden until onAdLoaded makes it visible.
     */
    fun loadAdWith(adUnit: AdUnit, genres: String?) {
        this.adUnit = adUnit
        this.genres = genres

        (parent as? ViewGroup)?.visibility = View.GONE

        // With Amazon disabled, the Ad Manager request starts at once with no Amazon bid.
        if (amazonDTBPrivacyConfig.isDisabled) {
            handleSuccessOrFailure(this, adUnit, genres)
        } else {
            loadAmazonAdRequest(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    handleSuccessOrFailure(this@AwlDisplayAdsLayout, adUnit, genres)
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    handleSuccessOrFailure(
                        this@AwlDisplayAdsLayout,
                        adUnit,
                        genres,
                        dtbAdResponse,
                    )
                }
            })
        }
    }

    /**
     * Builds a single Amazon size from integer resources plus a slot id chosen by isTablet. The
     * result arrives only through the callback.
     */
    private fun loadAmazonAdRequest(callback: DTBAdCallback) {
        val displayAd = DTBAdRequest()
        displayAd.setSizes(
            DTBAdSize(
                resources.getInteger(R.integer.amazon_ad_width),
                resources.getInteger(R.integer.amazon_ad_height),
                if (isTablet) {
                    brandConfiguration.getAmazonAdSizeSlotIdForTablet()
                } else {
                    brandConfiguration.getAmazonAdSizeSlotIdForPhone()
                },
            ),
        )
        displayAd.loadAd(callback)
    }

    /**
     * Returns null when Prebid is disabled or the brand has no banner config id for this device
     * type. The caller then loads without Prebid.
     */
    private fun getPrebidAdUnit(smartId: String?): org.prebid.mobile.AdUnit? {
        if (prebidPrivacyConfig.isDisabled) {
            return null
        }
        val inAppBidding = AwlMagnitePreBid(context)

        // The Prebid account id is set only when the brand configuration supplies one.
        brandConfiguration.getMagnitePrebidAccountId()?.let {
            inAppBidding.setPrebidServerAccountId(it)
        }

        val configId = if (isTablet) {
            brandConfiguration.getMagniteTabletBannerConfigId()
        } else {
            brandConfiguration.getMagniteMobileBannerConfigId()
        }
        // All three consent checks must pass before the external user id is shared.
        val advertisingPrivacy: Boolean =
            oneTrustManager.isPersonalizationAllowed() &&
                oneTrustManager.isAdvertisingAllowed() &&
                oneTrustManager.isAnalyticsAllowed()
        // The non-null assertion below holds because this empty check also excludes null.
        if (smartId.isNullOrEmpty().not() && prebidPrivacyConfig.isDisabled
                .not() && advertisingPrivacy
        ) {
            inAppBidding.setExternalUserIdWith(smartId!!)
        }
        // The Prebid unit always asks for a 300x250 banner, whatever size getAdSize chose for the
        // view.
        return configId?.let {
            inAppBidding.createAndReturnPrebidAdUnit(
                AwlMagnitePreBid.AdType
                    .BANNER,
                it,
                300,
                250,
            )
        }
    }

    /**
     * Inside the listener, parent resolves to this layout's parent, so a load toggles the
     * visibility of the containing view group.
     */
    private fun configureManagerAdViewWith(adUnitId: String, adSize: AdSize): AdManagerAdView {
        val adManagerAdView = AdManagerAdView(context)
        adManagerAdView.adSize = adSize
        adManagerAdView.adUnitId = adUnitId
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                (parent as? ViewGroup)?.visibility = View.VISIBLE
                adManagerAdView.recordManualImpression()
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                super.onAdFailedToLoad(errorCode)
                (parent as? ViewGroup)?.visibility = View.GONE
            }
        }
        // With manual impressions enabled, the impression is recorded only by the call in
        // onAdLoaded.
        adManagerAdView.setManualImpressionsEnabled(true)
        return adManagerAdView
    }

    /**
     * Starts from Amazon's builder when a bid exists so the bid's targeting is kept. Otherwise it
     * uses an empty builder.
     */
    private suspend fun createAdUnitRequest(
        adUnit: AdUnit,
        genres: String?,
        dtbAdResponse: DTBAdResponse?,
    ): AdRequest {
        val builder: AdManagerAdRequest.Builder =
            dtbAdResponse?.let {
                DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(
                    it,
                )
            } ?: AdManagerAdRequest.Builder()

        // Sets "npa" to "1" when Google ads privacy is disabled, which asks for non-personalised
        // ads, and to "0" otherwise.
        val npaBundle = Bundle()
        npaBundle.putString(
            "npa",
            if (googleAdsPrivacyConfig.isDisabled) {
                "1"
            } else {
                "0"
            },
        )
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, npaBundle)

        // The Permutive lookup runs on the Default dispatcher. The publisher id is set whenever
        // one exists, while Permutive targeting needs both Permutive and Google ads enabled.
        withContext(Dispatchers.Default) {
            (context.applicationContext as? AwlUICoreApplication)?.let {
                val permutiveId = it.getPermutiveId()

                permutiveId?.let {
                    builder.setPublisherProvidedId(permutiveId)
                }

                if (!permutivePrivacyConfig.isDisabled && !googleAdsPrivacyConfig.isDisabled) {
                    it.addPermutiveTargeting(builder)
                }
            }
        }

        // Each non-null key-value field becomes one custom targeting entry, and null fields are
        // skipped.
        adUnit.getKeyValue()?.run {
            getContentType()?.let { builder.addCustomTargeting("contentType", it) }
            getMediaType()?.let { builder.addCustomTargeting("mediaType", it) }
            getRevShare()?.let { builder.addCustomTargeting("revShare", it) }
            getPageTitle()?.let { builder.addCustomTargeting("pageTitle", it) }
        }

        // genres must have at least two characters for the substring call. For example, "[Rock &
        // Roll]" becomes "Rock & Roll", then "Rock  Roll", then "Rock-Roll".
        genres?.let {
            // Drops the first and last characters before normalizing the genre text
            val rawGenre = it.substring(1, it.length - 1).unaccented.imaFormat.takeIf { text -> text.isNotEmpty() }
            // A genre that is empty after formatting adds no genre key.
            rawGenre?.let { text ->
                builder.addCustomTargeting("genre", text)
            }
        }

        return builder.build()
    }

    /**
     * Removes every character that is not an ASCII letter, digit or whitespace, then turns each
     * run of whitespace into one hyphen. For example, "Sci-Fi Drama" becomes "SciFi-Drama".
     */
    private val String.imaFormat
        get() = this
            .replace("[^A-Za-z0-9\\s]+".toRegex(), "")
            .replace("[\\s]+".toRegex(), "-")

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex
     * removes the marks, so "é" becomes "e".
     */
    private val CharSequence.unaccented: String
        get() {
            val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
            return REGEX_UNACCENT.replace(temp, "")
        }

    /**
     * Compiled once for each instance and used by the unaccented getter.
     */
    private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
}
