/*
 * Draws sponsor brand logos on a show page in three layouts: a centered single row, a row that
 * starts with a label, and a grid capped at twelve logos with phone and tablet forms. Every layout
 * builds each logo with CreateBrandLinksCell, which passes a tap, with that logo's target URL, to
 * the shared SponsorshipEventReceiver. CreateGridBrandLinksSponsorship uses the isSmallScreen flag
 * to pick the phone or tablet grid. The two row layouts sit between top and bottom dividers, and
 * the grid layouts have none. When label is null, each layout falls back to a string resource.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.SponsorshipEventReceiver
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.preview
import evdanix.awl.ui.widget.shared.VerticalGrid

import network.api.BrandLinkImage

/**
 * Holds only composable functions and no state, so every call draws purely from its arguments.
 */
object DrawBrandLinks {

    /**
     * Draws one logo cell at a fixed 76 by 36 dp. Tapping it calls onSponsorLogoClick with the
     * image's targetUrl; when that callback is null, the cell still takes taps but nothing
     * happens.
     */
    @Composable
    fun CreateBrandLinksCell(
        modifier: Modifier = Modifier,
        brandLinkImage: BrandLinkImage,
        sponsorshipEventReceiver: SponsorshipEventReceiver
    ) {
        // The same width sets the layout size and, converted to pixels, the requested image size,
        // so the image loads at the width it is drawn. At density 2.0 the request is 152 px; at
        // 2.625 it is 199.5, which toInt truncates to 199.
        val widthDp = 76.dp
        val density = LocalDensity.current

        // The semantics modifier gives accessibility an empty description when altText is null,
        // while the nullable altText is also passed to AsyncImage. The placeholder comes from
        // another module's drawable and shows while the image loads.
        AsyncImage(
            modifier = modifier
                .height(36.dp)
                .width(widthDp)
                .semantics { contentDescription = brandLinkImage.altText.orEmpty() }
                .clickable { sponsorshipEventReceiver.onSponsorLogoClick?.invoke(brandLinkImage.targetUrl) },
            model = getImageRequest(brandLinkImage.imageUrl, with(density) { widthDp.toPx() }.toInt()),
            contentDescription = brandLinkImage.altText,
            placeholder = painterResource(evdanix.awl.auth.R.drawable.ic_brand_logo).preview()
        )
    }

