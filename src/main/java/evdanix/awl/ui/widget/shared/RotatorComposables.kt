/*
 * Two composables for a horizontal rotator: a clickable title row with a trailing chevron, and a
 * fixed-size "view all" card showing an uppercased label and an item count. They share no state,
 * and each reports taps only through the callback it is given.
 */
package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import java.util.Locale

@Composable
internal fun HorizontalRotatorTitle(
    rotatorTitle: String,
    // applied to the title text only
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The Row builds its own Modifier, so only the whole row is clickable and calls onClick.
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, which keeps
    // the chevron vertically centred against the title text.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = rotatorTitle,
            modifier = modifier,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleTitle3(),
        )
        // The chevron is drawn only for a non-empty title. With an empty title the Text still
        // renders with no content, and the row stays clickable.
        if (rotatorTitle.isNotEmpty()) {
            TextIcon(
                R.drawable.ic_right_chevron,
                AwlBrandedTheme.colorWhite(),
                ""
            )
        }
    }
    // The spacer is emitted after the Row, not inside it, so it lands in the caller's layout and
    // adds gap below the title row.
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
}

@Composable
internal fun ViewAllCell(
    heightIs: Dp,
    widthIs: Dp,
    count: Int,
    onViewAllClicked: () -> Unit,
    ) {
    // The card is sized exactly to heightIs by widthIs, has square corners (radius 0), and a white
    // border whose width reuses a spacing token.
    Card(
        modifier = Modifier
            .height(heightIs)
            .width(widthIs)
            .clickable {
                onViewAllClicked()
            },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = AwlBrandedTheme.awl_ui_core_dropdown_menu_backgroundColor,
        border = BorderStroke(AwlBrandedTheme.awl_ui_core__spacing_xxxs,
            AwlBrandedTheme.colorWhite()),
    ) {
        // The texts fill the card width with TextAlign.Center, so they appear centred even though
        // the column aligns to Start. count is both the plural selector and the format argument:
        // for example, 1 picks the singular form and 12 picks the plural form with 12 inserted.
        // Both strings are uppercased with Locale.ROOT so casing does not vary with the device
        // locale.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {

            //View all.
            Text(
                text = stringResource(id = R.string.view_all).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxxs),
                color = AwlBrandedTheme.colorWhite(),
                textAlign = TextAlign.Center,
                style = AwlBrandedTheme.AwlTextStyleHeadline(),
            )
            //Number of items
            Text(
                text = pluralStringResource(
                    R.plurals.item_count_clickable,
                    count,
                    count)
                    .uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxxs),
                color = AwlBrandedTheme.toolbarHeaderColor(),
                textAlign = TextAlign.Center,
                style = AwlBrandedTheme.AwlTextStyleCaption1(),
            )
        }
    }
}
