package bond.precious.model.application

import bond.raace.model.ZenvaZoProductDetails
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel

/**
 * Holds the navigation, corporate page and onboarding data of the application
 */
data class ApplicationScreens(
    val navScreen: List<SimpleNavigationScreen>,
    val corpPages: List<MobileCorporatePage>,
    val onboardModel: OnboardingModel?,
    val iapElementId: String?,
    val bmProductDetails: ZenvaZoProductDetails?) {

}
