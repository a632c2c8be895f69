/*
 * Wraps one required PromoBannerLink in an immutable data class.
 */
package evdanix.awl.repositories.models

data class BannerImage(val promoBannerLink: PromoBannerLink)
