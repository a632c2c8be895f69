/*
 * Builds a Material top app bar for Compose screens and supplies ready-made content for its slots.
 * AppBar takes an optional NavigationOptions and ActionOptions and passes their composable lambdas
 * into TopAppBar's navigation and actions slots. When either option is null, that slot stays
 * empty. OptionsProvider returns these wrappers and title lambdas prebuilt, so callers pick a back
 * arrow, close button, logout text or logo and pass the result to AppBar. The lambdas are plain
 * values until AppBar composes them, so string and painter resources are resolved only during
 * composition.
 */
package evdanix.awl.ui.widget.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R

object AwlTopAppBar {
    /**
     * Sealed so these two wrappers are the only subtypes; each holds a composable lambda for one
     * TopAppBar slot.
     */
    sealed class TopAppBarOptions {
        data class NavigationOptions(val navigationIcon: (@Composable () -> Unit)? = null) : TopAppBarOptions()
        data class ActionOptions(val actions: @Composable RowScope.() -> Unit = {}) : TopAppBarOptions()
    }

    @Composable
    fun AppBar(modifier: Modifier = Modifier,
               title: @Composable () -> Unit = OptionsProvider.getLogoTitle(),
               backgroundColor: Color = AwlBrandedTheme.awl_ui_core__relinkScreen__appBarColor,
               navigationOptions: TopAppBarOptions.NavigationOptions? = null,
               actionOptions: TopAppBarOptions.ActionOptions? = null) {

        // fillMaxWidth is chained after the caller's modifier rather than replacing it, so caller
        // modifiers are kept.
        TopAppBar(title = title,
            modifier = modifier.fillMaxWidth(),
            navigationIcon = navigationOptions?.navigationIcon,
            actions = { actionOptions?.actions?.invoke(this) },
            backgroundColor = backgroundColor
        )
    }

    object OptionsProvider {

        /**
         * Returns a composable lambda instead of composing directly; contentDescription is itself
         * composable so stringResource can run inside it at composition time.
         */
        private fun getIconBtn(onClick: () -> Unit, imageVector: ImageVector, contentDescription: @Composable () -> String) = @Composable {
            IconButton(onClick = onClick) {
                Icon(imageVector, contentDescription(), tint = Color.White)
            }
        }

        fun getBackArrowBtnAsNavigationOptions(onClick: () -> Unit) = TopAppBarOptions.NavigationOptions(navigationIcon = getIconBtn(
            onClick, Icons.Filled.ArrowBack) { stringResource(id = R.string.content_desc_back_button) })

        fun getXBtnAsNavigationOptions(onClick: () -> Unit) = TopAppBarOptions.NavigationOptions(navigationIcon = getIconBtn(
            onClick, Icons.Filled.Close) { stringResource(id = R.string.awl_close_title) })

        /**
         * Unlike the IconButton helpers, this draws a drawable on a circular background in the
         * toolbar icon colour and puts the click handler on the image itself, so no IconButton
         * wraps it.
         */
        fun getBackArrowBtnWithBackgroundAsNavigationOption(onClick: () -> Unit) = TopAppBarOptions.NavigationOptions(navigationIcon = {
            Image(painter = painterResource(id = R.drawable.ic_left_arrow),
                contentDescription = stringResource(id = R.string.content_desc_back_button), modifier = Modifier
                    .background(color = AwlBrandedTheme.awl_ui_core__toolbar_icon_color, shape = CircleShape)
                    .width(width = AwlBrandedTheme.awl_ui_core__toolbar_icon_size) // override default size done from theme
                    .height(height = AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
                    .clickable(enabled = true, onClick = onClick),
                contentScale = ContentScale.Inside // this is used so the image doesn't take 100% and can be smaller than it's bounds
            )
        })

        /**
         * End padding is the extra-large spacing on tablets and the medium spacing otherwise,
         * which keeps the text away from the bar's edge.
         */
        fun getLogOutBtnAsAction(onClick: () -> Unit) = TopAppBarOptions.ActionOptions(actions = {
            Text(modifier = Modifier.padding(PaddingValues(end = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m))
                    .clickable(onClick = onClick),
                style = AwlBrandedTheme.AwlTextStyleCallout(),
                text = stringResource(id = R.string.logout_text_lowercase),
                color = AwlBrandedTheme.colorWhite())
        })

        /**
         * Serves as AppBar's default title; imageRes lets a caller show another drawable, scaled
         * with Crop.
         */
        fun getLogoTitle(@DrawableRes imageRes: Int = R.drawable.ic_brand_logo) = @Composable {
            Image(painter = painterResource(id = imageRes),
                contentDescription = stringResource(id = R.string.awl_logo_title), contentScale = ContentScale.Crop)
        }

        /**
         * The title string is captured when the lambda is built, so later changes to the caller's
         * value are not seen unless this is called again.
         */
        fun getTextTitle(title: String) = @Composable {
            Text(text = title, style = AwlBrandedTheme.AwlTextStyleCallout(),
                color = AwlBrandedTheme.colorWhite())
        }

    }
}
