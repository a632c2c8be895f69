package bond.precious.model

import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel
import bond.raace.model.ZenvaZoProductDetails

/**
 * What the application screens query tells about the app: its navigation tabs, corporate pages,
 * onboarding splash, Google in-app product ids and account-type product details.
 */
data class NavigationScreenData(
    val navigationScreens: List<SimpleNavigationScreen>,
    val corporatePages: List<MobileCorporatePage>,
    val onboardingScreen: OnboardingModel?,
    val iapProductIDs: List<String>,
    val zenvaZoProductDetails: ZenvaZoProductDetails?,
)
