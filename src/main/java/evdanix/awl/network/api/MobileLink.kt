/*
 * Converts a GraphQL mobile-link fragment into the app's MobileLink model in one pass with no
 * shared state. Image objects are reduced to their URLs, and null or incomplete list entries are
 * dropped. Null enums become UNKNOWN__, and null lists fall back through orDef. The nested types
 * hold the internal-content part, and Alias is built by splitting an id string.
 */
package evdanix.awl.network.api

import evdanix.awl.extensions.orDef
import evdanix.awl.network.graphql.fragment.PlayableContent
import evdanix.awl.network.graphql.type.LinkButtonStyle
import evdanix.awl.network.graphql.type.LinkRenderStyle
import evdanix.awl.network.graphql.type.LinkType
import evdanix.awl.network.graphql.type.ScreenCollectionType
import evdanix.awl.network.graphql.type.ScreenType
import evdanix.awl.network.graphql.fragment.MobileLink as GQLMobileLink

data class MobileLink(
    val id: String?,
    val linkLabel: String?,
    val longLinkLabel: String?,
    val showLinkLabel: Boolean?,
    val buttonStyle: LinkButtonStyle?,
    val imageUrl: String?,
    val hoverImageUrl: String?,
    val url: String?,
    val bannerImages: List<BannerImage>,
    val renderAs: LinkRenderStyle,
    val linkType: LinkType,
    val queryParams: List<LinkQueryParameter>,
    val internalContentApps: InternalContentApps?
) {
    companion object {
        /**
         * Returns null when the fragment is null, and otherwise always returns a MobileLink whose
         * renderAs, linkType and list fields are non-null.
         */
        fun parseGQLContent(gqlMobileLInk: GQLMobileLink?) =
            gqlMobileLInk?.let { mobileLinkGQL ->
                MobileLink(
                    id = mobileLinkGQL.id,
                    linkLabel = mobileLinkGQL.linkLabel,
                    longLinkLabel = mobileLinkGQL.longLinkLabel,
                    showLinkLabel = mobileLinkGQL.showLinkLabel,
                    buttonStyle = mobileLinkGQL.buttonStyle,
                    imageUrl = mobileLinkGQL.image?.url,
                    hoverImageUrl = mobileLinkGQL.hoverImage?.url,
                    url = mobileLinkGQL.url,
                    bannerImages = mobileLinkGQL.bannerImages?.mapNotNull { bannerImgGQL ->
                        bannerImgGQL?.fragments?.promoBannerLink?.let {
                            // Only entries with a promoBannerLink and a non-null breakPoint become
                            // BannerImages, and mapNotNull drops the rest. For example, three
                            // banner entries where one lacks a breakPoint yield two BannerImages.
                            if (bannerImgGQL != null && bannerImgGQL.fragments != null && it != null && it.breakPoint != null) {
                                BannerImage(
                                    breakPoint = it.breakPoint,
                                    imageUrl = it.image?.url,
                                    altText = it.image?.altText
                                )
                            } else {
                                null
                            }
                        }
                    }.orDef(),
                    renderAs = mobileLinkGQL.renderAs ?: LinkRenderStyle.UNKNOWN__,
                    linkType = mobileLinkGQL.linkType ?: LinkType.UNKNOWN__,
                    queryParams = mobileLinkGQL.queryParameters?.map {
                        // This stays null when the entry itself or its paramValues is null, so
                        // paramValue then takes the orDef fallback.
                        var paramValueList: List<String>? = null

                        if (it != null && it.paramValues != null) {
                            // Null values inside the list are removed, so a server list of three
                            // values with one null gives two strings.
                            paramValueList = it.paramValues.mapNotNull {
                                it
                            }
                        }

                        // Unlike bannerImages, a null entry is not dropped here. It still produces
                        // a LinkQueryParameter with a null paramName, so queryParams keeps one
                        // item per server entry.
                        LinkQueryParameter(
                            paramName = it?.paramName,
                            paramValue = paramValueList.orDef()
                        )
                    }.orDef(),
                    internalContentApps = mobileLinkGQL.internalContentApps?.let { contentApps ->
                        InternalContentApps(
                            appScreen = contentApps.fragments.appScreen?.let { appScreen ->
                                AppScreen(
                                    title = appScreen.title,
                                    screenType = appScreen.screenType,
                                    screenCollectionType = appScreen.screenCollectionType,
                                    containerType = appScreen.containerType,
                                    alias = Alias.fromId(appScreen.id)
                                )
                            },
                            mediaId = contentApps.fragments.linkMedia?.id,
                            linkCollection = contentApps.fragments.linkCollection?.let { linkCollection ->
                                LinkCollection(id = Alias.fromId(linkCollection.id), title = linkCollection.title)
                            },
                            playableContent = contentApps.fragments.playableContent
                        )
                    }
                )
            }
    }

    data class Alias(val namespace: String, val alias: String) {
        companion object {
            // Expects an id of the form "namespace/alias"; anything else yields null.
            fun fromId(id: String?): Alias? =
                id?.split('/')?.let {
                    // The returns inside this lambda exit fromId itself. For example, "news/top"
                    // gives Alias("news", "top"), while "a/b/c" (three parts) and "abc" (one part)
                    // both give null.
                    if (it.size != 2) return null

                    return Alias(namespace = it[0], alias = it[1])
                }
        }
    }
    /**
     * The id is null whenever the server id does not split into exactly two parts.
     */
    data class LinkCollection(val id: Alias?, val title: String?)

    data class InternalContentApps(
        val appScreen: AppScreen?,
        val mediaId: String?,
        val linkCollection: LinkCollection?,
        val playableContent: PlayableContent?
    )

    /**
     * The alias is derived from the screen's id through Alias.fromId, so it is null for ids that
     * are not of the form namespace/alias.
     */
    data class AppScreen(
        val title: String?,
        val screenCollectionType: ScreenCollectionType?,
        val containerType: String?,
        val alias: Alias?,
        val screenType: ScreenType?
    )
}
