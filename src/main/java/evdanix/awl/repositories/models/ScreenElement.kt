/*
 * Turns a screen's GraphQL collection entries into ScreenElement objects, checking each entry's
 * fragments in a fixed order and acting on the first one present. Only a promo element fragment
 * yields an object, built by MobilePromoElement. Entries matching any other fragment, or none, are
 * left out, and the result keeps the input order.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.fragment.PromoElement

open class ScreenElement(
    val id: String = "",
    val title: String = ""
) {
    companion object {
        fun parseBondElementList(bondModel: List<ScreenQuery.Collection>): List<ScreenElement> {
            val collection: ArrayList<ScreenElement> = ArrayList()
            bondModel.forEach {
                // The order of these checks decides the outcome when an entry carries several
                // fragments. An entry with both a promo element and a grid fragment still becomes
                // a promo element.
                val screenElement = when {
                    it.promoElement != null -> {
                        it.promoElement?.let { promoElement: PromoElement ->
                            MobilePromoElement.fromBondMobilePromoElement(promoElement)
                        }
                    }
                    it.collectionContainerInfoFragment != null -> {
                        it.collectionContainerInfoFragment
                        null
                    }
                    it.rotatorInfoFragment != null -> {
                        it.rotatorInfoFragment
                        null
                    }
                    it.sponsorshipInfo != null -> {
                        it.sponsorshipInfo
                        null
                    }
                    it.adElementInfoFragment != null -> {
                        it.adElementInfoFragment
                        null
                    }
                    it.gridInfoFragment != null -> {
                        it.gridInfoFragment
                        null
                    }
                    it.mobileLinkFragment != null -> {
                        it.mobileLinkFragment
                        null
                    }
                    else -> null
                }
                // Null results are skipped, so the returned list can be shorter than the input.
                screenElement?.let { collection.add(screenElement) }
            }
            return collection
        }
    }
}
