package bond.raace.model

/**
 * The promotion a front door screen shows: its one-liner, summary and two images (main and mobile).
 */
data class MobilePromoElement(
    val promotionalOneLiner: String?,
    val summary: String?,
    val mainImageUrl: String?,
    val mobileImageUrl: String?,
)
