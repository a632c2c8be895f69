/*
 * Adds a handler for a fetched MobileIAPElement list to a Void-typed PreciousCallback.
 */
package bond.precious.callback.iap

import bond.precious.callback.PreciousCallback
import bond.raace.model.MobileIAPElement

interface IAPInfoCallback : PreciousCallback<Void> {
    fun onDataFetched(iapElementList: List<MobileIAPElement>)
}
