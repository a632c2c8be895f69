package evdanix.awl.repositories.models

data class ImageData(val altText: String? = null, val url: String?, val format: ImageFormat? = null, val imageType: ImageType? = null)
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

        /**
         * A search poster image: its url in the format the caller asks for.
         */
        fun fromBondModel(bondModel: evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Image, format: ImageFormat) =
            ImageData(url = bondModel.url, format = format)

        /**
         * An RTE image with its alt text and type; a null image gives one with every field null.
         */
        fun fromRTEModel(model: evdanix.rte.graphql.fragment.ImageFragment?): ImageData = ImageData(
            altText = model?.altText, url = model?.url,
            imageType = model?.let { ImageType.entries.find { type -> type.rawValue == it.imageType?.rawValue } ?: ImageType.UNKNOWN__ }
        )

        /**
         * One ImageData per url of each RAACE aspect-ratio list, with the format its JSON key names
         * (poster, pr-tser, pr-tser-sm, square, thumb-wide, thumbnail). No images give an empty list.
         */
        fun from(images: bond.raace.model.Images?): List<ImageData> = images?.let {
            listOf(
                ImageFormat.POSTER to it.ar_2_3, ImageFormat.PROMO_TEASER to it.ar_11_5,
                ImageFormat.PROMO_TEASER_SMALL to it.ar_3_4, ImageFormat.SQUARE to it.ar_1_1,
                ImageFormat.THUMBNAIL_WIDE to it.ar_2_1, ImageFormat.THUMBNAIL to it.ar_16_9,
            ).flatMap { (format, urls) -> urls.orEmpty().map { url -> ImageData(url = url, format = format) } }
        }.orEmpty()
    }
}
