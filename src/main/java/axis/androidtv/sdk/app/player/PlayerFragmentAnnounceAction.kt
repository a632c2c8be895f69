/*
 * Sends the given text as an accessibility announcement through the fragment's context, passing
 * the scope's class name as the first argument.
 */
package axis.androidtv.sdk.app.player

import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement
import bell.config.ApplicationScope

private class PlayerFragmentAnnounceAction(
    private val fragment: PlayerFragment,
    private val scope: ApplicationScope<Unit>,
    private val announcementText: String,
) : () -> Unit {
    override operator fun invoke() {
        fragment.fragmentContext.sendAccessibilityAnnouncement(scope.javaClass.name, announcementText)
    }
}
