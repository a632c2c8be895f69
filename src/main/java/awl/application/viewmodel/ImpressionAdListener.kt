package awl.application.viewmodel

import com.google.android.gms.ads.AdListener

/**
 * @property viewModel to access associated app data
 * */
class ImpressionAdListener(private val viewModel: HomePageViewModel) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        // If no ad is stored yet, the load passes without recording an impression.
        viewModel.nativeCustomFormatAd?.recordImpression()
    }
}
