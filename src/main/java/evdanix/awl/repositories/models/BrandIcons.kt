/*
 * Builds the app's BrandIcons model from a GraphQL brand-icons fragment by copying its image type,
 * url, description and alt text.
 */
package evdanix.awl.repositories.models

data class BrandIcons(val image: BrandIconImage?) {
    companion object {
        /**
         * Even a null fragment or image yields a non-null BrandIconImage, with url, description
         * and altText left null.
         */
        fun parseGQLContent(brandIcons: bond.precious.graphql.fragment.BrandIcons?): BrandIcons {
            return BrandIcons(
                image = BrandIconImage(
                    imageType = ImageType.from(brandIcons?.image?.imageType),
                    url = brandIcons?.image?.url,
                    description = brandIcons?.image?.description,
                    altText = brandIcons?.image?.altText
                )
            )
        }
    }
}
