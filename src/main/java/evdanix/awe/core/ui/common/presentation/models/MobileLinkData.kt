/*
 * Turns a network MobileLink into a sealed UI model chosen by its render style. BANNER links
 * become PromoBannerData, which copies the url, render style, link type and internal content apps
 * and rebuilds each banner image. Any other render style maps to the shared Unsupported object, so
 * callers only need to handle two shapes.
 */
package evdanix.awe.core.ui.common.presentation.models

import bond.precious.graphql.type.LinkRenderStyle
import bond.precious.graphql.type.LinkType

import network.api.MobileLink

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
        fun toUIData(linkData: MobileLink): MobileLinkData = when (linkData.renderAs) {
            LinkRenderStyle.BANNER -> {
                PromoBannerData(
                    url = linkData.url,
                    renderAs = linkData.renderAs,
                    linkType = linkData.linkType,
                    // Images without a URL are skipped
                    bannerImages = linkData.bannerImages.mapNotNull {
                        // Returning null from the lambda when imageUrl is null drops that entry,
                        // so three source images with one missing imageUrl give a list of two.
                        BannerImage(
                            breakPoint = it.breakPoint,
                            url = it.imageUrl ?: return@mapNotNull null,
                            altText = it.altText,
                        )
                    },
                    internalContentApps = linkData.internalContentApps,
                )
                    .takeIf { it.bannerImages != null }
                    ?: Unsupported
            }
            else -> Unsupported
        }
    }
}
