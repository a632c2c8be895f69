/*
 * Converts a CMS GraphQL link fragment into the app's link model. Its render style, link type and
 * internal screen target each become local types through their own mappers.
 */
package evdanix.awl.repositories.models

data class LinkData(
    val title: String,
    val renderAs: LinkRenderStyle?,
    val linkType: LinkType?,
    val internalContentApps: ScreenLink?,
)
{
    companion object {
        /**
         * Only the title is required; each optional part stays null when it is absent.
         */
        fun fromBondModel(bondLink: evdanix.cms.graphql.fragment.LinkData): LinkData {

            return LinkData(
                title = bondLink.title,
                renderAs = bondLink.renderAs?.let {
                    LinkRenderStyle.fromBondModel(bondData = it)
                },
                linkType = bondLink.linkType?.let {
                    LinkType.fromBondModel(it)
                },
                internalContentApps = bondLink.internalContentApps?.let { internalContentApp ->
                    internalContentApp.onScreen?.let {

                        ScreenLink(
                            title = bondLink.internalContentApps?.title,
                            id = it.id,
                            containerType = it.containerType,
                            screenCollectionType = it.screenCollectionType?.let { type ->
                                ScreenCollectionType.from(bondModel = type)
                            }
                        )
                    }
                }
            )
        }
    }
}
