/*
 * Maps two GraphQL fragment types, SimpleCollection and LinkCollection, onto one app-level
 * SimpleCollection holding an id, a title and an image list. Both parsers accept null input and
 * then return null id and title with an empty image list rather than failing.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.LinkCollection

data class SimpleCollection(
        val id: String?,
        val title: String?,
        val images: List<ImageData>?
){
    companion object {
        fun parseGQLContent(simpleCollection: bond.precious.graphql.fragment.SimpleCollection?): SimpleCollection {
            val images: MutableList<ImageData> = mutableListOf()
            // Each entry, null ones included, becomes an ImageData; a missing format or url is
            // passed on as null.
            simpleCollection?.images?.forEach { image ->
                val mappedImage = ImageData(format = ImageFormat.from(image?.imageSet?.format), url = image?.imageSet?.url)
                images.add(mappedImage)
            }
            return SimpleCollection(
                simpleCollection?.id,
                simpleCollection?.title ?: null,
                images
            )
        }

        /**
         * Same mapping as the overload above but for LinkCollection fragments; a change to the
         * image mapping must be made in both.
         */
        fun parseGQLContent(linkCollection: LinkCollection?): SimpleCollection {
            val images: MutableList<ImageData> = mutableListOf()
            linkCollection?.images?.forEach { image ->
                val mappedImage = ImageData(format = ImageFormat.from(image?.imageSet?.format), url = image?.imageSet?.url)
                images.add(mappedImage)
            }
            return SimpleCollection(
                linkCollection?.id,
                linkCollection?.title ?: null,
                images
            )
        }
    }

}
