/*
 * Maps a GraphQL MobileLink fragment into the app's own link model. Nested banner images and query
 * parameters are rebuilt here, while enums and internal content apps go through their own
 * converters.
 */
package evdanix.awl.repositories.models

data class MobileLink(
    val id: String?,
    val linkLabel: String?,
    val longLinkLabel: String?,
    val showLinkLabel: Boolean?,
    val buttonStyle: LinkButtonStyle?,
    val image: ImageUrl?,
    val hoverImage: ImageUrl?,
    val bannerImages: List<BannerImage>?,
    val url: String?,
    val renderAs: LinkRenderStyle?,
    val linkType: LinkType?,
    val queryParameters: List<QueryParameter>?,
    val internalContentApps: InternalContentApps?
) {
    companion object {
        /**
         * A null fragment is accepted: each scalar field then becomes null and both lists become
         * empty, so callers always get an object back.
         */
        fun parseGQLContent(mobileLink: bond.precious.graphql.fragment.MobileLink?): MobileLink {
            // Each banner entry becomes a BannerImage wrapping a PromoBannerLink. A null entry
            // still yields an object whose inner fields are null, and a missing list becomes empty
            // rather than null.
            val bannerImages = mobileLink?.bannerImages?.map { bannerImage ->
                BannerImage(
                    promoBannerLink = PromoBannerLink(
                        breakPoint = BreakPoint.from(bannerImage?.promoBannerLink?.breakPoint),
                        image = ImageData(
                            altText = bannerImage?.promoBannerLink?.image?.altText,
                            url = bannerImage?.promoBannerLink?.image?.url
                        )
                    )
                )
            } ?: emptyList()
            // Same pattern for query parameters: names and values are copied across, and a null
            // source list yields an empty list.
            val queryParameters = mobileLink?.queryParameters?.map { queryParameter ->
                QueryParameter(
                    paramName = queryParameter?.paramName,
                    paramValues = queryParameter?.paramValues
                )
            } ?: emptyList()
            // image and hoverImage are always non-null ImageUrl wrappers, even when the source URL
            // is null. Enum-like fields are mapped through each type's own factory.
            return MobileLink(
                id = mobileLink?.id,
                linkLabel = mobileLink?.linkLabel,
                longLinkLabel = mobileLink?.longLinkLabel,
                showLinkLabel = mobileLink?.showLinkLabel,
                buttonStyle = LinkButtonStyle.from(mobileLink?.buttonStyle),
                image = ImageUrl(mobileLink?.image?.url),
                hoverImage = ImageUrl(mobileLink?.hoverImage?.url),
                bannerImages = bannerImages,
                url = mobileLink?.url,
                renderAs = LinkRenderStyle.fromBondModel(mobileLink?.renderAs),
                linkType = LinkType.fromBondModel(mobileLink?.linkType),
                queryParameters = queryParameters,
                internalContentApps = InternalContentApps.parseGQLContent(
                    mobileLink?.internalContentApps
                )
            )
        }
    }
}
