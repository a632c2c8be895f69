/*
 * Declares the navigation requests a hosted page makes of its activity, each a call with no
 * result. Some go to fixed places such as sign-in, subscription management or device management.
 * Others are keyed by an id, a URL, a screen's namespace and alias, or the playback options and
 * constraints of one content item.
 */
package evdanix.awl.core.activity

import bond.raace.model.MobileAxisContent

/** The screen changes a hosted show page asks of the activity that holds it. */
interface AwlNavigationActivity {

    fun navigateToSignInScreen()

    fun navigateToManageSub()

    fun navigateToManageDevice()

    fun navigateToRelinkScreen()

    fun navigateToShowPage(axisId: String)

    fun navigateToExternalLink(url: String)

    fun navigateToInternalLink(internalUrl: String)

    fun navigateToUpsellSubscription()

    /**
     * Every argument here is nullable, so a caller may ask for a screen it knows only partly.
     */
    fun navigateToAppScreen(
        title: String?,
        screenType: String?,
        screenCollectionType: String?,
        namespace: String?,
        alias: String?
    )

    fun navigateToCollectionScreen(title: String, namespace: String, alias: String)

    fun navigateToContentPlayback(
        axisId: Int,
        playbackOptions: Array<out MobileAxisContent.AvailablePlaybackOption>?,
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: Array<out String>?,
        agvot: String?,
        originalPlaybackLanguage: String?,
        screenContentType: String?
    )
}
