package bond.precious.callback.frontdoor

import bond.precious.callback.PreciousCallback
import bond.raace.model.MobilePromoElement

/**
 * The result type is Void: the in-app purchase element id arrives through onIAPElementIDFetched,
 * then the front door's promo element through onDataFetched.
 */
interface FrontDoorCallback : PreciousCallback<Void> {
    fun onIAPElementIDFetched(id: String)

    fun onDataFetched(promoElement: MobilePromoElement)
}
