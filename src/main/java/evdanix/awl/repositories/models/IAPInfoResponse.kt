/*
 * Holds a non-null list of mobile IAP elements.
 */
package evdanix.awl.repositories.models

data class IAPInfoResponse(
    val mobileIAPElementList: List<MobileIAPElement>
 )
