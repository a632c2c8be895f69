/*
 * Compose effect cleanup that sends null to the featured content info cell click callback on
 * dispose.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.compose.runtime.DisposableEffectResult
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver

public class DrawFeaturedContentCardDialogOnDispose(
     private val showPageEventReceiver: ShowPageEventReceiver
) : DisposableEffectResult {
    public override fun dispose() {
        // Skipped when no callback is registered.
        showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentInfoCellClick?.invoke(null)
    }
}
