/*
 * Holds a nullable MobileLink and nullable alt text; either may be absent.
 */
package evdanix.awl.network.api

data class BrandLink(
    val mobileLink: MobileLink?,
    val altText: String?,
)
