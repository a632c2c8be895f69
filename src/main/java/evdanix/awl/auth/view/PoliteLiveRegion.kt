/*
 * Marks a node as a polite live region, so changes are announced without interrupting speech.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

private val politeLiveRegion: SemanticsPropertyReceiver.() -> Unit =
  {
    liveRegion = LiveRegionMode.Polite
  }
