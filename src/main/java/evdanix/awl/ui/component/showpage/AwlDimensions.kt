/*
 * Holds fixed dp sizes for the channel logo; phone and tablet heights are both 20 dp.
 */
package evdanix.awl.ui.component.showpage

import androidx.compose.ui.unit.dp

class AwlDimensions {


    companion object Dimensions{
        val channelLogoHeightPhone = 20.dp
        val channelLogoHeightTab = 20.dp
        val channelLogoWidth = 23.dp
    }
}
