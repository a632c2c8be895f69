/*
 * Renders a horizontal row of tertiary action buttons for a show page, picking a component per
 * action: a my-list button, a download widget, or a generic icon-and-label button. Every button
 * column passes taps to the action's eventReceiver, together with the hosting activity and the
 * shared BottomSheetManager. The my-list button observes the action's state LiveData to choose its
 * icon and accessibility text. When that state is an error and the shouldShowDialog LiveData is
 * true, it also shows an error dialog, and dismissing the dialog posts false back. Two previews
 * feed a sample casting action through these composables.
 */
package evdanix.awl.ui.component.showpage.ui.shared.tertiary

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R as AwlUiR
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.TertiaryAction
import evdanix.awl.ui.component.showpage.ui.model.TertiaryActionType
import evdanix.awl.ui.component.showpage.ui.model.getPainter
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.dialog.DialogComposable
import evdanix.awl.ui.widget.downloadaction.DownloadAction
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Sample not-yet-supported action used only by the previews at the end of the file.
 */
private val tertiaryAction = TertiaryAction.NotYetSupported(
	type = TertiaryActionType.CASTING,
	title = "Casting SecondLine",
)

@Composable
fun TertiaryActions(modifier: Modifier = Modifier, actions: List<TertiaryAction>, bottomSheetManager: BottomSheetManager) {
	LazyRow(
		modifier = modifier
			.fillMaxWidth()
			.wrapContentHeight(),
		horizontalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xl)
	) {
		// For each index a position string is built, e.g. index 0 of five actions formats the
		// resource with 1 and 5, and every button appends it to its accessibility label.
		items(count = actions.size) { index ->
			// 1-based position of the button in the row
			val contentDescription = stringResource(
				AwlUiR.string.content_desc_button_position_in_list,
				index + 1,
				actions.size,
			)
			// MyList and Download actions get dedicated composables; every other action type falls
			// through to the generic button.
			when (val action = actions[index]) {
				is TertiaryAction.MyList -> {
					TertiaryMyListActionButton(action, bottomSheetManager, action.shouldShowDialog, contentDescription)
				}
				is TertiaryAction.Download -> {
					// Download actions delegate to the shared DownloadAction widget, driven by the
					// action's own viewModel.
					DownloadAction(
						action.title, true, action.viewModel, contentDescription
					)
				}
				else -> {
					TertiaryActionButton(action, bottomSheetManager, contentDescription)
				}
			}
		}
	}
}

/**
 * A tap does nothing when no activity was found or when the action has no eventReceiver; otherwise
 * the receiver gets the activity and the sheet manager.
 */
private fun Modifier.createColumnModifier(activity: AppCompatActivity?, action: TertiaryAction, bottomSheetManager: BottomSheetManager) =
	this
		.wrapContentHeight()
		.clickable {
			activity?.let {
				action.eventReceiver?.onTertiaryActionClick(it, bottomSheetManager)
			}
		}

/**
 * The icon is square, with both sides taken from the same theme size.
 */
private fun Modifier.createImageModifier() =
	this
		.width(AwlBrandedTheme.awl_ui_core__tertiarybutton__icSize)
		.height(AwlBrandedTheme.awl_ui_core__tertiarybutton__icSize)

/**
 * Maps a list state to an icon painter and a content-description resource. ERROR reuses its
 * lastState, so a failed removal (lastState ADDED) keeps the filled icon and remove text, while
 * any other error shows the empty icon and add text. A null state, before the LiveData holds a
 * value, yields a transparent painter and no resource, so the caller falls back to the title.
 */
@Composable
private fun getBasedIconAndDescription(state: ListState?): Pair<Painter, Int?> =
	state
		?.let {
			when (it) {
				is ListState.ADDED -> Pair(R.drawable.awl_show_page__tertiary__my_list__yes, AwlUiR.string.content_desc_remove_from_my_list)
				is ListState.NOT_ADDED -> Pair(R.drawable.awl_show_page__tertiary__my_list__no, AwlUiR.string.content_desc_add_to_my_list)
				is ListState.ERROR ->
					if (it.lastState is ListState.ADDED) {
						Pair(R.drawable.awl_show_page__tertiary__my_list__yes, AwlUiR.string.content_desc_remove_from_my_list)
					} else {
						Pair(R.drawable.awl_show_page__tertiary__my_list__no, AwlUiR.string.content_desc_add_to_my_list)
					}
			}
		}
		?.let { res ->
			Pair(painterResource(res.first), res.second)
		} ?: Pair(ColorPainter(Color.Transparent), null)

