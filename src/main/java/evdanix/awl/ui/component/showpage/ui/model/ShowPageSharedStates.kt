/*
 * Holds the show page's continue-watching content as an observable flow; collectors read the
 * read-only view, while updateContinueWatching replaces the value, with null clearing it.
 */
package evdanix.awl.ui.component.showpage.ui.model

import evdanix.awl.player.PlayableContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShowPageSharedStates {
  val continueWatchingContent: StateFlow<PlayableContent?>
    get() = _continueWatchingContent

  private val _continueWatchingContent: MutableStateFlow<PlayableContent?> = MutableStateFlow(null)

  fun updateContinueWatching(content: PlayableContent?) {
    _continueWatchingContent.value = content
  }
}
