package evdanix.awe.designtokens.mobile.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("unused_parameter")
@Composable
internal fun PreviewAwlUiCoreColors() {
    // Rows stack top to bottom in call order.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Built once and shared by every row. Padding comes before the background, so each 60dp
        // row shows a 40dp-high colour band inset 10dp on every side, with a transparent gap
        // between swatches.
        val modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp)
        Text("colorWhite", modifier.background(AwlBrandedTheme.colorWhite()))
        // Only the black swatch gets a white label, because the default text colour is dark and
        // would not show against it.
        Text("colorBlack", modifier.background(AwlBrandedTheme.colorBlack()), color = Color.White)
        Text("colorErrorRed", modifier.background(AwlBrandedTheme.colorErrorRed()))
        Text("colorErrorRedText", modifier.background(AwlBrandedTheme.colorErrorRedText()))
        Text("colorAlertYellow", modifier.background(AwlBrandedTheme.colorAlertYellow()))
        Text("colorLiveGreen", modifier.background(AwlBrandedTheme.colorLiveGreen()))
        Text("colorError", modifier.background(AwlBrandedTheme.colorError()))
        Text("colorOnAir", modifier.background(AwlBrandedTheme.colorOnAir()))
    }
}

@Suppress("unused_parameter")
@Composable
internal fun PreviewCraveColors() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        val modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp)

        // Scoping to AwlBrandedTheme lets the colour functions be called without qualifying each
        // one.
        with(AwlBrandedTheme) {
            Text("colorHeroBlue", modifier.background(colorHeroGreen()))
            Text("colorBgGreen", modifier.background(colorBgGreen()), color = Color.White)
            Text("colorHeroRed", modifier.background(colorHeroRed()), color =  Color.White)
            Text("colorHeroBlue", modifier.background(colorHeroBlue()), color =  Color.White)
            Text("colorGrayA", modifier.background(colorGrayA()), color =  Color.White)
            Text("colorGrayB", modifier.background(colorGrayB()), color =  Color.White)
            Text("colorGrayC", modifier.background(colorGrayC()), color =  Color.White)
            Text("colorGrayD", modifier.background(colorGrayD()), color =  Color.White)
            Text("colorGrayE", modifier.background(colorGrayE()), color =  Color.White)
            Text("colorGrayF", modifier.background(colorGrayF()), color =  Color.White)
        }
    }
}

@Suppress("unused_parameter")
@Composable
internal fun PreviewCraveTypography() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // An 80dp row minus 10dp padding at top and bottom leaves a 60dp black band for each style
        // sample.
        val modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(10.dp)

        with(AwlBrandedTheme) {
            // An explicit color argument takes precedence over any colour in the style, so every
            // sample renders white on black and only size, weight and spacing vary between rows.
            Text("AwlTextStyleLargeTitle",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleLargeTitle())
            Text("AwlTextStyleTitle1",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleTitle1())
            Text("AwlTextStyleTitle2",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleTitle2())
            Text("AwlTextStyleTitle3",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleTitle3())
            Text("AwlTextStyleHeadline",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleHeadline())
            Text("AwlTextStyleSubHeadline",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleSubHeadline())
            Text("AwlTextStyleCallout",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleCallout())
            Text("AwlTextStyleBody",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleBody())
            Text("AwlTextStyleCaption1",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleCaption1())
            Text("AwlTextStyleCaption2",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleCaption2())
        }
    }
}
