/*
 * Keeps the Compose state for one ad slot: whether ads are enabled for the brand and which
 * `AwlAdsContentView` shows the ad. The ad is loaded only once, on the first view update.
 */
package evdanix.awl.ui.widget.adview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import bond.raace.model.AdUnit
import evdanix.awl.core.application.BrandConfiguration

class AdViewHandler(
    brandConfiguration: BrandConfiguration,
    private val adUnit: AdUnit
) {

    /**
     * Set on the first `onViewUpdate`, so later recompositions neither replace the stored view nor
     * load the ad again.
     */
    private var initializedAd: Boolean = false
    private val _isEnabled = mutableStateOf(brandConfiguration.adsEnabled)
    internal val isEnabled: State<Boolean> = _isEnabled

    private val _adsContentView: MutableState<AwlAdsContentView?> = mutableStateOf(null)
    internal val adsContentView: State<AwlAdsContentView?> = _adsContentView

    /**
     * On the first call only, stores the view so later compositions can reuse it, then starts
     * loading `adUnit` into it.
     */
    internal fun onViewUpdate(view: AwlAdsContentView) {
        if (initializedAd) return
        initializedAd = true
        _adsContentView.value = view
        view.setAds(adUnit)
    }

}
