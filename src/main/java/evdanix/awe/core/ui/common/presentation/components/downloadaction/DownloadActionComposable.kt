/*
 * Renders a download button whose icon, accessibility description and optional caption follow an
 * OdlState published by a DownloadActionHandler, along with the dialogs that handler requests.
 * DownloadAction gives the handler the current lifecycle owner and observes its LiveData for
 * availability, an error dialog config and a language picker. It shows DownloadActionInner only
 * when availability is true. DownloadActionInner maps each state to a description and drawable,
 * then draws a plain image for settled states or hands in-flight states to DownloadProgressIcon,
 * which layers a ring under the icon. Clicks reach the handler together with the host activity,
 * and a separate dialog offers playing downloaded content or streaming it.
 */
package evdanix.awe.core.ui.common.presentation.components.downloadaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import evdanix.awe.core.strings.common.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.dialog.DialogButton
import evdanix.awe.core.ui.common.presentation.components.dialog.DialogWithMultipleButtons
import evdanix.awe.core.ui.common.presentation.components.dialog.LanguageSelectDialog
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.ext.composable.awlGetActivity
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew

/**
 * Everything in this body reruns on each recomposition, so the handler receives the lifecycle
 * owner again every time, not once.
 */
@Composable
fun DownloadAction(
    text: String?,
    showText: Boolean,
    handler: DownloadActionHandler,
    contentDescriptionSuffix: String? = null
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The owner is passed before any of the handler's LiveData are observed below.
    handler.setLifeCycleOwner(lifecycleOwner)
    // Logs the handler's string form under the tag DOWNLOADACTION on every recomposition.
    LogInstrumentation.d("DOWNLOADACTION", handler.toString())

    // observeAsState yields null until the LiveData has emitted, so each of these three values
    // starts out null.
    val offlineDownloadAvailable by handler.offlineDownloadAvailable.observeAsState()
    val showDialog by handler.showDialog.observeAsState()
    val showLangSelection by handler.showLangSelection.observeAsState()
    // Only an exact true shows the button; null (nothing emitted yet) and false both hide it,
    // while the dialogs below can still appear.
    if (offlineDownloadAvailable == true) {
        DownloadActionInner(handler, showText, text, contentDescriptionSuffix)
    }
    // A non-null config opens the error dialog, and its dismissal goes to the same onDialogDismiss
    // that closes the language picker.
    showDialog?.let {
        DownloadAlertDialog(it, handler::onDialogDismiss)
    }
    showLangSelection?.let {
        LanguageSelectDialog(
            it,
            handler::onLanguageSelected,
            handler::onDialogDismiss
        )
    }
}

/**
 * Back press or an outside tap dismisses through onDismissRequest, the same callback the OK button
 * uses.
 */
@Composable
fun DownloadAlertDialog(dialogConfig: DownloadActionHandler.DialogConfig, onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    color = AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor
                )
                .padding(
                    horizontal = AwlBrandedTheme.awl_ui_core__spacing_l,
                    vertical = AwlBrandedTheme.awl_ui_core__spacing_xl
                )
        ) {
            // The message text and every button sit inside this let, so they are drawn only when
            // an error is present and it produces a message for this context.
            dialogConfig.offlineDownloadError?.getErrorMessage(LocalContext.current)?.let { errorMessage ->
                Text(
                    text = errorMessage,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.awl_ui_core__dialog_button__bodyTextStyle
                )
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xl)

                // The manage-devices button appears only when the config carries a callback;
                // otherwise OK is the sole button.
                dialogConfig.manageDevicesCallback?.let { callback ->
                    val onManageDevices = remember(onDismissRequest, callback) {
                        {
                            onDismissRequest()
                            callback()
                        }
                    }
                    DialogButton(R.string.label_manage_devices, onManageDevices)
                    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
                }

                // OK does nothing beyond dismissing the dialog.
                DialogButton(R.string.label_ok, onDismissRequest)
            }
        }

    }
}

/**
 * Draws the clickable icon column: the observed state picks the description and drawable, and that
 * state's group decides between a static image and a progress ring.
 */
