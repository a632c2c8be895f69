/*
 * Declares the navigation requests a show page host must handle. Each takes only identifiers or
 * display values such as titles, aliases, URLs and content ids, so callers can ask for a
 * destination without knowing how it is reached.
 */
package evdanix.awl.core.activity

import bond.raace.model.MobileAxisContent

interface AwlShowpageActivity {

     fun navigateToSignInScreen()

     fun navigateToManageSub()

     fun navigateToManageDevice()

     fun navigateToRelinkScreen()

     fun navigateToShowPage(axisId: String)

     fun navigateToExternalLink(url: String)

     fun navigateToInternalLink(internalUrl: String)

     fun navigateToUpsellSubscription()

     fun navigateToAppScreen(
            title: String,
            screenType: String,
            screenCollectionType: String,
            namespace: String,
            alias: String
        )

     fun navigateToCollectionScreen(title: String, namespace: String, alias: String)

     /**
      * Playback takes an Int axisId, while navigateToShowPage takes the axis id as a String.
      */
     fun navigateToContentPlayback(
        axisId: Int,
        playbackOptions: Array<MobileAxisContent.AvailablePlaybackOption>,
        resourceCodes: Array<String>,
        agvot: String,
        originalPlaybackLanguage: String,
        screenContentType: String
    )
}
