/*
 * Models each place a show page can navigate to as one subtype of a sealed hierarchy, so a when
 * expression over it can be exhaustive without an else branch. Each variant carries only the data
 * its destination needs.
 */
package evdanix.awl.ui.component.showpage.ui.model

import bond.raace.model.MobileAxisContent
import evdanix.awl.core.models.PlaybackParams

sealed class ShowPageNavigation {
    /**
     * Wraps a ready PlaybackParams, whereas ContentPlayback carries raw axis data.
     */
    data class PlaybackStream(
        val playbackParams: PlaybackParams
    ) : ShowPageNavigation()

    data class PlaybackOffline(
        val contentId: Int,
        val contentType: String,
        val mediaId: Int
    ) : ShowPageNavigation()

    data class ShowPage(
        val axisId: String
    ) : ShowPageNavigation()

    data class InternalLink(
        val url: String
    ) : ShowPageNavigation()

    data class ExternalLink(
        val url: String
    ) : ShowPageNavigation()

    /**
     * The generated equals and hashCode compare the Array fields by reference, so instances with
     * equal array contents are unequal unless they share the arrays.
     */
    data class ContentPlayback(
        val axisId: Int,
        val playbackOptions: Array<MobileAxisContent.AvailablePlaybackOption>?,
        val authConstraints: List<MobileAxisContent.AuthConstraint>?,
        val resourceCodes: Array<String>?,
        val agvot: String?,
        val originalPlaybackLanguage: String?,
        val screenContentType: String?
    ) : ShowPageNavigation()

    data class CollectionScreen(
        val title: String,
        val namespace: String,
        val alias: String
    ) : ShowPageNavigation()

    /**
     * Data objects are singletons whose toString prints the bare name.
     */
    data object SignIn : ShowPageNavigation()
    data object ManageDevices : ShowPageNavigation()
    data object GetSubscription : ShowPageNavigation()
    data object RelinkSubscriptionScreen : ShowPageNavigation()
    data object ManageSubscription : ShowPageNavigation()

    /**
     * Unlike CollectionScreen, every field here may be null.
     */
    data class AppScreen(
        val title: String?,
        val screenType: String?,
        val screenCollectionType: String?,
        val namespace: String?,
        val alias: String?
    ) : ShowPageNavigation()
}
