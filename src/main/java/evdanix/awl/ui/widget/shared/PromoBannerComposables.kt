/*
 * Shows a full-width, clickable promotional banner image chosen by device size, and shows nothing
 * when no usable image exists.
 */
package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import bond.precious.graphql.type.BreakPoint
import coil.compose.AsyncImage
import evdanix.awl.ui.widget.models.MobileLinkData

@Composable
internal fun PromoBanner(
    data: MobileLinkData.PromoBannerData,
    onClick: (MobileLinkData.PromoBannerData) -> Unit
) {
    // Tablets take the first image tagged BreakPoint.L and other devices the first tagged XS; a
    // null list or no match gives null.
    val bannerImage = if (isTablet()) {
        data.bannerImages?.firstOrNull { it.breakPoint == BreakPoint.L }
    } else data.bannerImages?.firstOrNull { it.breakPoint == BreakPoint.XS }

    // Returning early means no empty clickable area is laid out.
    if (bannerImage?.url == null) return
    val altText = bannerImage.altText
    val imageRequest = getImageRequest(uri = bannerImage.url)
    // The click hands back the whole banner data, not just the chosen image.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable { onClick(data) }
    AsyncImage(
        model = imageRequest,
        contentDescription = altText,
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}
