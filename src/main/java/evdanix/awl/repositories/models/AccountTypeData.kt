/*
 * Converts the Bond GraphQL AccountTypeData fragment into the app's own model, keeping the offer
 * text and flattening the nested banner images and features.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.fragment.AccountTypeData as BondAccountTypeData

data class AccountTypeData(
    val offerText: String?,
    val topBannerImages: List<ImageData?>?,
    val features: List<FeatureData?>?,
) {
    companion object {
        /**
         * Null entries, and banners whose image chain is null at any step, are dropped. A null
         * source list stays null rather than becoming empty.
         */
        fun fromBondModel(bondModel: BondAccountTypeData): AccountTypeData =
            AccountTypeData(
                offerText = bondModel.offerText,
                topBannerImages = bondModel.topBannerImages?.mapNotNull { imageData ->
                    imageData?.topBannerImagesData?.image?.imageData?.let { ImageData.fromBondModel(
                        it
                    ) }
                },
                features = bondModel.features?.filterNotNull()?.map { FeatureData.fromBondModel(it.featureData) }
            )
    }
}
