/*
 * Declares twelve identical BrandLinkImage sample values and four private @Preview composables
 * named for sponsorship variants: primary, tab, phone grid and tablet grid. Each preview composes
 * a Surface whose color comes from AwlBrandedTheme.colorGrayG(). The Surface bodies are empty.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awl.ui.AwlBrandedTheme
import network.api.BrandLinkImage

/**
 * All twelve entries pass the same arguments: empty strings first and last, 44 and 96, and
 * "altText".
 */
private val mockData = listOf(
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
    BrandLinkImage("", 44, 96, "altText", ""),
)

/**
 * showPageBackground = true has the preview tool draw a background behind the composable.
 */
@Preview(showBackground = true)
@Composable
private fun SponsorshipPrimaryPreview() {
    Surface(color = AwlBrandedTheme.colorGrayG()) {
    }
}

@Preview(showBackground = true)
@Composable
private fun SponsorshipTabPreview() {
    Surface(color = AwlBrandedTheme.colorGrayG()) {
    }
}

@Preview(showBackground = true)
@Composable
private fun SponsorshipGridPhonePreview() {
    Surface(color = AwlBrandedTheme.colorGrayG()) {
    }
}

@Preview(showBackground = true)
@Composable
private fun SponsorshipGridTabletPreview() {
    Surface(color = AwlBrandedTheme.colorGrayG()) {
    }
}
