/*
 * Renders an offline-download control and its dialogs from a DownloadActionHandler. DownloadAction
 * hands the handler the current lifecycle owner, observes its LiveData for availability, error
 * dialog config and language selection, and shows the button and dialogs from those values.
 * DownloadActionInner turns the observed OdlState into an icon and accessibility description. Idle
 * and finished states get a plain image, while queued, processing and downloading states go to
 * DownloadProgressIcon, which lays a small icon over a circular indicator. Taps resolve the
 * hosting activity and go to handler.onClick. The separate play-options dialog offers three
 * buttons, and each one closes the dialog.
 */
package evdanix.awl.ui.widget.downloadaction

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.widget.dialog.DialogButton
import evdanix.awl.ui.widget.dialog.DialogWithMultipleButtons
import evdanix.awl.ui.widget.dialog.LanguageSelectDialog
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.LanguageSelectDialogUI

@Composable
fun DownloadAction(
    title: String?,
    isTertiaryButton: Boolean,
    handler: DownloadActionHandler,
    positionDescription: String? = null
) {
    val owner = LocalLifecycleOwner.current
    // This runs on every recomposition, before any of the handler's LiveData is observed below.
    handler.setLifeCycleOwner(owner)
    // Logs the handler instance on each recomposition.
    Log.d("DOWNLOADACTION",handler.toString())
    // observeAsState gives null until the LiveData emits. The button shows only when the value is
    // exactly true, so null or false hides it, while the dialogs below still depend only on their
    // own values.
    val downloadAvailable = handler.offlineDownloadAvailable.observeAsState()
    val showDialog = handler.showDialog.observeAsState()
    val showLangSelection = handler.showLangSelection.observeAsState()

    // The dialogs sit outside this check, so an error or language dialog can appear even when the
    // button itself is hidden.
    if (downloadAvailable.value == true){
        DownloadActionInner(handler, isTertiaryButton, title, positionDescription = positionDescription)
    }

    // Dialogs

    showDialog.value?.let {
        // Any non-null DialogConfig opens the error dialog. Closing it, by buttons, back or an
        // outside tap, always goes through handler.onDialogDismiss.
        DownloadAlertDialog(it,
            onDismissRequest = {
                handler.onDialogDismiss()
            })
    }

    // The language dialog reports the chosen item and the remove flag to the handler. Its
    // dismissal shares the same onDialogDismiss as the error dialog.
    showLangSelection.value?.let { languageSelectDialogUI ->
        LanguageSelectDialog(
            languageSelectDialogUI,
            { selected: LanguageSelectDialogUI, remove ->
                handler.onLanguageSelected(selected, remove)
            }) {
            handler.onDialogDismiss()
        }
    }
}


@Composable
fun DownloadAlertDialog(
    dialogConfig: DownloadActionHandler.DialogConfig,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(
                    horizontal = AwlBrandedTheme.awl_ui_core__spacing_l,
                    vertical = AwlBrandedTheme.awl_ui_core__spacing_xl
                )
        ) {
            // All of the body, text and buttons, sits inside this let. If there is no
            // offlineDownloadError, or its message is null, the dialog opens as an empty padded
            // column and can only be dismissed with back or an outside tap.
            dialogConfig.offlineDownloadError?.getErrorMessage(LocalContext.current)
                ?.let { errorMsg ->
                    Text(
                        text = errorMsg,
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.awl_ui_core__dialog_button__bodyTextStyle
                    )
                    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xl)
                    // The manage-devices button appears only when the config carries that
                    // callback. OK is always shown after it.
                    dialogConfig.manageDevicesCallback?.let { manageDevicesCallback ->
                        val onClick = remember(onDismissRequest, manageDevicesCallback) {
                            {
                                // The dialog is dismissed before the callback runs. remember is
                                // keyed on both lambdas, so a new pair rebuilds the click handler.
                                onDismissRequest()
                                manageDevicesCallback.invoke()
                            }
                        }
                        DialogButton(
                            labelResId = R.string.label_manage_devices,
                            onClick = onClick
                        )
                        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
                    }
                    DialogButton(
                        labelResId = R.string.label_ok,
                        onClick = onDismissRequest
                    )
                }
        }
    }
}