    /**
     * Draws a centered column: divider, label, one row holding every given logo, divider. The list
     * is not trimmed here, so all passed images go into the single row.
     */
    @Composable
    fun CreateThreeBrandLinksSponsorship(
        label: String?,
        brandLinkImages: List<BrandLinkImage>,
        sponsorshipEventReceiver: SponsorshipEventReceiver
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor)

            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            Text(
                text = label ?: stringResource(R.string.awl_show_page__sponsorship__eventSponsors),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AwlBrandedTheme.AwlTextStyleCaption1()
            )

            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)

            // Row height comes from the first image's imgHeight, read as dp. first() throws on an
            // empty list, so this layout needs at least one image. Cells are 36 dp tall and are
            // centered vertically inside that height.
            Row(
                modifier = Modifier.height(brandLinkImages.first().imgHeight.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                brandLinkImages.forEachIndexed { index, brandLinkImage ->
                    CreateBrandLinksCell(
                        brandLinkImage = brandLinkImage,
                        sponsorshipEventReceiver = sponsorshipEventReceiver
                    )

                    // Adds a spacer only between cells, never after the last one, so three logos
                    // get two spacers.
                    if (index != brandLinkImages.count() - 1) AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                }
            }
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            Divider(color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor)
        }
    }

    /**
     * Places the label and the logos in one row between dividers. The horizontalAlignment
     * argument, Start by default, sets where that row sits in the full-width column. An empty list
     * leaves only the label between the dividers.
     */
    @Composable
    fun CreateTabBrandLinksSponsorship(
        label: String?,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        brandLinkImages: List<BrandLinkImage>,
        sponsorshipEventReceiver: SponsorshipEventReceiver
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = AwlBrandedTheme.awl_ui_core__spacing_xxxs)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = horizontalAlignment
        ) {
            Divider(color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor)

            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In a Row, weighted children are measured after unweighted ones, so the label
                // gets the width left over by the logos and spacers. A long label then wraps
                // instead of pushing the logos out.
                Text(
                    text = label ?: stringResource(R.string.awl_show_page__sponsorship__eventSponsors),
                    // Force to not fill the max width. Only add the space for second element
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    style = AwlBrandedTheme.AwlTextStyleCaption1()
                )

                AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                brandLinkImages.forEachIndexed { index, brandLinkImage ->
                    CreateBrandLinksCell(
                        brandLinkImage = brandLinkImage,
                        sponsorshipEventReceiver = sponsorshipEventReceiver
                    )
                    // Uses the same between-cells rule as the centered row, with lastIndex in
                    // place of count() - 1. An empty list skips the loop, but the spacer after the
                    // label is still drawn.
                    if (index != brandLinkImages.lastIndex) AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                }
            }
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            Divider(color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor)
        }
    }

    /**
     * Both branches first trim the list with take(12), which keeps shorter lists whole. Twelve
     * divides evenly by both grid column counts, 4 and 6.
     */
    @Composable
    fun CreateGridBrandLinksSponsorship(
        label: String?,
        isSmallScreen: Boolean,
        brandLinkImages: List<BrandLinkImage>,
        sponsorshipEventReceiver: SponsorshipEventReceiver
    ) {
        if (isSmallScreen) {
            BrandLinksContentPhone(
                label = label,
                brandLinkImages = brandLinkImages.take(12),
                sponsorshipEventReceiver = sponsorshipEventReceiver)
        } else {
            BrandLinksContentTablet(
                label = label,
                brandLinkImages = brandLinkImages.take(12),
                sponsorshipEventReceiver = sponsorshipEventReceiver)
        }
    }

    // 4 in a row
    @Composable
    fun BrandLinksContentPhone(
        label: String?,
        brandLinkImages: List<BrandLinkImage>,
        sponsorshipEventReceiver: SponsorshipEventReceiver
    ) {
        // The phone layout stacks the label above the grid with no dividers. Its fallback text
        // uses the sponsoredBy resource, not the eventSponsors one used by the row layouts.
        Column(
            modifier = Modifier
                .padding(horizontal = AwlBrandedTheme.awl_ui_core__spacing_xxxs)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label ?: stringResource(R.string.awl_show_page__sponsorship__sponsoredBy),
                modifier = Modifier.padding(top = AwlBrandedTheme.awl_ui_core__spacing_s),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AwlBrandedTheme.AwlTextStyleCaption1()
            )

            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)

            // The item lambda ignores its first two parameters and builds each cell from the image
            // alone, so every cell shares the one receiver.
            VerticalGrid(
                columns = 4,
                horizontalSpacing = AwlBrandedTheme.awl_ui_core__spacing_m,
                gridItems = brandLinkImages,
                itemComposable = { _, _, brandLinkImage ->
                    CreateBrandLinksCell(
                        brandLinkImage = brandLinkImage,
                        sponsorshipEventReceiver = sponsorshipEventReceiver
                    )
                }
            )
        }
    }

    // 6 in a row
    @Composable
    fun BrandLinksContentTablet(
        label: String?,
        brandLinkImages: List<BrandLinkImage>,
        sponsorshipEventReceiver: SponsorshipEventReceiver
    ) {
        // The tablet layout puts the label to the left of the grid in one centered row and uses a
        // separate tablet fallback string.
        Row(
            modifier = Modifier
                .padding(horizontal = AwlBrandedTheme.awl_ui_core__spacing_xxxs)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label ?: stringResource(R.string.awl_show_page__sponsorship__sponsoredBy_tablet),
                color = Color.White,
                style = AwlBrandedTheme.AwlTextStyleCaption1()
            )

            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            VerticalGrid(
                columns = 6,
                horizontalSpacing = AwlBrandedTheme.awl_ui_core__spacing_m,
                gridItems = brandLinkImages,
                itemComposable = { _, _, brandLinkImage ->
                    CreateBrandLinksCell(
                        brandLinkImage = brandLinkImage,
                        sponsorshipEventReceiver = sponsorshipEventReceiver
                    )
                }
            )
        }
    }

}
