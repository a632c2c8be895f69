/*
 * Maps each tertiary action type to the drawable the show page draws for it in Compose, so every
 * action, including ones without a dedicated asset, yields an icon.
 */
package evdanix.awl.ui.component.showpage.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import evdanix.awl.ui.component.showpage.R

@Composable
fun TertiaryActionType.getPainter(): Painter {
  // Must run inside a composition because painterResource is composable; DOWNLOAD, MY_LIST and
  // MUTABLE_STATE_OR_UNKNOWN have no branch and reach else, as would any constant added to the
  // enum later.
  return when (this@getPainter) {
    TertiaryActionType.TRAILER -> painterResource(R.drawable.awl_show_page__tertiary__trailer)
    TertiaryActionType.PODCAST -> painterResource(R.drawable.awl_show_page__tertiary__podcast)
    TertiaryActionType.SHARE -> painterResource(R.drawable.awl_show_page__tertiary__share)
    TertiaryActionType.LANGUAGE -> painterResource(R.drawable.awl_show_page__tertiary__languages)
    TertiaryActionType.VOTE -> painterResource(R.drawable.awl_show_page__tertiary__vote)
    TertiaryActionType.CASTING -> painterResource(R.drawable.awl_show_page__tertiary__casting)
    TertiaryActionType.TICKET -> painterResource(R.drawable.awl_show_page__tertiary__tickets)
    TertiaryActionType.SCHEDULE -> painterResource(R.drawable.awl_show_page__tertiary__schedule)
    TertiaryActionType.RECIPE -> painterResource(R.drawable.awl_show_page__tertiary__recipies)
    TertiaryActionType.CONTEST -> painterResource(R.drawable.awl_show_page__tertiary__contests)
    // Android framework drawable used as fallback
    else -> painterResource(17301624)
  }
}
