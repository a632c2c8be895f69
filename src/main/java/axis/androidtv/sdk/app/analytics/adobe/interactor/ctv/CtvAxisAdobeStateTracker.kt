/*
 * Sends CTV index page views and sign-out authentication events through BaseAdobeStateTracker,
 * passing the current screen dimensions with each.
 */
package axis.androidtv.sdk.app.analytics.adobe.interactor.ctv

import axis.androidtv.sdk.app.utils.screenDimensions
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.analytics.adobe.BaseAdobeStateTracker
class CtvAxisAdobeStateTracker(private val adobeEvarsBuilder: AdobeEVarsBuilder) : BaseAdobeStateTracker(adobeEvarsBuilder) {

    override fun trackIndexPage() {
        trackPageView(ScreenType.INDEX, screenDimensions)
    }

    /**
     * Sign-out abort and sign-out differ only in which eVars builder method produces the variables
     * given to trackAuthentication.
     */
    override fun trackSignOutAbort() {
        trackAuthentication(adobeEvarsBuilder.buildEVarsForSignOutAbort(screenDimensions))
    }

    override fun trackAuthenticationSignOut() {
        trackAuthentication(adobeEvarsBuilder.buildEVarsForSignOut(screenDimensions))
    }
}
