/*
 * Keeps one placement's ad state across recompositions: whether ads are enabled, taken from the
 * brand configuration, and the view that first received the ad unit, so later compositions reuse
 * that view instead of loading again.
 */
package evdanix.awe.features.ads.presentation.components.adview

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import bond.raace.model.AdUnit
import evdanix.awl.core.application.BrandConfiguration

class AdViewHandler(brandConfiguration: BrandConfiguration, private val adUnit: AdUnit) {

    private var initializedAd = false
    private val _isEnabled = mutableStateOf(brandConfiguration.adsEnabled)
    internal val isEnabled: State<Boolean> = _isEnabled

    private val _adsContentView = mutableStateOf<AwlAdsContentView?>(null)
    internal val adsContentView: State<AwlAdsContentView?> = _adsContentView

    internal fun onViewUpdate(view: AwlAdsContentView) {
        // The flag makes the ad unit load only once per handler.
        if (initializedAd) return
        initializedAd = true

        _adsContentView.value = view
        view.setAds(adUnit)
    }

}
