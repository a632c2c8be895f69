/*
 * Represents the outcomes of loading navigation data as a closed set of events: corporate pages,
 * tab screens, onboarding metadata that may be null, an error code with a message, or the end of
 * loading.
 */
package awl.application.widget.tab

import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel

sealed class NavLoadEvent {
    object FinishedLoading : NavLoadEvent()

    data class CorpLoaded( val pages: List<MobileCorporatePage>): NavLoadEvent()

    data class TabsLoaded(val screens: List<SimpleNavigationScreen>): NavLoadEvent()

    data class OnboardingScreenMetaDataLoaded(val onboarding: OnboardingModel?): NavLoadEvent()

    data class Error(val code: Int, val message: String) : NavLoadEvent()
}
