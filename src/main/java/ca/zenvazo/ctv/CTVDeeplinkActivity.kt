/*
 * Exposes the shared deep-link activity under this package, adding no behaviour.
 */
package ca.zenvazo.ctv

import axis.androidtv.sdk.app.amazon.DeepLinkActivity

class CTVDeeplinkActivity : DeepLinkActivity()
