/*
 * Bundles many Compose @Preview configurations into one annotation, so a composable tagged with it
 * renders across phone, tablet, foldable, automotive, TV and Wear screens. Most entries use dark
 * mode with the system UI and background shown. The two unnamed entries render light mode instead.
 */
package evdanix.awe.utils.composable

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * uiMode joins the night-yes and normal-type flags with a bitwise or, so the dark theme applies on
 * a normal UI type.
 */
@Preview(
    device = Devices.PIXEL_XL,
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    name = "PIXEL_XL Dark Landscape"
)
@Preview(
    device = Devices.PIXEL_XL,
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    name = "PIXEL_XL Dark"
)
/**
 * With UI_MODE_NIGHT_NO and no name, this entry is the light-theme PIXEL_XL render.
 */
@Preview(device = Devices.PIXEL_XL,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(
    device = Devices.PHONE,
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    name = "PHONE Dark Landscape"
)
/**
 * The names passed here label each render in the preview pane, so two entries can share settings
 * yet show separately.
 */
@Preview(
    device = Devices.PHONE,
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    name = "PHONE Dark"
)
/**
 * This is the light-theme counterpart for the generic phone device, and it is also unnamed.
 */
@Preview(device = Devices.PHONE,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(device = Devices.TABLET,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "TABLET Dark")
@Preview(device = Devices.FOLDABLE,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "FOLDABLE Dark")
@Preview(device = Devices.AUTOMOTIVE_1024p,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "AUTOMOTIVE Dark")
@Preview(device = Devices.TV_1080p,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "TV_1080p Dark")
@Preview(device = Devices.PIXEL_4,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "PIXEL_4 Dark")
@Preview(device = Devices.WEAR_OS_RECT,showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "WEAR_OS_RECT Dark")
annotation class DevicesCombinations
