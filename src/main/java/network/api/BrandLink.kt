/*
 * Pairs an optional mobile link with an optional brand image; either may be null.
 */
package network.api

data class BrandLink(
    val mobileLink: MobileLink?,
    val brandLinkImage: BrandLinkImage?
)