@Composable
fun DownloadActionInner(
    viewModel: DownloadActionHandler,
    isTertiaryButton: Boolean,
    title: String? = null,
    positionDescription: String?
) {

    // Tertiary buttons use their own icon size, and the same choice is repeated in
    // DownloadProgressIcon.
    val icSize = if (isTertiaryButton) {
        AwlBrandedTheme.awl_ui_core__tertiarybutton__icSize
    } else {
        AwlBrandedTheme.awl_ui_core__downloadaction__icSize
    }

    val activity = awlGetActivity()
    // awlGetActivity may give null. The click is then swallowed, and onClick is never called
    // without an activity.
    val modifier = Modifier.wrapContentHeight().clickable {
        if (activity != null) {
            viewModel.onClick(activity)
        }
    }
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
            val curState = viewModel.odlState.observeAsState()
            var contentDescription: String
            val icon: Painter

            // Every branch assigns both values. The else branch covers a null state, before the
            // first emission, and any other OdlState subtype, using the download icon and text.
            // The second when below still draws nothing for those cases.
            when (val curStateValue = curState.value) {
                is OdlStateDownload -> {
                    contentDescription = stringResource(id = R.string.content_desc_download)
                    icon = painterResource(id = R.drawable.awl_odl_ic_state_download)
                }

                is OdlStateDownloaded -> {
                    contentDescription = stringResource(id = R.string.content_desc_downloaded)
                    icon = painterResource(id = R.drawable.awl_odl_ic_state_downloaded)
                }

                is OdlStateError -> {
                    contentDescription = stringResource(id = R.string.content_desc_download_error)
                    icon = painterResource(id = R.drawable.awl_odl_ic_state_error)
                }

                is OdlStateRenew -> {
                    contentDescription = stringResource(id = R.string.content_desc_renew)
                    icon = painterResource(id = R.drawable.awl_odl_ic_state_renew)
                }

                is OdlStatePaused -> {
                    contentDescription =
                        stringResource(id = R.string.content_desc_download_paused)
                    icon = painterResource(id = R.drawable.awl_odl_ic_state_paused)
                }

                is OdlStateDownloading -> {
                    contentDescription = stringResource(id = R.string.content_desc_downloading)
                    // The percentage is appended to the resolved string. For example, a
                    // description D with progress 42 becomes "D 42%".
                    contentDescription = contentDescription + " " + curStateValue.progress + "%"
                    icon = painterResource(id = R.drawable.awl_odl_ic_stop)
                }

                is OdlStateProcessing, is OdlStateQueued -> {
                    // Processing and queued states have no percentage, so they reuse the
                    // downloading text alone and the same stop icon.
                    contentDescription = stringResource(id = R.string.content_desc_downloading)
                    icon = painterResource(id = R.drawable.awl_odl_ic_stop)
                }

                else -> {
                    contentDescription = stringResource(id = R.string.content_desc_download)
                    icon = painterResource(id = R.drawable.awl_odl_ic_state_download)
                }
            }

            // The position is added only for the tertiary variant, whose label clears its own
            // semantics. For example, "D" with position "2 of 5" becomes "D, 2 of 5".
            if (isTertiaryButton && positionDescription != null) {
                contentDescription = "$contentDescription, $positionDescription"
            }

            // This second when chooses the layout. Finished or idle states draw the icon at full
            // size, and active states draw it inside a progress ring.
            when (curState.value) {
                is OdlStateDownload, is OdlStateDownloaded, is OdlStatePaused, is OdlStateError, is OdlStateRenew -> {
                    Image(
                        painter = icon,
                        contentDescription = contentDescription,
                        modifier = Modifier.width(icSize).height(icSize)
                    )
                }

                is OdlStateProcessing, is OdlStateQueued, is OdlStateDownloading -> {
                    // The !! cannot fail here, because this branch only matches concrete non-null
                    // state types.
                    DownloadProgressIcon(
                        curState.value!!,
                        icon,
                        isTertiaryButton,
                        contentDescription
                    )
                }

                else -> {
                }
            }
            // The spacer and label exist only for tertiary buttons, so the plain variant is just
            // the icon.
            if (isTertiaryButton) {
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
                // The label is shown only for the tertiary button, and a null title renders as
                // empty text; otherwise it shows the supplied title.
                Text(
                    text = title ?: "",
                    modifier = Modifier.clearAndSetSemantics {  }, //clear semantic, we already announce position / hint in parent
                    color = AwlBrandedTheme.awl_ui_core__downloadaction__textColor,
                    textAlign = TextAlign.Center
                )
            }
    }
}

