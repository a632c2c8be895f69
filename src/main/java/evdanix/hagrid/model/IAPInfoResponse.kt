/*
 * Carries a required, non-null list of mobile IAP elements, which may still be empty.
 */
package evdanix.hagrid.model

import bond.raace.model.MobileIAPElement

data class IAPInfoResponse(
    val mobileIAPElementList: List<MobileIAPElement>,
)
