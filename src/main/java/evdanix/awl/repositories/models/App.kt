/*
 * Builds the app model from an ApplicationScreensQuery result through the from factory, copying
 * app fields and converting nested screen and IAP entries while dropping those that cannot be
 * converted.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.ApplicationScreensQuery

/**
 * screens stays null when the query has no app or screen list, but becomes an empty list when
 * every listed screen is skipped.
 */
data class App(
    val title: String?,
    val id: String?,
    val productDetails: List<AccountTypeData>,
    val splashScreen: SplashOnboarding?,
    val corporateLinks: List<LinkData>,
    val navigationLinks: List<LinkData>,
    val screens: List<AppScreen>?,
    val iapElements: List<IAPElement>,
) {
    companion object {
        /**
         * Product details, corporate links and navigation links always come back as empty lists
         * here; title, id and splash screen are null when the query has no app.
         */
        fun from(appQuery: ApplicationScreensQuery.Data): App {
            // IAP elements drop null entries and any whose platform IAPElementPlatform.from
            // returns null for, so three elements with one unmatched platform give two.
            return App(
                title = appQuery.app?.title,
                id = appQuery.app?.id,
                productDetails = listOf(),
                splashScreen = appQuery.app?.splashScreen?.let { SplashOnboarding.fromBondModel(it.splashOnboarding) },
                corporateLinks = listOf(),
                navigationLinks = listOf(),
                // Screens without a fragment or with an unknown collection type are skipped
                screens = appQuery.app?.screens?.fold(listOf<AppScreen>()) { acc, item ->
                    item?.appScreen?.let { appScreen ->
                        acc.plus(
                            AppScreen(
                                id = appScreen.id,
                                screenCollectionType = ScreenCollectionType.from(appScreen.screenCollectionType) ?: return@let acc
                            )
                        )
                    } ?: acc
                },
                iapElements = (appQuery.app?.iapElements?.filterNotNull()?.mapNotNull { itemIapElement ->
                    itemIapElement.let { element ->
                        IAPElement(
                            id = element.id,
                            platform = IAPElementPlatform.from(element.platform) ?: return@let null
                        )
                    }
                }).orDef()
            )
        }

    }
}
