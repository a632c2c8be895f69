/*
 * Shows the confirmation step of a password reset and lets the user resend the email, as a Hilt
 * entry-point fragment that hosts Compose UI. onCreateView builds the scaffold from the view
 * model's StateFlows for the subtitle text and the resend button's enabled flag, and sends button
 * clicks back to the view model. The view model's success and error messages are merged into one
 * stream and shown as snackbars. The legacy action bar is hidden in onResume and shown again in
 * onDestroyView, so those two callbacks work as a pair.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM
import evdanix.awl.core.interfaces.LegacyActionBarVisibility
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.MobileTypographyTokens
import evdanix.awl.ui.core.SpacingTokens
import evdanix.awl.ui.core.utils.DefaultPreview
import evdanix.awl.ui.core.utils.StringResource
import evdanix.awl.ui.widget.buttons.CTAButton
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.shared.AwlTopAppBar
import evdanix.awl.ui.widget.shared.rememberImeState
import evdanix.awl.ui.widget.shared.scaleSpWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@AndroidEntryPoint
class AwlAuthForgotPasswordConfirmationScreen : Hilt_AwlAuthForgotPasswordConfirmationScreen() {

    /**
     * Scoped to this fragment and created lazily, so the first access inside setContent creates it
     * and it survives configuration changes.
     */
    private val vm by viewModels<AwlAuthForgotPasswordConfirmationScreenVM>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView replaces an inflated layout; the UI redraws itself from the view model's
        // flows, not from the saved bundle.
        return ComposeView(requireContext()).apply {
            setContent {
                AuthForgotPasswordConfirmationScaffold(
                    vm.confirmationEmailSubTextState,
                    vm.isEnabledResendEmailBtnState,
                    { vm.doOnResentEmailBtnClicked() },
                    onCloseButtonPressed = {
                        requireActivity().onBackPressed()
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // action bar should not be visible on this screen
        (activity as? LegacyActionBarVisibility)?.setLegacyActionBarVisible(false)
    }

    /**
     * Undoes the hiding done in onResume once the view is gone, so the next screen gets the action
     * bar back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? LegacyActionBarVisibility)?.setLegacyActionBarVisible(true)
    }

    @Composable
    private fun AuthForgotPasswordConfirmationScaffold(
        confirmationEmailSubTextState: StateFlow<AwlAuthForgotPasswordConfirmationScreenVM.MsgStates.ConfirmationEmailSubTextMsg>,
        isEnabledResendEmailBtnState: StateFlow<Boolean>,
        clickedResendEmailBtnEvent: () -> Unit,
        onCloseButtonPressed: () -> Unit,
    ) {
        // remember keeps one host across recompositions, so queued snackbars are not lost when the
        // scaffold redraws.
        val snackbarHostState = remember { SnackbarHostState() }
        // A resend's sent or error message shows as a snackbar, one after another.
        LaunchedEffect(Unit) {
            // Each flow is mapped to its msg and nulls are dropped, so only real messages reach
            // the collector. Because both are StateFlows, a message already present when
            // collection starts is shown at once. The effect is keyed on Unit, so it runs once
            // while the scaffold stays composed and is cancelled when it leaves.
            merge(vm.isSuccessMsgState.map { it.msg }, vm.emailErrorState.map { it.msg }).filterNotNull()
                .collect(SnackbarMessageCollector(snackbarHostState, this@AwlAuthForgotPasswordConfirmationScreen))
        }
        // The content receives the scaffold's inner padding, so it is not drawn under the top bar.
        Scaffold(
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            topBar = {
                AwlTopAppBar.AppBar(
                    navigationOptions = AwlTopAppBar.OptionsProvider.getXBtnAsNavigationOptions(onCloseButtonPressed),
                )
            },
        ) { padding ->
            AuthForgotPasswordConfirmationScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AwlBrandedTheme.awl_ui_core__relinkScreen__backgroundColor)
                    .padding(padding),
                confirmationEmailSubTextState,
                isEnabledResendEmailBtnState,
                clickedResendEmailBtnEvent,
            )
        }
    }

    @Composable
    private fun AuthForgotPasswordConfirmationScreen(
        modifier: Modifier = Modifier,
        confirmationEmailSubTextState: StateFlow<AwlAuthForgotPasswordConfirmationScreenVM.MsgStates.ConfirmationEmailSubTextMsg>,
        isEnabledResendEmailBtnState: StateFlow<Boolean>,
        clickedResendEmailBtnEvent: () -> Unit,
    ) {
        val isShowKeyboard = rememberImeState()
        val scrollState = rememberScrollState()

        // scroll to the bottom when the keyboard opens
        LaunchedEffect(key1 = isShowKeyboard.value) {
            if (isShowKeyboard.value) {
                // maxValue is the current end of the scroll range, so this moves to the bottom
                // over 300 ms.
                scrollState.animateScrollTo(scrollState.maxValue, tween(300))
            }
        }
        // The outer column fills the screen, scrolls, and centers the fixed-width inner column
        // horizontally.
        Column(
            modifier = modifier.verticalScroll(state = scrollState)
                .background(AwlBrandedTheme.awl_ui_core__relinkScreen__backgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Content uses a fixed VIEW_WIDTH in dp and is aligned to the start inside it,
            // whatever the screen width.
            Column(modifier = Modifier.width(VIEW_WIDTH.dp), horizontalAlignment = Alignment.Start) {
                AwlVerticalSpacer(height = SpacingTokens.spacing_700)
                ConfirmationEmailTitle()
                AwlVerticalSpacer(height = SpacingTokens.spacing_500)
                ConfirmationEmailSubTitle(confirmationEmailSubTextState)
                AwlVerticalSpacer(height = SpacingTokens.spacing_700)
                ResendEmailBtn(isEnabledResendEmailBtnState, clickedResendEmailBtnEvent)
            }
        }
    }

    @Composable
    private fun ResendEmailBtn(
        isEnabledState: StateFlow<Boolean>,
        clickedEvent: () -> Unit,
    ) {
        // Collection pauses while the lifecycle is below STARTED. Each new value recomposes only
        // this button's enabled state.
        val isEnabled by isEnabledState.collectAsStateWithLifecycle()
        CTAButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            isEnabled = isEnabled,
            label = stringResource(id = R.string.awl_iap_resent_email_text),
            fontSize = MobileTypographyTokens.callout.fontSize.value.scaleSpWith(0.7f),
            onClick = clickedEvent,
        )
    }

    @Composable
    private fun ConfirmationEmailTitle() {
        val titleText = stringResource(id = R.string.awl_auth_check_password_reset_title)
        Text(
            text = titleText,
            color = AwlBrandedTheme.colorWhite(),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.AwlTextStyleTitle1(),
        )
    }

    @Composable
    private fun ConfirmationEmailSubTitle(
        confirmationEmailSubTextState: StateFlow<AwlAuthForgotPasswordConfirmationScreenVM.MsgStates.ConfirmationEmailSubTextMsg>,
    ) {
        val item by confirmationEmailSubTextState.collectAsStateWithLifecycle()
        val email = item.email
        val resolvedMessage = item.msg.resolve()
        val emailStartIndex = resolvedMessage.indexOf(email)
        val emailEndIndex = emailStartIndex + email.length
        val annotatedBuilder = AnnotatedString.Builder().apply {
            append(resolvedMessage)
            // indexOf returns -1 when the email is absent, and then no style is added, so the
            // plain message shows. An empty email gives index 0 and a zero-length span.
            if (emailStartIndex >= 0) {
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start = emailStartIndex,
                    end = emailEndIndex,
                )
            }
        }

        Text(
            text = annotatedBuilder.toAnnotatedString(),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.VerificationCode_BodyText_PreTextTextStyle(),
        )
    }

    @DefaultPreview
    @Composable
    private fun PreviewAuthForgotPasswordConfirmationScreen() {
        // Fixed values for the preview only. "Sub title email" does not appear in "Sub Title", so
        // the preview shows the subtitle without bold.
        val isEnabledResendEmailBtnStateImpl = MutableStateFlow(true)
        val confirmationEmailSubTextStateImpl = remember {
            MutableStateFlow(
                AwlAuthForgotPasswordConfirmationScreenVM.MsgStates.ConfirmationEmailSubTextMsg(
                    msg = StringResource.Text("Sub Title"),
                    email = "Sub title email",
                ),
            )
        }
        // Renders only the screen body, so the preview has no top bar and no snackbar host.
        AuthForgotPasswordConfirmationScreen(
            confirmationEmailSubTextState = confirmationEmailSubTextStateImpl,
            isEnabledResendEmailBtnState = isEnabledResendEmailBtnStateImpl,
            clickedResendEmailBtnEvent = {},
        )
    }

    private companion object {
        /**
         * Width in dp of the inner content column.
         */
        const val VIEW_WIDTH = 343
    }
}
