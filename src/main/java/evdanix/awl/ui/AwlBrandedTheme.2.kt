package evdanix.awl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Lays the core theme colors out as labeled swatches, one full-width row per color, so they can be
 * checked side by side in a preview.
 */
@Composable
internal fun PreviewAwlUiCoreColors() {
    Column() {
        // Padding comes before background, so only the inner area is filled: 60dp minus 10dp on
        // each side leaves a 40dp-tall swatch with a 20dp unfilled gap between rows. Swapping the
        // order would fill the whole 60dp and merge neighboring swatches.
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorWhite()),
            text = "colorWhite"
        )
        // The label color is set to white only where the swatch is dark enough that the default
        // text color would not read; the other rows keep the default.
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorBlack()),
            text = "colorBlack",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorErrorRed()),
            text = "colorErrorRed"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorErrorRedText()),
            text = "colorErrorRedText"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorAlertYellow()),
            text = "colorAlertYellow"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorLiveGreen()),
            text = "colorLiveGreen"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorError()),
            text = "colorError"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorOnAir()),
            text = "colorOnAir"
        )
    }
}

/**
 * Shows the second palette the same way. Every row from here down sets white text, so each of
 * these colors is expected to be dark.
 */
@Composable
fun PreviewCraveColors() {
    Column() {
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorHeroGreen()),
            text = "colorHeroBlue"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorBgGreen()),
            text = "colorBgGreen",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorHeroRed()),
            text = "colorHeroRed",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorHeroBlue()),
            text = "colorHeroBlue",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayA()),
            text = "colorGrayA",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayB()),
            text = "colorGrayB",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayC()),
            text = "colorGrayC",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayD()),
            text = "colorGrayD",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayE()),
            text = "colorGrayE",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayF()),
            text = "colorGrayF",
            color = Color.White
        )
    }
}

/**
 * Shows each theme text style on a black strip so the styles can be compared at their real sizes.
 */
@Composable
internal fun PreviewCraveTypography() {
    Column() {
        // The explicit white color overrides any color the style carries, so only font size,
        // weight and spacing differ between rows. The 80dp height minus 20dp of padding leaves a
        // 60dp-tall black area for each sample.
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleLargeTitle",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleLargeTitle()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleTitle1",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleTitle1()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleTitle2",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleTitle2()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleTitle3",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleTitle3()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleHeadline",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleSubHeadline",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleSubHeadline()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleCallout",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleCallout()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleBody",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleBody()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleCaption1",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleCaption2",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleCaption2()
        )
    }
}
