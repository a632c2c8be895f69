package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.extensions.orDef

/**
 * Opens the relink screen when the flag resolves true. Otherwise opens manage subscription.
 */
suspend fun ShowPageScreenVM.onSecondaryCtaClick() {
    if (appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef()) {
        navigateToRelinkSubscriptionScreen()
    } else {
        navigateToManageSub()
    }
}
