/*
 * Shows a promo banner image picked for the device size and passes the banner data to onClick when
 * the image is tapped. When a step lacks data it emits nothing.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import bond.precious.graphql.type.BreakPoint
import coil.compose.AsyncImage
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.models.MobileLinkData

@Composable
fun PromoBanner(data: MobileLinkData.PromoBannerData, onClick: (MobileLinkData.PromoBannerData) -> Unit) {
    // Tablets take the first L breakpoint image and other devices the first XS one. Neither falls
    // back to the other size, so a null list or no match returns early.
    val banner = data.bannerImages?.let { bannerImages ->
        if (isTablet()) bannerImages.firstOrNull { bannerImage -> bannerImage.breakPoint == BreakPoint.L } else bannerImages.firstOrNull { bannerImage ->
            bannerImage.breakPoint == BreakPoint.XS
        }
    } ?: return
    // A matching image without a url also emits nothing.
    val url = banner.url ?: return
    val altText = banner.altText
    // Remembering the lambda keyed on data and onClick keeps the same click handler across
    // recompositions until either changes. FillWidth scales the image to the full width.
    AsyncImage(
        model = getImageRequest(url),
        contentDescription = altText,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = remember(data, onClick) { { onClick(data) } }),
        contentScale = ContentScale.FillWidth,
    )
}