/**
 * The image has a null description, so screen readers announce only the text, labelled as title
 * plus position.
 */
@Composable
internal fun TertiaryActionButton(action: TertiaryAction, bottomSheetManager: BottomSheetManager, positionDescription: String) {
	val icon: Painter = action.type.getPainter()
	val activity = awlGetActivity()
	val columnModifier = Modifier
		.createColumnModifier(activity, action, bottomSheetManager)
	Column(modifier = columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
		Image(painter = icon, contentDescription = null, modifier = Modifier.createImageModifier())
		AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
		Text(
			text = action.title,
			modifier = Modifier.semantics { this.contentDescription = action.title + ", " + positionDescription },
			textAlign = TextAlign.Center,
			style = AwlBrandedTheme.MediaInfo_PackageMetadata_ButtonRackStyle()
		)
	}
}

@Composable
internal fun TertiaryMyListActionButton(
	action: TertiaryAction.MyList,
	bottomSheetManager: BottomSheetManager,
	shouldShowDialog: MutableLiveData<Boolean>,
	positionDescription: String
) {
	val activity = awlGetActivity()

	// Both LiveData values are observed, so the button recomposes when either the list state or
	// the dialog flag changes.
	val stateLiveData by action.state.observeAsState()
	val dialogVisible by shouldShowDialog.observeAsState()
	stateLiveData?.let {
		when (it) {
			is ListState.ADDED,
			is ListState.NOT_ADDED -> {
			}
			is ListState.ERROR -> {
				// An error whose last state was ADDED means a removal failed, so the remove-error
				// text is chosen; otherwise the add-error text is.
				val dialogResId = if (it.lastState == ListState.ADDED()) {
					R.string.awl_show_page__watchlist_errorRemove
				} else {
					R.string.awl_show_page__watchlist_errorAdd
				}
				// A null flag counts as hidden, and the dismiss callback posts false so the dialog
				// disappears on the following recomposition.
				if (dialogVisible == true) {
					DialogComposable(
						stringResource(id = dialogResId),
						onDismissRequest = { shouldShowDialog.postValue(false) }
					)
				}
			}
		}
	}

	val columnModifier = Modifier
		.createColumnModifier(activity, action, bottomSheetManager)

	Column(modifier = columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
		// The state is observed again inside the column to drive the icon and description.
		val state by action.state.observeAsState()
		val (iconId, titleResId) = getBasedIconAndDescription(state)

		Image(painter = iconId, contentDescription = null, modifier = Modifier.createImageModifier())
		AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
		// With no state yet, the label falls back to the title; otherwise the add/remove text
		// replaces the title for screen readers while the visible text stays the title.
		val contentDescription = if (titleResId == null) {
			action.title + ", " + positionDescription
		} else {
			(stringResource(titleResId) + ", " + positionDescription)
		}
		Text(
			text = action.title,
			modifier = Modifier.semantics { this.contentDescription = contentDescription },
			color = AwlBrandedTheme.colorGrayA(),
			fontSize = AwlBrandedTheme.awl_ui_core__textStyle__caption1TextSize,
			textAlign = TextAlign.Center
		)
	}
}

/**
 * Builds a hidden modal bottom sheet and a manager over it, and passes an empty position string.
 */
@Preview
@Composable
fun PreviewTertiaryActionButton() {
	val coroutineScope = rememberCoroutineScope()
	val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
	TertiaryActionButton(
		action = tertiaryAction,
		bottomSheetManager = BottomSheetManager(coroutineScope, bottomSheetState),
		positionDescription = ""
	)
}

@Preview
@Composable
fun PreviewTertiaryActions() {
	// Eight copies of the same sample action fill the lazy row, so its spacing can be seen in the
	// preview.
	val actions = listOf(
		tertiaryAction,
		tertiaryAction,
		tertiaryAction,
		tertiaryAction,
		tertiaryAction,
		tertiaryAction,
		tertiaryAction,
		tertiaryAction,
	)
	val coroutineScope = rememberCoroutineScope()
	val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
	TertiaryActions(
		actions = actions,
		bottomSheetManager = BottomSheetManager(coroutineScope, bottomSheetState)
	)
}
