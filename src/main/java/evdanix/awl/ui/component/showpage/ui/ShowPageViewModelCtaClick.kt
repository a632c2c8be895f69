package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.extensions.orDef

internal class ShowPageViewModelCtaClick(private val model: ShowPageViewModel) {
    suspend fun onCtaClick() {
        // A null flag is replaced by orDef's default before the screen is chosen.
        if (model.appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef()){
            model.navigateToRelinkSubscriptionScreen()
        }else {
            model.navigateToManageSub()
        }
    }
}
