/*
 * Holds a promo block's one-liner, summary and two image URLs as a ScreenElement, copied field by
 * field from a CMS PromoElement fragment.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.fragment.PromoElement

data class MobilePromoElement(
    val promotionalOneLiner: String? = null,
    val summary: String? = null,
    val mainImageUrl: String? = null,
    val mobileImageUrl: String? = null
) : ScreenElement() {
    companion object {
        /**
         * An image missing from the fragment yields a null URL rather than a failure.
         */
        fun fromBondMobilePromoElement(bondElement: PromoElement): MobilePromoElement {
            return MobilePromoElement(bondElement.promotionalOneLiner,
                bondElement.summary,
                bondElement.mainImage?.url,
                bondElement.mobileImage?.url)
        }
    }
}
