package bond

import bond.raace.model.MobileIAPElement

/**
 * IAPInfo response.
 *
 * @property mobileIAPElementList The list of MobileIAPElement objects.
 */
data class IAPInfoResponse(
    val mobileIAPElementList : List<MobileIAPElement>
)
