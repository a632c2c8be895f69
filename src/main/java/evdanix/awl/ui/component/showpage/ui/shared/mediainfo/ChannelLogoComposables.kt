/*
 * Draws a brand logo image inside a full-width column, sized from one base height multiplied by
 * the logo's tablet or mobile scale offset. When isCentered is true the column centres the image;
 * otherwise it keeps it at the start edge. A preview shows the composable with a sample logo.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import evdanix.awl.ui.R
import evdanix.awl.ui.component.showpage.AwlDimensions
import evdanix.awl.ui.component.showpage.ui.model.BrandedShowPageLogo
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.awl.ui.widget.shared.with

/**
 * Shows the brand logo, scaled by the logo's tablet or mobile offset.
 */
@Composable
fun ChannelLogo(
    modifier: Modifier = Modifier.wrapContentWidth().wrapContentHeight(),
    isCentered: Boolean = false,
    showLogo: BrandedShowPageLogo,
) {
    // The column fills the width so that centring has room to take effect; with a wrapped width,
    // start and centre would look the same.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isCentered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // Both branches multiply the same base height; only the offset changes. For example, a
        // 40.dp base with an offset of 1.5 gives 60.dp. FillHeight scales the drawable to that
        // height, and the wrapped width follows its aspect ratio.
        Image(
            painter = painterResource(id = showLogo.brandIcon),
            contentDescription = stringResource(showLogo.contentDescription),
            modifier =
                modifier
                    .height(
                        if (isTablet()) {
                            (AwlDimensions.Dimensions.channelLogoHeightTab * showLogo.tabletScaleOffset)
                        } else {
                            (AwlDimensions.Dimensions.channelLogoHeightTab * showLogo.mobileScaleOffset)
                        },
                    )
                    .wrapContentWidth()
                    .with(
                        { isCentered },
                        { align(Alignment.CenterHorizontally) },
                        { align(Alignment.Start) },
                    ),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Preview with the default modifier and no centring, so the logo sits at the start edge.
 */
@Composable
fun ChannelLogo_preview() {
    // Only the icon and description are set, so the scale offsets keep their BrandedShowPageLogo
    // defaults.
    ChannelLogo(
        showLogo =
            BrandedShowPageLogo(
                brandIcon = R.drawable.ic_max_original_crave_logo,
                contentDescription = R.string.content_desc_crave_max_original,
            ),
    )
}
