package evdanix.awl.ui.component.showpage.ui.model

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.TertiaryActionEventReceiver
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler

// Placeholder bottom sheet content for actions that are not supported yet
private val notYetSupportedContent = @Composable { _: Modifier ->
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
    // The Modifier argument is discarded, so any modifier a caller passes never reaches this text;
    // only the start, end and bottom padding set here apply.
    Text(
        text = "This is just an example of how to show " +
            "different content in the bottom sheet widget.\n\n" +
            "See the class NotYetSupported in TertiaryAction.kt " +
            "for the code that is displaying this message.",
        color = AwlBrandedTheme.colorGrayA(),
        style = AwlBrandedTheme.AwlTextStyleBody(),
        modifier = Modifier
            .padding(
                start = AwlBrandedTheme.awl_ui_core__spacing_m,
                end = AwlBrandedTheme.awl_ui_core__spacing_m,
                bottom = AwlBrandedTheme.awl_ui_core__spacing_xl
            ),
    )
}

/**
 * Contains various states for different Tertiary Action Types and their UI Logics
 */
sealed class TertiaryAction(
  val eventReceiver: TertiaryActionEventReceiver?,
  val type: TertiaryActionType,
  val title: String
) {
  /**
   * A marker holder for clicking on [TertiaryActionType.TRAILER]
   */
  class Trailer(
    eventReceiver: TertiaryActionEventReceiver,
    title: String
  ) : TertiaryAction(eventReceiver, TertiaryActionType.TRAILER, title)

  /**
   * A marker holder for Clicking and rendering of [TertiaryActionType.DOWNLOAD]
   */
  class Download(
    title: String,
    val viewModel: DownloadActionHandler
  ) : TertiaryAction(null, TertiaryActionType.DOWNLOAD, title)

  /**
   * A marker holder for Clicking, rendering of [TertiaryActionType.MY_LIST]
   * and changing select and unselect states on clicked
   */
  class MyList(
    eventReceiver: TertiaryActionEventReceiver,
    title: String,
    val state: LiveData<ListState>,
    val shouldShowDialog: MutableLiveData<Boolean>
  ) : TertiaryAction(eventReceiver, TertiaryActionType.MY_LIST, title)

  /**
   * A marker holder for Clicking, rendering of [TertiaryActionType.SHARE]
   */
  class Share(
    eventReceiver: TertiaryActionEventReceiver,
    title: String
  ) : TertiaryAction(eventReceiver, TertiaryActionType.SHARE, title)

  /**
   * A marker holder for Clicking and rendering of [TertiaryActionType.LANGUAGE]
   */
  class Language(
    eventReceiver: TertiaryActionEventReceiver,
    title: String
  ) : TertiaryAction(eventReceiver, TertiaryActionType.LANGUAGE, title)

  /**
   * An editorial action of a caller-given type
   */
  class Editorial(
    eventReceiver: TertiaryActionEventReceiver, type: TertiaryActionType, title: String
  ) : TertiaryAction(eventReceiver, type, title)

  /**
   * A place holder to all the Tertiary Action Types
   * that are not yet incorporated yet into this application
   */
  class NotYetSupported(
    type: TertiaryActionType, title: String
  ) : TertiaryAction(object : TertiaryActionEventReceiver {
    /**
     * A new receiver is built for each NotYetSupported, so eventReceiver is non-null for every
     * subclass except Download, which passes null and relies on its viewModel instead.
     */
    override fun onTertiaryActionClick(
      activity: AppCompatActivity, bottomSheetManager: BottomSheetManager
    ) {
      // Whatever the type or title, the click only opens this same bottom sheet; the activity
      // argument is never used.
      bottomSheetManager.showBottomSheetWith("Example Usage", R.string.showpage_sub_to_watch) {
        // Padding comes before the fill modifiers, so the 16dp side margins sit inside the full
        // width instead of adding to it. The height is 20% (0.2f) of what remains after the 24dp
        // of vertical padding. Fit scales the image so it is never cropped.
        Image(
          painterResource(R.drawable.awl_show_page__ic_play_line_circle),
          modifier = Modifier
            .padding(top = 8.dp, bottom = 16.dp, end = 16.dp, start = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight(0.2f),
          contentScale = ContentScale.Fit,
          contentDescription = stringResource(R.string.showpage_trailer__hero_image_preview),
        )
      }
    }
  }, type, title)
}