@Composable
fun DownloadActionInner(
    viewModel: DownloadActionHandler,
    showText: Boolean,
    text: String? = null,
    contentDescriptionSuffix: String?
) {
    // Shown with a caption, the icon uses the tertiary-button size; otherwise it uses the
    // standalone download-action size.
    val downloadIconSize = if (showText)
        AwlBrandedTheme.awl_ui_core__tertiarybutton__icSize
    else
        AwlBrandedTheme.awl_ui_core__downloadaction__icSize


    // When no activity is found, the click below does nothing instead of calling the handler.
    val activity = awlGetActivity()
    val onClick: () -> Unit = remember(activity, viewModel) {
        {
            activity?.let {
                viewModel.onClick(it)
            }
        }
    }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clickable {
                onClick()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each state becomes a description and painter pair; null and any unlisted type fall to
        // the else branch and look like the Download state. Example: Downloading with progress 42
        // yields the downloading text followed by " 42%" and the stop icon.
        val stateResult by viewModel.odlState.observeAsState()
        val composableInfo = when (val state = stateResult) {
            is OdlStateDownload -> {
                stringResource(R.string.content_desc_download) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_state_download)
            }

            is OdlStateDownloaded -> {         // Downloaded
                stringResource(R.string.content_desc_downloaded) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_state_downloaded)
            }

            is OdlStateError -> {                        // Error
                stringResource(R.string.content_desc_download_error) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_state_error)
            }

            is OdlStateRenew -> {
                // Renew reuses the error drawable and differs only in its description.
                stringResource(R.string.content_desc_renew) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_state_error)
            }

            is OdlStatePaused -> {
                stringResource(R.string.content_desc_download_paused) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_state_paused)
            }

            is OdlStateDownloading -> {      // Progress
                "${stringResource(R.string.content_desc_downloading)} ${(state as? OdlStateDownloading)?.progress}%" to painterResource(
                    id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_stop
                )
            }

            is OdlStateProcessing, is OdlStateQueued -> {                                // Other States
                stringResource(R.string.content_desc_downloading) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_stop)
            }

            else -> {                                // NONE
                stringResource(R.string.content_desc_download) to painterResource(id = evdanix.awe.designtokens.common.R.drawable.awl_odl_ic_state_download)
            }
        }
        // first holds the description text and second the painter.
        val context = composableInfo.first
        val contentRes = composableInfo.second
        // The suffix is added only when the caption is shown: description D with suffix S becomes
        // "D, S".
        val fullContentDescription = if (showText && contentDescriptionSuffix != null)
            "$context, $contentDescriptionSuffix"
        else context
        // Copied into a local val so the is-checks below smart-cast it, letting it pass as a
        // non-null OdlState.
        val currentState = stateResult
        // These four settled states get a static image. Any state outside both branches, including
        // null, draws no icon, though the caption still appears if enabled.
        if ((currentState is OdlStateDownload) || (currentState is OdlStateDownloaded) || (currentState is OdlStateError) || (currentState is OdlStateRenew)) {
            Image(
                painter = contentRes,
                contentDescription = fullContentDescription,
                modifier = Modifier.size(
                    size = downloadIconSize
                )
            )

        } else if (currentState != null && ((currentState is OdlStateProcessing) || (currentState is OdlStateQueued) || (currentState is OdlStatePaused) || (currentState is OdlStateDownloading))) {
            // A captioned button gets the smaller ring.
            val compactProgressMode = showText
            DownloadProgressIcon(currentState, contentRes, compactProgressMode, fullContentDescription)
        }
        // The caption appears under the icon only in text mode, and a null text shows as empty.
        if (showText) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs
            )
            // The caption is cleared from semantics so screen readers announce only the icon's
            // description.
            Text(
                text = text ?: "",
                modifier = Modifier.clearAndSetSemantics { },
                color = AwlBrandedTheme.awl_ui_core__downloadaction__textColor,
                textAlign = TextAlign.Center
            )
        }

    }
}

