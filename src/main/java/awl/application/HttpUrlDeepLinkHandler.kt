/*
 * A web deep-link handler bound to the plain http scheme.
 */
package awl.application

import bond.precious.Precious

class HttpUrlDeepLinkHandler(mainActivity: MainActivity, precious: Precious):
    WebUrlDeepLinkHandler(mainActivity, precious) {
    override fun scheme(): String = "http"
}
