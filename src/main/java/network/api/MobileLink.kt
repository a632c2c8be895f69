/*
 * Turns a GraphQL mobile-link fragment into a tolerant domain model in which almost every field
 * may be null. parseGQLContent builds the nested InternalContentApps first and then the MobileLink
 * around it. Ids of screens and link collections go through Alias.fromId, so an id with an
 * unexpected shape becomes a null alias rather than an error.
 */
package network.api

import bond.precious.graphql.fragment.PlayableContent
import bond.precious.graphql.type.LinkButtonStyle
import bond.precious.graphql.type.LinkRenderStyle
import bond.precious.graphql.type.LinkType
import bond.precious.graphql.type.ScreenCollectionType
import bond.precious.graphql.type.ScreenType

import evdanix.awl.extensions.orDef

/**
 * Optional fragment fields stay nullable here. renderAs and linkType are non-null because the
 * parser puts UNKNOWN__ in place of a missing value.
 */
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
    val internalContentApps: InternalContentApps?,
) {
    companion object {

        /**
         * Returns null only when the fragment itself is null. Otherwise it always builds a
         * MobileLink, and each nested object is null when its GraphQL part is absent.
         */
        fun parseGQLContent(gqlMobileLInk: bond.precious.graphql.fragment.MobileLink?): MobileLink? {
            return gqlMobileLInk?.let { mLink ->
                val internalApps = mLink.internalContentApps?.let { app ->
                    InternalContentApps(
                        appScreen = app.appScreen?.let { sc ->
                            AppScreen(
                                title = sc.title,
                                screenCollectionType = sc.screenCollectionType,
                                containerType = sc.containerType,
                                alias = Alias.fromId(sc.id),
                                screenType = sc.screenType,
                            )
                        },
                        mediaId = app.linkMedia?.id,
                        linkCollection = app.linkCollection?.let { lc ->
                            LinkCollection(
                                id = Alias.fromId(lc.id),
                                title = lc.title,
                            )
                        },
                        playableContent = app.playableContent
                    )
                }
                // Image URLs are read from nested image objects, so a missing image gives a null
                // URL. A null query-parameter entry is not skipped, unlike banner images: it
                // becomes a LinkQueryParameter with a null name, and its values also pass through
                // orDef.
                MobileLink(
                    id = mLink.id,
                    linkLabel = mLink.linkLabel,
                    longLinkLabel = mLink.longLinkLabel,
                    showLinkLabel = mLink.showLinkLabel,
                    buttonStyle = mLink.buttonStyle,
                    imageUrl = mLink.image?.url,
                    hoverImageUrl = mLink.hoverImage?.url,
                    url = mLink.url,
                    // Banner images without a breakpoint are skipped
                    bannerImages = mLink.bannerImages?.mapNotNull { mli ->
                        mli?.promoBannerLink?.let { bl ->
                            bl.breakPoint?.let { bp ->
                                BannerImage(
                                    breakPoint = bp,
                                    imageUrl = bl.image?.url,
                                    altText = bl.image?.altText,
                                )
                            }
                        }
                    }.orDef(),
                    renderAs = mLink.renderAs ?: LinkRenderStyle.UNKNOWN__,
                    linkType = mLink.linkType ?: LinkType.UNKNOWN__,
                    queryParams = mLink.queryParameters?.map { link ->
                        LinkQueryParameter(
                            paramName = link?.paramName,
                            paramValues = link?.paramValues?.filterNotNull().orDef(),
                        )
                    }.orDef(),
                    internalContentApps = internalApps
                )
            }
        }
    }

    /**
     * Both parts are non-null; a malformed id yields no Alias at all rather than one with a
     * missing part.
     */
    data class Alias(
        val namespace: String,
        val alias: String
    ) {
        companion object {
            // Parses an id of the form "namespace/alias"
            fun fromId(id: String?): Alias? {
                // Example: "shows/abc" gives Alias("shows", "abc"), while "abc" (one part) and
                // "a/b/c" (three parts) both give null.
                return id?.split('/')?.let {
                    // Because let is inline, this return exits fromId itself, not just the lambda.
                    if (it.size != 2) return null
                    Alias(namespace = it[0], alias = it[1])
                }
            }
        }
    }

    /**
     * id is null when the collection's id is missing or not exactly two slash-separated parts.
     */
    data class LinkCollection(
        val id: Alias?,
        val title: String?
    )

    /**
     * alias comes from the screen's id through Alias.fromId, so it follows the same two-part rule.
     */
    data class AppScreen(
        val title: String?,
        val screenCollectionType: ScreenCollectionType?,
        val containerType: String?,
        val alias: Alias?,
        val screenType: ScreenType?,
    )


    /**
     * mediaId keeps only the id of the linked media. playableContent is kept as the GraphQL
     * fragment type, passed through as is.
     */
    data class InternalContentApps(
        val appScreen: AppScreen?,
        val mediaId: String?,
        val linkCollection: LinkCollection?,
        val playableContent: PlayableContent?
    )
}
