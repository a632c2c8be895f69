/*
 * Renders a full-width season upsell card: a centred message that can hold inline content,
 * followed by a tappable call-to-action label. The card's tint, border and label all take the
 * theme's season upsell colour. Tapping the label invokes the caller's callback, and the card
 * holds no state of its own.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R

@Composable
internal fun SeasonUpsellBox(
    upsellMessage: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    onCtaClick: () -> Unit,
) {
    // Splits the string resource on single spaces, capitalises each piece for the current locale
    // and rejoins the pieces, so "get it now" becomes "Get It Now"; a doubled space yields an
    // empty piece, which the join keeps, so the spacing is preserved.
    val ctaText =
        stringResource(R.string.awl_show_page_get_it_now)
            .split(" ")
            .joinToString(" ") { it.capitalize(Locale.current) }

    // The fill uses the upsell colour at 18% alpha, while the 1dp border uses that colour at full
    // opacity, so the outline stands out against the faint tint.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor =
            AwlBrandedTheme.mediaInfo_seasonUpsellColor().copy(
                alpha = 0.18f,
            ),
        border =
            BorderStroke(
                width = 1.dp,
                color = AwlBrandedTheme.mediaInfo_seasonUpsellColor(),
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_l)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each inline placeholder in upsellMessage is drawn from the entry in
                // inlineContent whose key matches its id; a placeholder with no matching entry has
                // nothing drawn in its place.
                Text(
                    text = upsellMessage,
                    modifier = Modifier.wrapContentWidth(),
                    color = AwlBrandedTheme.colorWhite(),
                    textAlign = TextAlign.Center,
                    inlineContent = inlineContent,
                    style = AwlBrandedTheme.AwlTextStyleBody(),
                )
            }

            // The padding comes before clickable, so the touch target covers only the text and not
            // the start, top and end padding; no bottom padding is set.
            Text(
                text = ctaText,
                modifier =
                    Modifier
                        .padding(
                            PaddingValues(
                                start = AwlBrandedTheme.awl_ui_core__spacing_xxs,
                                top = AwlBrandedTheme.awl_ui_core__spacing_xxs,
                                end = AwlBrandedTheme.awl_ui_core__spacing_xxs,
                            ),
                        ).clickable(onClick = onCtaClick),
                color = AwlBrandedTheme.mediaInfo_seasonUpsellColor(),
                style = AwlBrandedTheme.AwlTextStyleCallout(),
            )
        }
    }
}
