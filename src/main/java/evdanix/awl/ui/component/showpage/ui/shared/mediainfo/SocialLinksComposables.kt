/*
 * Renders a show page's social-link banner in Jetpack Compose: a header plus clickable
 * network-loaded icons on circular backgrounds, arranged either as a centered grid of up to five
 * per row or as a single row beside the header. Both banner layouts draw
 * CreateSocialLinksBannerHeader first, then one CreateSocialLinksCell per image in list order,
 * adding themed spacers only between neighbours. Each cell forwards its image's targetUrl to the
 * receiver's optional onSocialLogoClick callback. No state is held; output depends only on the
 * list, the receiver and theme values.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.SocialLinksEventReceiver
import evdanix.awl.ui.widget.shared.getImageRequest
import java.util.Locale
import kotlin.math.ceil
import network.api.SocialLinkImage

/**
 * Creates an image from a network URL on a circular background that will handle clicks.
 */
@Composable
internal fun CreateSocialLinksCell(
  socialLinkImage: SocialLinkImage,
  socialLinksEventReceiver: SocialLinksEventReceiver
) = Box(contentAlignment = Alignment.TopStart) {
  // The circle is drawn first, so the icon added after it paints on top, centered over the
  // background.
  Canvas(
    modifier = Modifier.size(
      AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconBackgroundDiameter
    ),
    onDraw = {
      drawCircle(
        color = AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconBackgroundColor
      )
    })
  // align(Alignment.Center) is only reachable inside this Box's scope and centers the icon on the
  // circle.
  val modifier = Modifier
    .height(AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconHeight)
    .width(AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconWidth)
    .semantics { socialLinkImage.altText }
    .clickable {
      // When onSocialLogoClick is null, a tap does nothing.
      socialLinksEventReceiver.onSocialLogoClick?.let {
        it(socialLinkImage.targetUrl)
      }
    }
    .align(Alignment.Center)
  // Converts the theme's dp icon width to whole pixels at the current density, truncating. For
  // example, 40dp at density 2.5 gives 100 pixels. That value is passed to getImageRequest with
  // the URL.
  val iconWidthInPixels: Int = with(LocalDensity.current) {
    AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconWidth
      .toPx()
      .toInt()
  }

  AsyncImage(
    model = getImageRequest(
      socialLinkImage.imageUrl, iconWidthInPixels
    ),
    contentDescription = socialLinkImage.altText,
    modifier = modifier
  )
}

/**
 * Header text shared by both banner layouts.
 */
@Composable
internal fun CreateSocialLinksBannerHeader() {
  val headerString = stringResource(R.string.awl_show_page_social_link_banner_header)
  Text(
    text = headerString,
    modifier = Modifier.semantics {
      // Lower-casing uses the device's default locale, so results follow that locale's casing
      // rules.
      this.contentDescription = headerString.lowercase(Locale.getDefault())
      // Marks the text as a heading so accessibility services can jump to it.
      heading()
    },
    color = Color.White,
    textAlign = TextAlign.Center,
    style = AwlBrandedTheme.AwlTextStyleTitle3(),
  )
}

/**
 * Creates a social links section under a header, laid out as a grid with up to 5 cells per row.
 */
@Composable
internal fun CreateGridSocialLinksBanner(
  socialLinkImages: List<SocialLinkImage>,
  socialLinksEventReceiver: SocialLinksEventReceiver
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Row count rounds up. For example, 7 images give ceil(7 / 5.0) = 2 rows, and an empty list
    // gives 0 rows, leaving only the header and spacer.
    val numberOfColumns = 5
    // Max number of rows needed with a max of 5 cells per row
    val rows =
      if (socialLinkImages.isEmpty()) 0 else ceil(socialLinkImages.size / numberOfColumns.toDouble()).toInt()

    CreateSocialLinksBannerHeader()

    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)

    // horizontalIndex counts rows and verticalIndex counts columns. The list position is row × 5 +
    // column, so row 1, column 2 maps to index 7.
    repeat(rows) { horizontalIndex ->
      Row(
        modifier = Modifier
          .height(AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconBackgroundDiameter)
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        repeat(numberOfColumns) { verticalIndex ->
          val flatIndex = horizontalIndex * numberOfColumns + verticalIndex
          // Skips empty slots in the last row. With 7 images, row 1 fills only columns 0 and 1,
          // and the centered arrangement keeps that shorter row in the middle.
          if (socialLinkImages.size > flatIndex) {
            CreateSocialLinksCell(
              socialLinkImages[flatIndex],
              socialLinksEventReceiver
            )
            // spacing between social links, none after the last one or at the end of a row.
            if (flatIndex != socialLinkImages.size - 1 && verticalIndex != numberOfColumns - 1
            ) {
              AwlHorizontalSpacer(
                AwlBrandedTheme.awl_ui_core__spacing_s
              )
            }
          }
        }
      }
      // Adds a gap between rows but not after the last row.
      if (horizontalIndex != rows - 1) {
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
      }
    }
  }
}

/**
 * Puts the header and every icon on one fixed-height row with no wrapping, so every image is
 * placed on it however long the list is.
 */
@Composable
internal fun CreateRowSocialLinksBanner(
  socialLinkImages: List<SocialLinkImage>,
  socialLinksEventReceiver: SocialLinksEventReceiver
) = Row(
  modifier = Modifier
    .height(AwlBrandedTheme.awl_ui_core__socialLinkBanner__iconBackgroundDiameter)
    .fillMaxWidth(),
  horizontalArrangement = Arrangement.Center,
  verticalAlignment = Alignment.CenterVertically
) {
  CreateSocialLinksBannerHeader()

  AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_l)

  socialLinkImages.forEachIndexed { index, socialLinkImage ->
    CreateSocialLinksCell(
      socialLinkImage,
      socialLinksEventReceiver
    )

    // Adds spacing between icons only, never after the last one. This gap uses spacing_m, while
    // the grid uses spacing_s.
    if (index != socialLinkImages.size - 1) {
      AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
    }
  }
}
