/*
 * Runs two CMS GraphQL queries in sequence on the runnable's thread with one shared ShoeQl client.
 * The application query yields the id of the first PROMO screen, and the screen query on that id
 * yields the promo element passed to onDataFetched. The locals promoId and failed carry the first
 * answer across the first doWait. Each listener branch calls doNotifyAll itself, outside its
 * posted callback. The IAP element id is posted as soon as the first answer arrives, so it can
 * reach the callback before the front-door data or an error, or without either.
 */
package bond.precious.runnable.frontdoor

import android.os.Handler
import bond.BondApiClientProvider
import bond.core.BondProvider
import bond.precious.ParsingHelper
import bond.precious.callback.frontdoor.FrontDoorCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.type.ScreenCollectionType

/**
 * Reads the application's screens, hands on the id of its Google in-app purchase element, then
 * reads its PROMO screen and hands on that screen's promo element (the front door).
 */
class FrontDoorRunnable(
        private val appId: String,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: FrontDoorCallback,
        handler: Handler
) : PreciousRunnable<FrontDoorCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {

    override fun run() {
        super.run()

        val shoeQl = ShoeQl(bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString(), bondProvider.apiAuthManager)
        var promoId: String? = null
        var failed = false
        shoeQl.getApplicationLinks(appId, object : ShoeQlCallback<ApplicationScreensQuery.Data>() {
            override fun onResponseSuccess(response: ApolloResponse<ApplicationScreensQuery.Data>) {
                val app = response.data?.app
                // Takes the first PROMO screen in list order: screens HOME, PROMO "p1", PROMO "p2"
                // give "p1". Null data, no app or no PROMO screen leave promoId null, which the
                // check below turns into an EMPTY error.
                promoId = app?.screens?.firstOrNull { it.appScreen.screenCollectionType == ScreenCollectionType.PROMO }?.appScreen?.id
                // Takes the last element whose platform equals GOOGLE, ignoring case; a null
                // platform never matches. With elements GOOGLE "a", APPLE "b", google "c" the id
                // posted is "c"; with no match nothing is posted.
                app?.iapElements?.lastOrNull { it.platform?.rawValue.equals("GOOGLE", true) }?.id?.let { id ->
                    getHandler().post { getCallback().onIAPElementIDFetched(id) }
                }
                doNotifyAll()
            }

            override fun onResponseFailure(e: ApolloException?, message: String?) {
                failed = true
                getHandler().post { getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, message ?: "Unable to get the application screens", e) }
                doNotifyAll()
            }
        })
        // If doWait returns false, no callback is made at all. After a failure the error has
        // already been posted, so returning here avoids a second report.
        if (!doWait() || failed) {
            return
        }
        val screenId = promoId
        if (screenId == null) {
            getHandler().post { getCallback().onRequestError(ErrorCodes.EMPTY, "The application has no PROMO screen", null) }
            return
        }

        shoeQl.getScreenInfo(screenId, object : ShoeQlCallback<ScreenQuery.Data>() {
            override fun onResponseSuccess(response: ApolloResponse<ScreenQuery.Data>) {
                val promoElement = ParsingHelper.getFrontDoorScreenData(response)
                getHandler().post {
                    if (promoElement != null) {
                        getCallback().onDataFetched(promoElement)
                    } else {
                        getCallback().onRequestError(ErrorCodes.GENERIC, "The PROMO screen has no promo element", null)
                    }
                }
                doNotifyAll()
            }

            override fun onResponseFailure(e: ApolloException?, message: String?) {
                getHandler().post { getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, message ?: "Unable to get the PROMO screen", e) }
                doNotifyAll()
            }
        })
        doWait()
    }
}
