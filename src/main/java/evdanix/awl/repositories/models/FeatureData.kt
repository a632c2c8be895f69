/*
 * Converts a CMS feature fragment into a tag line plus optional primary and secondary icons.
 */
package evdanix.awl.repositories.models

data class FeatureData(
    val featureTagLine: String?,
    val icon: ImageData?,
    val secondaryIcon: ImageData?,
) {
    companion object {
        /**
         * Each icon is null when its image fragment is absent; present ones go through
         * ImageData.fromBondModel.
         */
        fun fromBondModel(bondModel: evdanix.cms.graphql.fragment.FeatureData): FeatureData {
            return FeatureData(
                featureTagLine = bondModel.featureTagLine,
                icon = bondModel.icon?.imageData?.let { ImageData.fromBondModel(it) },
                secondaryIcon = bondModel.secondaryIcon?.imageData?.let { ImageData.fromBondModel(it) }
            )
        }
    }
}
