/*
 * Draws a full-width rounded mobile button whose colors follow a primary or secondary choice, with
 * an optional leading tinted icon or spinner and an optional linear progress bar underneath.
 * AweMobileButton picks the container and text colors from the type, then passes them with the
 * label, icon and click handler to MobileButton, which builds the Material 3 Button and its
 * content row. The progress bar appears only when a non-null progress value is given, and the
 * previews cover the default, secondary, icon and progress combinations.
 */
package evdanix.awe.core.ui.common.presentation.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens
import evdanix.awe.ext.composable.adjustToDesign
import kotlin.math.roundToInt

/**
 * Stacks the button and the optional progress bar in a column sized to its content; MobileButton
 * is called here with enabled left at true and showLoadingIcon left false, so its disabled colors
 * and spinner branch are not used through this function.
 */
@Composable
fun AweMobileButton(
    modifier: Modifier = Modifier,
    type: ButtonConfigType = ButtonConfigType.PRIMARY,
    text: String,
    style: TextStyle = MobileTypographyTokens.callout,
    @DrawableRes icon: Int? = null,
    progress: Float? = null,
    onClick: () -> Unit,
    ) {

    // Both colors are declared without a value; each branch of the if assigns both, which
    // satisfies Kotlin's definite-assignment check for vals.
    val buttonColor: Color
    val buttonTextColor: Color

    if (type == ButtonConfigType.PRIMARY) {
        buttonColor = ColorTokens.white
        buttonTextColor = ColorTokens.black
    } else {
        // Any other type uses the secondary colors
        buttonColor = ColorTokens.grey_40
        buttonTextColor = ColorTokens.white
    }

    Column(
        modifier = modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {

        MobileButton(
            containerColor = buttonColor,
            onClick = onClick,
            icon = icon,
            text = text,
            textStyle = style,
            textColor = buttonTextColor)


        // Inside let, `it` is the non-null progress fraction; for example 0.5f fills half of the
        // crave_blue bar over a grey_40 track, placed spacing_300 below the button.
        progress?.let {
            AwlVerticalSpacer(SpacingTokens.spacing_300)

            LinearProgressIndicator(
                progress = { it },
                modifier = Modifier
                    .height(SpacingTokens.spacing_100)
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing_300),
                color = ColorTokens.crave_blue,
                trackColor = ColorTokens.grey_40,
                )
        }
    }
}

/**
 * Unlike AweMobileButton, this exposes enabled state, disabled colors and a loading spinner, and
 * it takes a nullable modifier instead of a default one.
 */
@Composable
fun MobileButton(
    containerColor: Color = ColorTokens.white,
    disabledContainerColor: Color = ColorTokens.grey_50,
    onClick: () -> Unit,
    @DrawableRes icon: Int? = null,
    showLoadingIcon: Boolean = false,
    text: String,
    textStyle: TextStyle = MobileTypographyTokens.callout,
    textColor: Color = ColorTokens.black,
    disabledTextColor: Color = ColorTokens.grey_10,
    enabled: Boolean = true,
    modifier: Modifier? = null
) {

    // The local val shadows the parameter; a null modifier starts from plain Modifier, and full
    // width plus bottom padding are always appended, so the padding comes out of the button's own
    // bounds and leaves a spacing_300 gap below its surface.
    val modifier: Modifier  = (modifier ?: Modifier)
        .fillMaxWidth()
        .padding(bottom = SpacingTokens.spacing_300)


    // Only container colors are set; the label, icon and spinner get their color directly from
    // textColor or disabledTextColor, chosen by enabled.
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        disabledContainerColor = disabledContainerColor,
    )

   Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(CornerRadiusTokens.radius_200),
        colors = colors,
        ) {
       Row(
           modifier = Modifier,
           horizontalArrangement = Arrangement.Center,
           verticalAlignment = Alignment.Top
       ) {
           // While loading, the spinner replaces both the icon and the label, so the text is not
           // shown at all.
           if (showLoadingIcon) {
               Box(
                   modifier = Modifier
                       .wrapContentSize()
                       .padding((4.dp.value.roundToInt().adjustToDesign).dp),
                   contentAlignment = Alignment.TopStart
               ) {
                   // The spinner size follows the same route: 26f rounds to 26, goes through
                   // adjustToDesign, then becomes dp.
                   CircularProgressIndicator(
                       modifier = Modifier
                           .size((26.dp.value.roundToInt().adjustToDesign).dp),
                       color = if (enabled) textColor else disabledTextColor,
                   )
               }
           } else {
               // The icon is tinted like the label and centered vertically even though the row
               // aligns to Top; the 8dp spacer after it appears only when an icon is given.
               icon?.let {
                   val buttonIcon = painterResource(it)

                   Image(
                       painter = buttonIcon,
                       contentDescription = null,
                       modifier = Modifier
                           .size(SpacingTokens.spacing_400)
                           .align(Alignment.CenterVertically),
                       colorFilter = ColorFilter.tint(if (enabled) textColor else disabledTextColor)
                   )

                   Spacer(
                       modifier = Modifier.width((8.dp))
                   )
               }

               // Padding takes the spacing token values rounded to whole numbers and passed
               // through adjustToDesign; maxLines of 2 means text beyond two lines is not shown.
               Text(
                   text = text,
                   modifier = Modifier.padding(
                       horizontal = SpacingTokens.spacing_200.value.roundToInt().adjustToDesign.dp,
                       vertical = SpacingTokens.spacing_300.value.roundToInt().adjustToDesign.dp
                   ),
                   color = if (enabled) textColor else disabledTextColor,
                   textAlign = TextAlign.Center,
                   maxLines = 2,
                   style = textStyle,
                   )

           }
       }
    }
}


/**
 * Uses every default, so this renders a PRIMARY button with callout text, no icon and no progress
 * bar.
 */
@Preview(name = "Mobile Default Button")
@Composable
fun AweButtonDefaultTvPreview() {

    AweMobileButton(
        text = "Button Text",
        onClick = {}
    )

}

@Preview(name = "Mobile Secondary Button")
@Composable
fun AweButtonSecondaryPreview() {

    AweMobileButton(
        type = ButtonConfigType.SECONDARY,
        text = "Button Text",
        onClick = {}
        )

}

/**
 * Shows the triangle drawable tinted white on the grey_40 secondary container.
 */
@Preview(name = "Mobile Secondary with Icon Button")
@Composable
fun AweButtonSecondaryIconPreview() {

    AweMobileButton(
        type = ButtonConfigType.SECONDARY,
        text = "Button Text",
        icon = R.drawable.ic_button_triangle,
        onClick = {}
        )
}

/**
 * A progress of .5f renders a half-filled bar below the white primary button.
 */
@Preview(name = "Mobile Button with progress bar")
@Composable
fun AweButtonWithPreview() {

    AweMobileButton(
        type = ButtonConfigType.PRIMARY,
        text = "Button Text",
        progress = .5f,
        onClick = {}
        )
}
/**
 * Combines the icon and the half-filled progress bar on a primary button to show both optional
 * parts together.
 */
@Preview(name = "Mobile Button with icon and progress bar")
@Composable
fun AweButtonWithIconPrimaryPreview() {

    AweMobileButton(
        type = ButtonConfigType.PRIMARY,
        text = "Button Text",
        icon = R.drawable.ic_button_triangle,
        progress = .5f,
        onClick = {}
        )
}
