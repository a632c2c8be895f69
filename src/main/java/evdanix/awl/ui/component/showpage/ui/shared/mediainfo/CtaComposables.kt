/*
 * Draws full-width call-to-action buttons for the media info part of a show page. PrimaryCta and
 * SecondaryCta only pick theme colours and text styles, then hand everything to LargeButton.
 * LargeButton lays out a 40dp bordered card holding an optional tinted icon and a label, with an
 * optional progress bar below it. A tap goes to the given CtaEventReceiver along with the host
 * activity. The two preview functions render each variant with a receiver that ignores clicks.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Filled variant: it uses the primary theme colours for background, stroke, text and icon. It is
 * the only variant that forwards suffixText and progress, so only primary buttons can show a
 * suffix or a progress bar.
 */
@Composable
fun PrimaryCta(
    @StringRes textId: Int? = null,
    suffixText: String? = null,
    @DrawableRes icon: Int? = null,
    progress: Float? = null,
    eventReceiver: CtaEventReceiver
) {
    LargeButton(
        textId = textId,
        suffixText = suffixText,
        textColor = AwlBrandedTheme.mediaInfo_primaryButtonCTAColorText(),
        fontWeight = AwlBrandedTheme.awl_ui_core__textStyle__primaryCTAFontFamily,
        fontSize = AwlBrandedTheme.awl_ui_core__textStyle__primaryCTATextSize,
        lineHeight = AwlBrandedTheme.awl_ui_core__textStyle__primaryCTALineHeight,
        icon = icon,
        iconColor = AwlBrandedTheme.mediaInfo_primaryButtonCTAColorIcon(),
        progress = progress,
        eventReceiver = eventReceiver,
        strokeColor = AwlBrandedTheme.mediaInfo_primaryButtonCTAColor(),
        backgroundColor = AwlBrandedTheme.mediaInfo_primaryButtonCTAColorBackground()
    )
}

/**
 * Outlined variant: the background is transparent, so the shape is drawn only by the stroke
 * colour. Text and icon share one theme colour. Progress is always null here, so no progress bar
 * is drawn under a secondary button.
 */
@Composable
fun SecondaryCta(
    @StringRes textId: Int? = null,
    @DrawableRes icon: Int? = null,
    eventReceiver: CtaEventReceiver
) {
    LargeButton(
        textId = textId,
        textColor = AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorTextAndIcon(),
        fontWeight = AwlBrandedTheme.awl_ui_core__textStyle__secondaryCTAFontFamily,
        fontSize = AwlBrandedTheme.awl_ui_core__textStyle__secondaryCTATextSize,
        lineHeight = AwlBrandedTheme.awl_ui_core__textStyle__secondaryCTALineHeight,
        icon = icon,
        iconColor = AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorTextAndIcon(),
        progress = null,
        eventReceiver = eventReceiver,
        strokeColor = AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorStroke(),
        backgroundColor = Color.Transparent
    )
}

/**
 * Shared renderer for both variants; every colour and text style comes from the caller. A null
 * textId, icon or progress each drops its part of the layout rather than failing.
 */
@Composable
fun LargeButton(
    @StringRes textId: Int?,
    suffixText: String? = null,
    textColor: Color,
    fontWeight: FontWeight,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    @DrawableRes icon: Int? = null,
    iconColor: Color,
    progress: Float? = null,
    eventReceiver: CtaEventReceiver,
    strokeColor: Color,
    backgroundColor: Color
) {
    // Looked up during composition because onCtaClick needs an AppCompatActivity; it may be null,
    // as the safe call in the click handler shows.
    val activity = awlGetActivity()
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally)
                .clickable {
                    // When no activity was found, the tap is silently ignored and the receiver is
                    // never called.
                    activity?.let { eventReceiver.onCtaClick(activity = it) }
                },
            shape = RoundedCornerShape(2.dp),
            backgroundColor = backgroundColor,
            border = BorderStroke(1.dp, color = strokeColor),
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .align(alignment = Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon and the 8dp gap after it are added together, so a button without an
                // icon has its label start with no leading space.
                if (icon != null) {
                    // The icon has a null contentDescription, so accessibility services treat it
                    // as decorative. The tint recolours the drawable to iconColor whatever its own
                    // colours are.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(alignment = Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(color = iconColor)
                    )

                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(8.dp)
                    )
                }

                // The label is the resolved string resource, passed through orDef when textId is
                // null, followed by the suffix after one space. For example, "Watch" with suffix
                // "S1 E2" gives "Watch S1 E2". A null or blank suffix such as "  " adds nothing,
                // so the label stays "Watch" with no trailing space.
                val text = textId?.let { stringResource(id = it) }.orDef()
                    .plus(if (suffixText.isNullOrBlank()) "" else " $suffixText")

                Text(
                    text = text,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = AwlBrandedTheme.fontFamily,
                    lineHeight = lineHeight
                )
            }
        }

        // The bar appears only when progress is non-null, and a small themed spacer separates it
        // from the card. Passing 0f still shows an empty bar; only null hides it.
        if (progress != null) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)

            // Progress is a fraction of the full width, so 0.5f fills half the bar.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .height(height = AwlBrandedTheme.awl_ui_core_progress_bar_height)
                    .fillMaxWidth(),
                color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
            )
        }
    }
}

/**
 * Design-time preview only. Its receiver does nothing, and 0.5f shows the bar half filled under
 * the primary button.
 */
@Preview(showBackground = true)
@Composable
fun TestPrimaryCTA() {
    val ctaEventReceiver = object : CtaEventReceiver {
        override fun onCtaClick(activity: AppCompatActivity) {

        }
    }

    PrimaryCta(
        textId = R.string.showpage_sub_to_watch,
        icon = R.drawable.ic_button_triangle,
        progress = 0.5f,
        eventReceiver = ctaEventReceiver
    )
}

/**
 * Design-time preview of the outlined variant. A no-op receiver is used because clicks have no
 * effect in a preview.
 */
@Preview(showBackground = true)
@Composable
fun TestSecondaryCTA() {
    val ctaEventReceiver = object : CtaEventReceiver {
        override fun onCtaClick(activity: AppCompatActivity) {

        }
    }

    SecondaryCta(
        textId = R.string.showpage_sub_to_watch,
        icon = R.drawable.ic_lock_filled,
        eventReceiver = ctaEventReceiver
    )
}
