/*
 * Draws a maturity rating as plain text inside a thin-bordered, transparent box with slightly
 * rounded corners, taking every size, color and text style from AwlBrandedTheme. A preview
 * function renders it with a fixed sample value.
 */
package evdanix.awl.ui.component.showpage.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme

@Composable
internal fun MaturityRating(
    value: String,
) {
    // The border width is one tenth of the xs spacing token, so it changes whenever that token
    // changes.
    Surface(
        shape = RoundedCornerShape(corner = CornerSize(2.dp)),
        color = Color.Transparent,
        border = BorderStroke(
            width = AwlBrandedTheme.awl_ui_core__spacing_xs / 10,
            color = AwlBrandedTheme.colorGrayB(),
        ),
    ) {
        // Padding is the xs token on the left and right and the xxxs token above and below.
        Text(
            text = value,
            modifier = Modifier.padding(
                start = AwlBrandedTheme.awl_ui_core__spacing_xs,
                top = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
                end = AwlBrandedTheme.awl_ui_core__spacing_xs,
                bottom = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
            ),
            style = AwlBrandedTheme.MediaInfo_AgvotTextStyle(),
        )
    }
}

/**
 * Takes no parameters and always shows the same sample rating.
 */
@Composable
fun PreviewMaturityRating() {
    MaturityRating(
        value = "14+",
    )
}
