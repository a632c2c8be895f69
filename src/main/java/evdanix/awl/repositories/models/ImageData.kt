package evdanix.awl.repositories.models

data class ImageData(val altText: String? = null, val url: String?, val format: ImageFormat? = null)
{
    companion object {
        /**
         * Copies both fields as they are; a null altText or url stays null.
         */
        fun fromBondModel(bondModel: evdanix.cms.graphql.fragment.ImageData): ImageData {
            return ImageData(
                altText = bondModel.altText,
                url = bondModel.url
            )
        }
    }
}