@Composable
fun DownloadProgressIcon(
    curState: OdlState, painter: Painter, isTertiaryButton: Boolean, contentDescription: String
) {

    val icSize = if (isTertiaryButton) {
        AwlBrandedTheme.awl_ui_core__tertiarybutton__icSize
    } else {
        AwlBrandedTheme.awl_ui_core__downloadaction__icSize
    }

    // The inner icon has its own, smaller size set, which also differs between tertiary and plain.
    val smallIcSize = if (isTertiaryButton) {
        AwlBrandedTheme.awl_ui_core__downloadaction__smallIcSize
    } else {
        AwlBrandedTheme.awl_ui_core__downloadaction__smallIcSize2
    }

    // This square sizes the Box and is reused as the base for the indicator, so the ring fills the
    // whole box.
    val modifier = Modifier.width(icSize).height(icSize)

    val imageModifier = Modifier.width(smallIcSize).height(smallIcSize)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (curState is OdlStateDownloading) {
            val progressModifier = modifier.align(Alignment.Center).clearAndSetSemantics {  }
            // Progress is treated as a percentage and scaled to a fraction, so 42 becomes 0.42.
            // The value is passed on without clamping.
            val progress = (curState.progress).toFloat() / 100f
            CircularProgressIndicator(
                progress = progress,
                modifier = progressModifier,
                color = AwlBrandedTheme.awl_ui_core__downloadaction__primaryColor
            )
        } else {
            // Processing and queued states have no progress value, so an indeterminate spinner is
            // shown instead.
            CircularProgressIndicator(
                modifier = modifier.align(Alignment.Center).clearAndSetSemantics {  },
                color = AwlBrandedTheme.awl_ui_core__downloadaction__primaryColor
            )
        }

        // The image is drawn last, so it sits centred on top of the ring. It carries the content
        // description, since both indicators clear their semantics.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = imageModifier.align(Alignment.Center)
        )
    }
}

@Composable
fun DownloadedContentPlayOptionsDialog(
    onPlayDownloaded: () -> Unit,
    onPlayStream: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val title = stringResource(R.string.label_play_options_title)
    val message = stringResource(R.string.label_play_options_message)

    // Each entry pairs a label with its click action. The action runs first and then dismisses the
    // dialog, and remember keeps the lambda until either callback changes.
    val watchDownloaded = stringResource(R.string.label_play_options_watch_downloaded) to
            remember(onPlayDownloaded, onDismissRequest) {
                {
                    onPlayDownloaded()
                    onDismissRequest()
                }
            }

    val watchStreaming = stringResource(R.string.label_play_options_stream) to
            remember(onPlayStream, onDismissRequest) {
                {
                    onPlayStream()
                    onDismissRequest()
                }
            }
    // Cancel only dismisses.
    val cancel =
        stringResource(R.string.label_cancel) to remember(onDismissRequest) { { onDismissRequest() } }

    // The buttons are passed in the order downloaded, stream, cancel.
    DialogWithMultipleButtons(
        title = title,
        message = message,
        buttons = listOf(watchDownloaded, watchStreaming, cancel),
        onDismissRequest = onDismissRequest
    )
}
