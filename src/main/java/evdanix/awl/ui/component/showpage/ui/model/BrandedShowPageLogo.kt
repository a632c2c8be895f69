package evdanix.awl.ui.component.showpage.ui.model

/**
 * Contains the drawable image and content description for
 * branded apps.
 */
data class BrandedShowPageLogo(
    val brandIcon: Int,
    val contentDescription: Int,
    val mobileScaleOffset: Float = 1f,
    val tabletScaleOffset: Float = 1f
)
