/*
 * Builds the app's AdUnit from three source shapes: the screen query's ad unit fragment, a
 * playable content's ad unit, and a RAACE ad unit. Every field defaults to null, so each converter
 * sets only what its source carries. The playable path fills just product, hero brand, page type
 * and the ad target.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.ScreenQuery

data class AdUnit(
    val adultAudience: Boolean? = null,
    val analyticsTitle: String? = null,
    val product: String? = null,
    val pageType: String? = null,
    val revShare: String? = null,
    val keyValue: KeyValue? = null,
    val heroBrand: String? = null,
    val title: String? = null,
) {
    companion object {
        /**
         * Every field is read through the nullable aceBasicAdUnitFragment, so a missing fragment
         * yields an AdUnit with all fields null, not a null AdUnit.
         */
        fun fromBondModel(bondModel: ScreenQuery.AdUnit): AdUnit = AdUnit(
            adultAudience = bondModel.aceBasicAdUnitFragment?.adultAudience,
            analyticsTitle = bondModel.aceBasicAdUnitFragment?.analyticsTitle,
            product = bondModel.aceBasicAdUnitFragment?.product,
            pageType = bondModel.aceBasicAdUnitFragment?.pageType,
            revShare = bondModel.aceBasicAdUnitFragment?.revShare,
            keyValue = bondModel.aceBasicAdUnitFragment?.keyValue?.let {
                // This runs only when the fragment has a key value; otherwise keyValue stays null.
                KeyValue.fromBondModel(it)
            },
            heroBrand = bondModel.aceBasicAdUnitFragment?.heroBrand,
            title = bondModel.aceBasicAdUnitFragment?.title,
        )

        /** A playable content's ad unit (product, hero brand, page type and ad target); null for none. */
        fun from(playableAdUnit: bond.precious.graphql.fragment.PlayableContent.AdUnit?): AdUnit? = playableAdUnit?.let {
            AdUnit(product = it.product, heroBrand = it.heroBrand, pageType = it.pageType,
                keyValue = it.keyValue?.let { kv -> KeyValue(adTarget = kv.adTarget) })
        }

        /**
         * The RAACE ad unit field for field; a null one gives null.
         */
        fun from(raaceModel: bond.raace.model.AdUnit?): AdUnit? = raaceModel?.let {
            // The RAACE key value is rebuilt with positional arguments, so its five values must
            // stay in the same order as KeyValue's constructor parameters.
            AdUnit(
                adultAudience = it.adultAudience,
                analyticsTitle = it.analyticsTitle,
                product = it.product,
                pageType = it.pageType,
                revShare = it.revShare,
                keyValue = it.keyValue?.let { kv -> KeyValue(kv.revShare, kv.pageTitle, kv.mediaType, kv.contentType, kv.adTarget) },
                heroBrand = it.heroBrand,
                title = it.title,
            )
        }
    }
}
