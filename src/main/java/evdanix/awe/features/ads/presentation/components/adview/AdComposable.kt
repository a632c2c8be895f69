/*
 * Places the ad view held by an AdViewHandler inside Compose. Nothing is drawn while ads are
 * disabled. Otherwise the handler's stored view is reused, or a new AwlAdsContentView is created,
 * and the handler gets the view on each update.
 */
package evdanix.awe.features.ads.presentation.components.adview

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * An [AndroidView] wrapper over [AwlAdsContentView]
 */
@Composable
fun AdComposable(adViewHandler: AdViewHandler) {
    // Returning early emits nothing, so no ad view is created or loaded.
    if (adViewHandler.isEnabled.value == false) return
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The stored view is detached from its old parent first, because an Android View can have
        // only one parent and adding an attached view throws.
        AndroidView(
            factory = { context ->
                val currentView = adViewHandler.adsContentView.value
                if (currentView != null) {
                    (currentView.parent as? ViewGroup)?.removeView(currentView)
                    currentView
                } else AwlAdsContentView(context)
            },
            modifier = Modifier.wrapContentSize(),
            update = {
                it?.let {
                    // This runs on every recomposition; the handler ignores each call after the
                    // first.
                    adViewHandler.onViewUpdate(it)
                }
            }
        )
    }
}
