/*
 * Converts render styles from two GraphQL schemas into one local enum. CMS values go through an
 * explicit case list, and precious values are matched by name.
 */
package evdanix.awl.repositories.models

enum class LinkRenderStyle {
    BANNER,
    BUTTON,
    IMAGE,
    LINK,
    SHELF_BANNER;

    companion object {
        /**
         * All five listed CMS styles map one to one; any other value gives null.
         */
        fun fromBondModel(bondData: evdanix.cms.graphql.type.LinkRenderStyle): LinkRenderStyle? {
            return when (bondData) {
                evdanix.cms.graphql.type.LinkRenderStyle.LINK -> LINK
                evdanix.cms.graphql.type.LinkRenderStyle.BANNER -> BANNER
                evdanix.cms.graphql.type.LinkRenderStyle.IMAGE -> IMAGE
                evdanix.cms.graphql.type.LinkRenderStyle.BUTTON -> BUTTON
                evdanix.cms.graphql.type.LinkRenderStyle.SHELF_BANNER -> SHELF_BANNER

                else -> null
            }
        }

        /** The precious GraphQL style of the same name; null for none or one not listed. */
        fun fromBondModel(bondData: bond.precious.graphql.type.LinkRenderStyle?): LinkRenderStyle? =
            entries.find { it.name == bondData?.name }
    }
}
