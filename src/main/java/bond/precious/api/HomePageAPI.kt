/*
 * Fetches the app's navigation configuration over GraphQL and turns that one query result into a
 * NavigationScreenData. getNavigationScreens builds a ShoeQl client from the provider's base URI
 * and auth manager, then suspends until one of the two callbacks resumes it with a Success or an
 * Error. On success the same response goes to five private parsers. Each parser reads its own
 * branch of response.data and tolerates missing parts, either falling back through orDef or
 * returning null.
 */
package bond.precious.api

import bond.precious.Precious
import bond.precious.model.ErrorCodes
import bond.precious.model.NavigationScreenData
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.AccountFeature
import bond.raace.model.AceImage
import bond.raace.model.ZenvaZoProductDetails
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel
import bond.raace.model.TopBannerImage
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.type.IAPElementPlatform

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Network failures reach the caller as an ApiResponse.Error value rather than as a thrown
 * exception. Each callback resumes the continuation once.
 */
suspend fun Precious.getNavigationScreens(appId: String): ApiResponse<NavigationScreenData> =
    suspendCancellableCoroutine { continuation ->
        ShoeQl(
            bondProvider
                .networkConfigProvider
                .shoeqlNetworkConfig
                .baseUri
                .toString(),
            bondProvider.apiAuthManager
        ).getApplicationLinks(appId, object : ShoeQlCallback<ApplicationScreensQuery.Data>() {
            // All five parsers share one response, so a null data object gives defaulted or null
            // fields inside a Success rather than an error.
            override fun onResponseSuccess(response: Response<ApplicationScreensQuery.Data>) {
                continuation.resume(
                    ApiResponse.Success(
                        NavigationScreenData(
                            navigationScreens = parseNavigationScreens(response),
                            corporatePages = parseCorporatePages(response),
                            onboardingScreen = parseOnboardingScreen(response),
                            iapProductIDs = parseIAPElements(response),
                            zenvaZoProductDetails = parseZenvaZoAccountTypeProductDetails(response)
                        )
                    )
                )
            }

            // The message is picked in order: the exception's stack trace, then the given message,
            // then a fixed text. For example, a null exception with the message "timeout" yields
            // "timeout".
            override fun onResponseFailure(e: ApolloException?, message: String?) {
                continuation.resume(
                    ApiResponse.Error(
                        ErrorCodes.NETWORK_FAIL,
                        e?.let { "Network Error:\n\n${it.stackTraceToString()}" }
                            ?: message
                            ?: "Response Failure: null error message"
                    )
                )
            }
        })
    }

/**
 * A link becomes a page only when it has both a label and a URL. A link without a label, or one
 * with a label but a null URL, is dropped by mapNotNull. The third constructor argument is always
 * null here.
 */
private fun parseCorporatePages(response: Response<ApplicationScreensQuery.Data>) =
    response.data?.app()?.corporateLinks()
        ?.mapNotNull {
            if (it.fragments().linkData().linkLabel() != null)
                it.fragments().linkData().url()?.let { url ->
                    MobileCorporatePage(
                        it.fragments().linkData().linkLabel()!!,
                        url,
                        null
                    )
                }
            else null
        }.orDef()

private fun parseNavigationScreens(response: Response<ApplicationScreensQuery.Data>) =
    response.data?.app()?.navigationLinks()?.mapNotNull {
        // Null entries are skipped. So are entries whose SimpleNavigationScreen construction
        // throws, so one malformed link does not empty the whole list.
        try {
            if (it == null) null else SimpleNavigationScreen(it)
        } catch (e: Exception) {
            null
        }
    }.orDef()

/**
 * Yields null when either the splash onboarding fragment or its link is absent. The fields copied
 * inside may still be null individually.
 */
private fun parseOnboardingScreen(response: Response<ApplicationScreensQuery.Data>) =
    response.data?.app()?.splashScreen()?.fragments()?.splashOnboarding()?.let { splashOnboarding ->
        splashOnboarding.link()?.let {
            OnboardingModel(
                buttonText = it.fragments().linkData().linkLabel(),
                dismissButtonText = splashOnboarding.dismissButtonText(),
                id = splashOnboarding.id(),
                linkUrl = it.fragments().linkData().url(),
                summary = splashOnboarding.summary(),
                imageUrl = splashOnboarding.image()?.url(),
                title = splashOnboarding.title()
            )
        }
    }

private fun parseIAPElements(response: Response<ApplicationScreensQuery.Data>) =
    response.data?.app()?.iapElements()?.mapNotNull {
        // Only ids of GOOGLE platform elements are kept. For example, elements GOOGLE "a" and
        // another platform "b" give the list ["a"].
        if (it.platform() == IAPElementPlatform.GOOGLE) it.id()
        else null
    }?.toList().orDef()

/**
 * Returns null when productDetails is missing. Otherwise both lists keep input order, and an
 * absent topBannerImages or features list leaves its list empty.
 */
private fun parseZenvaZoAccountTypeProductDetails(response: Response<ApplicationScreensQuery.Data>): ZenvaZoProductDetails? {
    return response.data
        ?.app()
        ?.productDetails()
        ?.let {
            val accountTypeData = it.fragments().accountTypeData()
            val topBannerImageData = ArrayList<TopBannerImage>()
            val featuresData = ArrayList<AccountFeature>()
            accountTypeData.topBannerImages()?.forEach {
                val topBannerImagesData = it.fragments().topBannerImagesData()
                // An AceImage is built even when the image data is missing, with alt text and URL
                // both null.
                val image = AceImage(
                    topBannerImagesData.image()?.fragments()?.imageData()?.altText(),
                    topBannerImagesData.image()?.fragments()?.imageData()?.url()
                )
                topBannerImageData.add(
                    TopBannerImage(
                        breakPoint = topBannerImagesData.breakPoint(),
                        image = image
                    )
                )
            }
            accountTypeData.features()?.forEach {
                val iconImage = it.fragments().featureData().icon()
                // Unlike banner images, a feature without an icon keeps a null icon rather than an
                // empty AceImage. The same holds for secondaryIcon below.
                val icon = iconImage?.let {
                    AceImage(
                        altText = it.fragments().imageData().altText(),
                        url = it.fragments().imageData().url()
                    )
                }

                val secondaryIconImage = it.fragments().featureData().secondaryIcon()
                val secondaryIcon = secondaryIconImage?.let {
                    AceImage(
                        altText = it.fragments().imageData().altText(),
                        url = it.fragments().imageData().url()
                    )
                }

                val featureTagLine = it.fragments().featureData().featureTagLine()
                val accountFeature = AccountFeature(
                    featureTagLine = featureTagLine,
                    icon = icon,
                    secondaryIcon = secondaryIcon
                )

                featuresData.add(
                    accountFeature
                )
            }
            ZenvaZoProductDetails(
                offerText = accountTypeData.offerText(),
                topBannerImages = topBannerImageData,
                featuresData
            )
        }
}
