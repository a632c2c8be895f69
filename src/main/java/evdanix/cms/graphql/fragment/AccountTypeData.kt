/*
 * Holds the parsed fields of an account-type GraphQL fragment, where each banner image and feature
 * entry pairs its __typename with a nested fragment's data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AccountTypeData(
    val offerText: String?,
    val topBannerImages: List<TopBannerImage?>?,
    val features: List<Feature?>?
) : Fragment.Data {
    data class TopBannerImage(
        val __typename: String,
        val topBannerImagesData: TopBannerImagesData
    )

    data class Feature(
        val __typename: String,
        val featureData: FeatureData
    )
}
