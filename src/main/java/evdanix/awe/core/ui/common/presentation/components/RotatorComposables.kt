/*
 * Two stateless Compose pieces for a rotator: a clickable title header and a fixed-size "view all"
 * tile. Both draw white text in colours and text styles from AwlBrandedTheme. Both pass taps
 * straight to lambdas supplied by the caller. Neither holds any state, so each recomposition
 * depends only on the arguments and the current theme.
 */
package evdanix.awe.core.ui.common.presentation.components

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
import evdanix.awe.core.strings.common.R
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awe.designtokens.common.R as CommonR
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import java.util.Locale

/**
 * The modifier argument is applied to the Text, not to the Row. The Row always gets a fresh
 * Modifier, so callers can shape the title text but cannot resize or position the whole header.
 * The click area covers the entire Row, including the chevron.
 */
@Composable
fun HorizontalRotatorTitle(
    rotatorTitle: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = rotatorTitle,
            modifier = modifier,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleTitle3()
        )

        // The chevron is only shown when there is a title to go with it
        if (rotatorTitle.isNotEmpty()) {
            TextIcon(
                resId = CommonR.drawable.ic_right_chevron,
                tint = AwlBrandedTheme.colorWhite(),
                ""
            )
        }
    }
    // The spacer is emitted as a sibling of the Row into the caller's layout. It only adds a gap
    // below the header when the caller places this inside a vertical layout.
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
}

/**
 * Draws a bordered card with square corners at exactly the given height and width, showing a "view
 * all" label above an item count.
 */
@Composable
fun ViewAllCell(
    height: Dp,
    width: Dp,
    count: Int,
    onViewAllClicked: () -> Unit
) {
    val viewAllBackGroundColor = AwlBrandedTheme.awl_ui_core_dropdown_menu_backgroundColor
    // The border width reuses the smallest spacing token.
    val cardBorder = BorderStroke(AwlBrandedTheme.awl_ui_core__spacing_xxxs, AwlBrandedTheme.colorWhite())

    Card(
        modifier = Modifier
            .height(height)
            .width(width)
            .clickable { onViewAllClicked() },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = viewAllBackGroundColor,
        border = cardBorder
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.view_all).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxxs),
                color = AwlBrandedTheme.colorWhite(),
                style = AwlBrandedTheme.AwlTextStyleHeadline(),
                textAlign = TextAlign.Center
            )

            Text(
                text = pluralStringResource(id = R.plurals.item_count_clickable, count, count)
                        .uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxxs),
                color = AwlBrandedTheme.toolbarHeaderColor(),
                style = AwlBrandedTheme.AwlTextStyleCaption1(),
                textAlign = TextAlign.Center
            )
        }
    }
}
