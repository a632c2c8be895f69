/*
 * Queries the CMS for one in-app purchase element through ShoeQl, parses its plans with
 * ParsingHelper, and posts them, or an error, to the callback on the handler.
 */
package bond.precious.runnable.iap

import android.os.Handler
import bond.BondApiClientProvider
import bond.core.BondProvider
import bond.precious.ParsingHelper
import bond.precious.callback.iap.IAPInfoCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.shoeql.ShoeQl
import kotlinx.coroutines.runBlocking

/**
 * Reads the in-app purchase element with the given id from the CMS and hands its plans to the
 * callback.
 */
class IAPInfoRunnable(
        private val iapId: String,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: IAPInfoCallback,
        handler: Handler
) : PreciousRunnable<IAPInfoCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {

    override fun run() {
        super.run()

        val shoeQl = ShoeQl(bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString(), bondProvider.apiAuthManager)
        try {
            // runBlocking keeps the suspend query on the runnable's own thread until it returns,
            // so no doWait is needed. Any Exception from the query or from parsing becomes a
            // GRAPHQL_ERROR.
            val elements = ParsingHelper.getIAPInfo(runBlocking { shoeQl.getIAPInfo(iapId) })
            getHandler().post { getCallback().onDataFetched(elements) }
        } catch (e: Exception) {
            getHandler().post { getCallback().onRequestError(ErrorCodes.GRAPHQL_ERROR, "Unable to get in-app purchase info", e) }
        }
    }
}
