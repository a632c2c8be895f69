/*
 * Builds an AdUnitInfo from either of two GraphQL ad unit types by copying each adUnitInfo field
 * into an AdUnit. keyValue is passed to KeyValue.parseGQLContent. Both overloads repeat the same
 * mapping, so a change to AdUnit must be made in both.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.RelatedContentsQuery

/**
 * GAM ad unit pages
 */
data class AdUnitInfo(
    val adUnitInfo : AdUnit
) {
    companion object {
        /**
         * A null adUnit or adUnitInfo does not give a null result: safe calls leave every copied
         * field null, and an AdUnitInfo is still returned. keyValue then depends on what
         * KeyValue.parseGQLContent does with null.
         */
        fun parseGQLContent(adUnit: RelatedContentsQuery.AdUnit?) : AdUnitInfo? {
            val unit = AdUnit(
                adultAudience = adUnit?.adUnitInfo?.adultAudience,
                analyticsTitle = adUnit?.adUnitInfo?.analyticsTitle,
                product = adUnit?.adUnitInfo?.product,
                pageType = adUnit?.adUnitInfo?.pageType,
                revShare = adUnit?.adUnitInfo?.revShare,
                keyValue = KeyValue.parseGQLContent(adUnit?.adUnitInfo?.keyValue),
                heroBrand = adUnit?.adUnitInfo?.heroBrand,
                title = adUnit?.adUnitInfo?.title
            )

            return AdUnitInfo(adUnitInfo = unit)
        }

        /**
         * Uses the same mapping as the overload above, for the AdUnit type of the Content
         * fragment.
         */
        fun parseGQLContent(adUnit: bond.precious.graphql.fragment.Content.AdUnit?) : AdUnitInfo? {
            val unit = AdUnit(
                adultAudience = adUnit?.adUnitInfo?.adultAudience,
                analyticsTitle = adUnit?.adUnitInfo?.analyticsTitle,
                product = adUnit?.adUnitInfo?.product,
                pageType = adUnit?.adUnitInfo?.pageType,
                revShare = adUnit?.adUnitInfo?.revShare,
                keyValue = KeyValue.parseGQLContent(adUnit?.adUnitInfo?.keyValue),
                heroBrand = adUnit?.adUnitInfo?.heroBrand,
                title = adUnit?.adUnitInfo?.title
            )

            return AdUnitInfo(adUnitInfo = unit)
        }
    }

}
