package bond.raace.model

import evdanix.cms.graphql.type.BreakPoint

/**
 * A top banner image of the product details, for the screen size given by [breakPoint].
 */
data class TopBannerImage(
    val breakPoint: BreakPoint?,
    val image: AceImage?
)
