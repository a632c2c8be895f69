/*
 * Embeds the classic `AwlAdsContentView` into Compose through `AndroidView`. `AdViewHandler` holds
 * both the enabled flag and the view once it has been created, so the same ad view is reused
 * rather than rebuilt.
 */
package evdanix.awl.ui.widget.adview

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AdComposable(adViewHandler: AdViewHandler) {
    // Returns before any layout when ads are disabled.
    if (adViewHandler.isEnabled.value == false) return
    val adsContentView = adViewHandler.adsContentView

    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the handler already holds a view, it is first detached from its old parent, because
        // a View can have only one parent; otherwise a new view is created. `update` then hands
        // the view to `onViewUpdate`, which acts only once.
        AndroidView(
            factory = { ctx ->
                adsContentView.value?.apply {
                    (parent as? ViewGroup)?.removeView(this)
                } ?: AwlAdsContentView(ctx)
            },
            modifier = Modifier.wrapContentSize(),
            update = {

                it?.let(adViewHandler::onViewUpdate)

            }
        )
    }
}
