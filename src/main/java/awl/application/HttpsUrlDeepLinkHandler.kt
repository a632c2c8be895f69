/*
 * A web deep-link handler bound to the https scheme, with its behaviour coming from
 * WebUrlDeepLinkHandler.
 */
package awl.application

import bond.precious.Precious

class HttpsUrlDeepLinkHandler(mainActivity: MainActivity, precious: Precious)
    : WebUrlDeepLinkHandler(mainActivity, precious) {
    override fun scheme(): String = "https"
}
