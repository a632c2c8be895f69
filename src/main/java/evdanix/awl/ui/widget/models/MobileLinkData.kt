package evdanix.awl.ui.widget.models

import bond.precious.graphql.type.LinkRenderStyle
import bond.precious.graphql.type.LinkType
import network.api.MobileLink

/**
 * A mobile link as the show page draws it: only BANNER links become [PromoBannerData].
 */
sealed class MobileLinkData {
    data class PromoBannerData(
        val url: String?,
        val renderAs: LinkRenderStyle,
        val linkType: LinkType,
        val bannerImages: List<BannerImage>?,
        val internalContentApps: MobileLink.InternalContentApps?,
    ) : MobileLinkData()

    data object Unsupported : MobileLinkData()

    companion object {
        /**
         * BANNER links become PromoBannerData (images without a URL are skipped); every other
         * render style maps to Unsupported.
         */
        fun toUIData(linkData: MobileLink): MobileLinkData = when (linkData.renderAs) {
            LinkRenderStyle.BANNER -> PromoBannerData(
                url = linkData.url,
                renderAs = linkData.renderAs,
                linkType = linkData.linkType,
                bannerImages = linkData.bannerImages.mapNotNull {
                    BannerImage(
                        breakPoint = it.breakPoint,
                        url = it.imageUrl ?: return@mapNotNull null,
                        altText = it.altText,
                    )
                },
                internalContentApps = linkData.internalContentApps,
            )
            else -> Unsupported
        }

        /** The same mapping in extension form, for `link.toUIData()` callers. */
        @JvmName("mobileLinkToUIData")
        fun MobileLink.toUIData(): MobileLinkData = toUIData(this)
    }
}
