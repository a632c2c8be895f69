/*
 * Two hooks that send the user to sign-in; the second one carries the up-next context.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.player.JasperUpNextContext

internal interface JasperKorePlayerAuthentication {
    fun handleNavigationToSignIn()

    fun handleNavigationToSignInForUpNext(context: JasperUpNextContext)
}
