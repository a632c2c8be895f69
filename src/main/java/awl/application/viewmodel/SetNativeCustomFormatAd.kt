/*
 * Saves a native custom format ad on the view model, where ImpressionAdListener reads it to record
 * an impression.
 */
package awl.application.viewmodel

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Invoked to set nativeCustomFormatAd
 */
internal class SetNativeCustomFormatAd(
    private val viewModel: HomePageViewModel
) : (NativeCustomFormatAd) -> Unit {

    override fun invoke(ad: NativeCustomFormatAd) {
        viewModel.nativeCustomFormatAd = ad
    }
}
