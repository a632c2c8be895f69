/*
 * Holds a product's id, English and French names, and legacy and new prices. Either price can be
 * formatted for a display language through CurrencyUtil.
 */
package awl.application.pricechange

import evdanix.awl.core.util.CurrencyUtil
import evdanix.awl.extensions.orDef

data class ProductDetails (
    val id: String,
    val nameEN: String,
    val nameFR: String,
    val legacyPrice: Double = 0.0,
    var newPrice: Double = 0.0
){
    /**
     * newPrice is read at call time, so reassigning it changes what later calls format.
     */
    fun getFormattedNewPrice(displayLanguage: String?): String? = CurrencyUtil.getFormattedCurrency(newPrice.orDef(),displayLanguage.orDef())
    fun getFormattedLegacyPrice(displayLanguage: String?): String? = CurrencyUtil.getFormattedCurrency(legacyPrice.orDef(),displayLanguage.orDef())
}
