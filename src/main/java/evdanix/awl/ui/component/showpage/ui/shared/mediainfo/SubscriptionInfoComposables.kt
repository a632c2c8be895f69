/*
 * Renders a subscription summary: a context line, then one row per package whose
 * displayPackageName flag is set, showing its name, its optional included seasons and a status
 * icon. SubscriptionInfo walks packageInfo in list order and hands each row's icon to
 * MaybeDrawSubscriptionStatus. That function maps the icon type to a checkmark or a lock with an
 * accessibility description, or draws nothing. All spacing comes from AwlBrandedTheme tokens, and
 * no state is held between calls.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bond.precious.graphql.type.MetadataUpgradeIconType
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

@Composable
fun SubscriptionInfo(subscriptionInfo: ShowPageDetailsUI.SubscriptionInfo) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = subscriptionInfo.subscriptionContext,
            style = AwlBrandedTheme.MediaInfo_PackageMetadata_PreTextTextStyle()
        )
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        // A package with displayPackageName false is skipped together with its trailing spacer, so
        // hidden packages leave no gap.
        subscriptionInfo.packageInfo.forEach { item ->
            if (item.displayPackageName) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.packageName,
                        style = AwlBrandedTheme.MediaInfo_PackageMetadata_PackageNameTextStyle()
                    )
                    AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxs)
                    // When includedSeasons is null, neither the seasons text nor its xs spacer is
                    // emitted, so the icon follows the name's xxs spacer directly.
                    item.includedSeasons?.let {
                        Text(
                            text = it,
                            style = AwlBrandedTheme.MediaInfo_PackageMetadata_SeasonsTextStyle()
                        )
                        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xs)
                    }
                    MaybeDrawSubscriptionStatus(type = item.displayIconType)
                }
                // Each shown row gets an xxs spacer after it, so one also follows the last visible
                // row. With no visible packages, only the context text and its spacer appear.
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
            }
        }
    }
}

@Composable
private fun MaybeDrawSubscriptionStatus(type: MetadataUpgradeIconType) {
    // These are declared without initializers, so every when branch that falls through to Image
    // must assign both, and the remaining types return early instead.
    val painter: Painter
    val contentDescription: String
    when (type) {
        MetadataUpgradeIconType.DISPLAY_CHECKMARK_ICON -> {
            painter = painterResource(id = R.drawable.ic_vvalidation_checkmark)
            contentDescription =
                stringResource(id = R.string.awl_show_page__accessibility__media_info__isSubscribedToPackage)
        }
        MetadataUpgradeIconType.DISPLAY_LOCK_ICON -> {
            painter = painterResource(id = R.drawable.ic_lock_filled)
            contentDescription =
                stringResource(id = R.string.awl_show_page__accessibility__media_info__notSubscribedToPackage)
        }
        // Other icon types draw nothing
        else -> return
    }

    // The icon is drawn at a fixed 14 by 14 dp whatever the drawable's own size.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier
            .width(14.dp)
            .height(14.dp)
    )
}
