package awl.application.pricechange

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The prices of the price-change alert outside English (SubscriptionPriceChangeAlertManagerTest covers "en"):
 * any other display language, or none, gets the Canadian French form.
 */
class ProductDetailsTest {

    private val product = ProductDetails(id = "monthly", nameEN = "Monthly", nameFR = "Mensuel", legacyPrice = 9.99, newPrice = 12.5)

    @Test
    fun otherLanguagesGetTheFrenchFormWithADecimalComma() {
        for (language in listOf("fr", null)) {
            val price = product.getFormattedNewPrice(language)!!
            assertTrue(price, price.startsWith("12,50") && price.contains("$"))
        }
    }
}
