/*
 * Pairs an image URL with its breakpoint and optional alt text.
 */
package evdanix.awe.core.ui.common.presentation.models

import bond.precious.graphql.type.BreakPoint

data class BannerImage(
    val breakPoint: BreakPoint,
    val url: String,
    val altText: String?,
)