/**
 * Centers a circular progress ring in a fixed box and draws the state's icon on top of it.
 */
@Composable
fun DownloadProgressIcon(
    curState: OdlState,
    painter: Painter,
    compactProgressMode: Boolean,
    contentDescription: String
) {
    // Compact mode uses a 20.dp box with a 2.dp stroke; the full mode uses 26.dp with 2.5.dp.
    val boxSize = if (compactProgressMode) 20.dp else 26.dp
    val strokeWidth = if (compactProgressMode) 2.dp else 2.5.dp
    val cancelIconSize = if (compactProgressMode) AwlBrandedTheme.awl_ui_core__downloadaction__smallIcSize else SpacingTokens.spacing_500

    Box(
        modifier = Modifier.size(boxSize),
        contentAlignment = Alignment.Center
    ) {
        // Paused and Downloading get a determinate ring whose progress is a percentage turned into
        // a fraction, so 42 fills 0.42 of the ring. Queued and Processing get an indeterminate
        // ring.
        when (curState) {
            is OdlStatePaused -> {
                // A paused download keeps its ring at the last reported progress.
                CircularProgressIndicator(
                    progress = { curState.progress / 100f },
                    modifier = Modifier
                        .size(boxSize)
                        .clearAndSetSemantics { },
                    color = ColorTokens.crave_blue,
                    strokeWidth = strokeWidth,
                    trackColor = ColorTokens.grey_50,
                    strokeCap = StrokeCap.Round,
                )
            }

            is OdlStateDownloading -> {
                CircularProgressIndicator(
                    progress = { curState.progress / 100f },
                    modifier = Modifier
                        .size(boxSize)
                        .clearAndSetSemantics { },
                    color = ColorTokens.crave_blue,
                    strokeWidth = strokeWidth,
                    trackColor = ColorTokens.grey_50,
                    strokeCap = StrokeCap.Round,
                )
            }

            else -> {
                // Indeterminate for queued/processing
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(boxSize)
                        .clearAndSetSemantics { },
                    color = ColorTokens.crave_blue,
                    strokeWidth = strokeWidth,
                    trackColor = ColorTokens.grey_50,
                    strokeCap = StrokeCap.Round,
                )
            }
        }

        // Drawn after the ring, so it sits on top within the Box. It is the only element with a
        // description because every ring clears its semantics.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(cancelIconSize)
        )
    }
}

/**
 * Asks whether to play the downloaded copy or stream it, with Cancel as a third option.
 */
@Composable
fun DownloadedContentPlayOptionsDialog(
    onPlayDownloaded: () -> Unit,
    onPlayStream: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val playOptionsTitle = stringResource(R.string.label_play_options_title)
    val playOptionsMessage = stringResource(R.string.label_play_options_message)
    val playDownloadedButtonText = stringResource(R.string.label_play_options_watch_downloaded)
    // Each play button runs its action first and then dismisses, so the dialog closes after the
    // choice is made.
    val playDownloadedButtonCallback = remember(onPlayDownloaded, onDismissRequest) {
        {
            onPlayDownloaded()
            onDismissRequest()
        }
    }

    val streamButtonText = stringResource(R.string.label_play_options_stream)
    val streamButtonCallback = remember(onPlayStream, onDismissRequest) {
        {
            onPlayStream()
            onDismissRequest()
        }
    }
    val cancelButtonText = stringResource(R.string.label_cancel)
    // Cancel only dismisses, just like tapping outside the dialog.
    val cancelButtonCallback = remember(onDismissRequest) {
        {
            onDismissRequest()
        }
    }

    // Buttons are listed in order: play downloaded, stream, cancel.
    DialogWithMultipleButtons(
        title = playOptionsTitle,
        message = playOptionsMessage,
        buttons = listOf(
            Pair(playDownloadedButtonText, playDownloadedButtonCallback),
            Pair(streamButtonText, streamButtonCallback),
            Pair(cancelButtonText, cancelButtonCallback)
        ),
        onDismissRequest = onDismissRequest
    )
}
