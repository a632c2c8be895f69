/*
 * Pairs an image URL with its target breakpoint and optional alt text.
 */
package evdanix.awl.ui.widget.models

import bond.precious.graphql.type.BreakPoint

data class BannerImage(
    val breakPoint: BreakPoint,
    val url: String,
    val altText: String?
)
