/*
 * Pairs a breakpoint with the image that a promo banner shows at it.
 */
package evdanix.awl.repositories.models

data class PromoBannerLink(
    val breakPoint: BreakPoint,
    val image: ImageData,
)
