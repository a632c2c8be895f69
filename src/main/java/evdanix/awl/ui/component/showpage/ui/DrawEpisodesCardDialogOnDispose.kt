/*
 * Compose effect cleanup that sends null to the episode info cell click callback on dispose.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.compose.runtime.DisposableEffectResult
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver

public class DrawEpisodesCardDialogOnDispose(
     private val showPageEventReceiver: ShowPageEventReceiver
) : DisposableEffectResult {
    public override fun dispose() {
        // Does nothing when no callback is registered.
        showPageEventReceiver.featuredContentEventReceiver.onEpisodeInfoCellClick?.invoke(null)
    }
}
