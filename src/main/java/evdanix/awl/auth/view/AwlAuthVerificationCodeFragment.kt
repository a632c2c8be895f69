/*
 * Runs the email verification-code step of sign-in as a Compose screen hosted in a ComposeView.
 * onCreate installs a back handler that opens a confirmation dialog built by showAlertDialog.
 * onCreateView sets the content: a Scaffold whose snackbar host is fed by collectSnackbarMessages
 * and whose body comes from verificationCodeContent. onViewCreated runs
 * launchEmailVerificationCoroutines while the view is at least STARTED. The composables read the
 * view model's StateFlows for the email, the Verify button's enabled flag and the error, and pass
 * each OTP edit back through onOtpTextChange as the text plus a filled flag.
 */
package evdanix.awl.auth.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel
import evdanix.awl.auth.viewmodel.ValidateLoginPostValue
import evdanix.awl.auth.widget.dialog.AlertDialogInterface
import evdanix.awl.core.util.OnBackPressedDelegation
import evdanix.awl.core.util.OnBackPressedDelegationImpl
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.MobileTypographyTokens
import evdanix.awl.ui.core.SpacingTokens
import evdanix.awl.ui.core.utils.BounceAnimatedDropVisibility
import evdanix.awl.ui.widget.buttons.CTAButton
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.otp.OtpTextField
import evdanix.awl.ui.widget.otp.UnderlineTextButton
import evdanix.awl.ui.widget.shared.rememberImeState
import evdanix.awl.ui.widget.shared.scaleSpWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AwlAuthVerificationCodeFragment : Hilt_AwlAuthVerificationCodeFragment(), OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    /**
     * Scoped to this fragment, so its state lasts only as long as this screen's back-stack entry.
     */
    internal val vm: AwlVerificationCodeViewModel by viewModels()
    /**
     * Obtained from the activity, so it is the same instance other fragments of that activity get
     * with activityViewModels().
     */
    internal val parentVM: AwlAuthActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment's own lifecycle, not the view's, so back presses are
        // intercepted as long as the fragment is alive. The handler does not navigate itself; it
        // only asks for confirmation.
        registerOnBackPressedDelegation(
            activity,
            lifecycle,
            onBackPressed = {
                showAlertDialog(
                    title = getString(R.string.awl_navigate_back_from_summary_signout_title),
                    message = getString(R.string.awl_navigate_back_from_summary_signout_on_verification_code_screen),
                    yesButtonText = getString(R.string.awl_navigate_back_from_summary_signout_yes_button),
                    noButtonText = getString(R.string.awl_navigate_back_from_summary_signout_no_button),
                    // "Yes" dismisses the dialog, then goes back to the email entry screen.
                    dialogCallback = VerificationDialogCallback(this)
                )
            }
        )
    }

    /**
     * Builds and shows a custom confirmation dialog. Neither button dismisses the dialog on its
     * own: each passes the dialog to dialogCallback, so the callback decides whether to close it.
     * A null title removes the title area, and null button texts fall back to the default yes/no
     * strings.
     */
    private fun showAlertDialog(
        title: String? = null,
        message: String,
        yesButtonText: String? = null,
        noButtonText: String? = null,
        dialogCallback: AlertDialogInterface
    ) {
        val alertDialogView: View = this.layoutInflater.inflate(R.layout.awl_auth_custom_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this.context).apply {
            this.setView(alertDialogView)
        }
        val alertDialog = dialogBuilder.create().apply {
            this.window?.setBackgroundDrawableResource(R.drawable.awl_auth_dialog_background)
            // Not cancelable, so the back key and touches outside the dialog do nothing; only the
            // two buttons react.
            this.setCancelable(false)
        }
        if (title != null) {
            alertDialogView.findViewById<TextView>(R.id.titleTxt).text = title
        } else {
            // Requested before show() is called at the end of this method.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialogView.findViewById<TextView>(R.id.msgTxt).text = message
        val okBtn = alertDialogView.findViewById<Button>(R.id.okBtn)
        val noBtn = alertDialogView.findViewById<Button>(R.id.noBtn)
        okBtn.text = yesButtonText ?: getString(R.string.awl_auth_dialog_yes)
        okBtn.setOnClickListener {
            dialogCallback.onPositiveButtonClicked(alertDialog = alertDialog)
        }
        noBtn.text = noButtonText ?: getString(R.string.awl_auth_dialog_no)
        noBtn.setOnClickListener {
            dialogCallback.onNegativeButtonClicked(alertDialog = alertDialog)
        }
        alertDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The Compose tree is rebuilt with each new ComposeView, so state held in remember starts
        // fresh each time the view is recreated.
        setContent {
            // Can be null when no software keyboard controller is available; it is passed on as
            // is.
            val keyboard = LocalSoftwareKeyboardController.current
            // Remembered so the same host survives recompositions, and snackbars already on screen
            // are not lost.
            val scaffoldState = remember { SnackbarHostState() }
            // Keyed on Unit, so collection starts once when the content enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) { collectSnackbarMessages(this@AwlAuthVerificationCodeFragment, scaffoldState) }
            Scaffold(
                snackbarHost = { SnackbarHost(hostState = scaffoldState) },
                content = verificationCodeContent(this@AwlAuthVerificationCodeFragment, keyboard)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below. Its coroutines are therefore restarted after the app returns from
            // the background, and they never outlive the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchEmailVerificationCoroutines(this@AwlAuthVerificationCodeFragment)
            }
        }
    }

    /**
     * Bridges the view model to the stateless DrawVerificationCodeScreen by passing its StateFlows
     * straight through. flow supplies the OTP text that OTPCodeWidget reads once as its starting
     * value.
     */
    @Composable
    internal fun VerificationCodeScreen(
        modifier: Modifier,
        model: AwlVerificationCodeViewModel,
        flow: StateFlow<String>,
        onOtpTextChange: (String, Boolean) -> Unit,
        onVerifyBtnClicked: () -> Unit,
        resentBtnClickEvent: () -> Unit
    ) = DrawVerificationCodeScreen(
        modifier = modifier,
        initText = flow,
        userEmailState = model.userEmailState,
        isVerifyBtnEnabledState = model.isVerifyBtnEnabledState,
        isUserVerificationCodeErrorState = model.isUserVerificationCodeErrorState,
        onOtpTextChange = onOtpTextChange,
        onVerifyBtnClicked = onVerifyBtnClicked,
        resentBtnClickEvent = resentBtnClickEvent
    )

    /**
     * Lays out the screen: a title block, the OTP field with its error and Verify button, and the
     * resend link. All data comes in as flows and all actions go out as callbacks, so the preview
     * can drive it with fixed values.
     */
    @Composable
    private fun DrawVerificationCodeScreen(
        modifier: Modifier = Modifier,
        initText: StateFlow<String>,
        userEmailState: StateFlow<String>,
        isVerifyBtnEnabledState: MutableStateFlow<Boolean>,
        isUserVerificationCodeErrorState: StateFlow<AwlVerificationCodeViewModel.Msg.OtpErrorMsg>,
        onOtpTextChange: (String, Boolean) -> Unit,
        onVerifyBtnClicked: () -> Unit,
        resentBtnClickEvent: () -> Unit
    ) {
        val imeState = rememberImeState()
        val scrollState = rememberScrollState()
        // Keep the content visible above the keyboard when it opens
        LaunchedEffect(imeState.value) {
            if (imeState.value) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed at VIEW_WIDTH (343 dp) and centred by the outer column, whatever the screen
            // width.
            Column(
                modifier = Modifier.width(VIEW_WIDTH.dp)
            ) {
                AwlVerticalSpacer(height = SpacingTokens.spacing_700)
                // Merging descendants makes a screen reader announce the title, email line and
                // subtext as one element.
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) { }
                ) {
                    CheckYourEmailTitle()
                    AwlVerticalSpacer(height = SpacingTokens.spacing_500)
                    VerificationCodeText(flow = userEmailState)
                    AwlVerticalSpacer(height = SpacingTokens.spacing_500)
                    SubText()
                    AwlVerticalSpacer(height = SpacingTokens.spacing_900)
                }
                CodeTitleText()
                AwlVerticalSpacer(height = SpacingTokens.spacing_400)
                OTPBlock(
                    initText = initText,
                    isVerifyBtnEnabledState = isVerifyBtnEnabledState,
                    isErrorState = isUserVerificationCodeErrorState,
                    onVerifyBtnClicked = onVerifyBtnClicked,
                    onOtpTextChange = onOtpTextChange
                )
                AwlVerticalSpacer(height = SpacingTokens.spacing_500)
                ResentEmailBtn(onClickEvent = resentBtnClickEvent)
            }
        }
    }

    @Composable
    private fun OTPBlock(
        initText: StateFlow<String>,
        isVerifyBtnEnabledState: MutableStateFlow<Boolean>,
        isErrorState: StateFlow<AwlVerificationCodeViewModel.Msg.OtpErrorMsg>,
        onVerifyBtnClicked: () -> Unit,
        onOtpTextChange: (String, Boolean) -> Unit
    ) {
        // Collected with lifecycle awareness, so updates stop while the lifecycle is below
        // STARTED.
        val errorState by isErrorState.collectAsStateWithLifecycle()
        // The error flag goes in as a lambda, so errorState.state is read when OtpTextField calls
        // it rather than here.
        OTPCodeWidget(initText, { errorState.state }, onOtpTextChange)
        // The message is shown only while errorState.state is true. A null msg still renders, with
        // the value orDef() produces.
        BounceAnimatedDropVisibility(isVisible = errorState.state) {
            ErrorOtpViewMsg(errorMsg = errorState.msg?.resolve().orDef())
        }
        AwlVerticalSpacer(height = SpacingTokens.spacing_600)
        VerifyBtn(
            isEnabledState = isVerifyBtnEnabledState,
            onVerifyBtnClicked = onVerifyBtnClicked,
        )
    }

    /**
     * Shows the error line with an icon. The Text is made focusable and linked to a
     * FocusRequester, so requestFocusOnCompletion can move focus to it. The icon has no content
     * description, so accessibility services skip it.
     */
    @Composable
    private fun ErrorOtpViewMsg(errorMsg: String) {
        val accessibilityFocusRequester = remember { FocusRequester() }
        // Keyed on Unit, so it runs once each time this composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { requestFocusOnCompletion(accessibilityFocusRequester) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing_400),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_exclamation
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AwlBrandedTheme.awl_ui_core__verify_code_screen__codeErrorBorderColor,
            )
            AwlHorizontalSpacer(width = SpacingTokens.spacing_300)
            Text(
                text = errorMsg,
                textAlign = TextAlign.Start,
                color = AwlBrandedTheme.awl_ui_core__verify_code_screen__codeErrorBorderColor,
                style = AwlBrandedTheme.AwlTextStyleBody(),
                modifier = Modifier
                    .semantics { }
                    .focusRequester(accessibilityFocusRequester)
                    .focusable()
            )
        }
    }

    /**
     * Enabled or disabled purely from the flow; this composable never changes the flag itself.
     */
    @Composable
    private fun VerifyBtn(
        isEnabledState: StateFlow<Boolean>,
        onVerifyBtnClicked: () -> Unit
    ) {
        val isEnabled by isEnabledState.collectAsStateWithLifecycle()
        CTAButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            isEnabled = isEnabled,
            label = stringResource(id = R.string.awl_iap_verify_btn_text),
            fontSize = MobileTypographyTokens.callout.fontSize.value.scaleSpWith(0.7F),
            onClick = onVerifyBtnClicked
        )
    }

    @Composable
    private fun ResentEmailBtn(onClickEvent: () -> Unit) {
        // Receives two colours, one for the unclicked state and one for the clicked state, along
        // with the click action.
        UnderlineTextButton(
            Modifier.fillMaxWidth(),
            stringResource(id = R.string.awl_iap_resent_email_text),
            resentEmailUnclickedColor,
            resentEmailClickedColor,
            onClickEvent
        )
    }

    /**
     * Keeps the field's text in local state seeded once from initText.value. remember has no key,
     * so later emissions from initText do not change the field. Because this is remember and not
     * rememberSaveable, a recreated view starts again from initText.value. Each edit updates the
     * local text first and then forwards the text and filled flag.
     */
    @Composable
    private fun OTPCodeWidget(
        initText: StateFlow<String>,
        isErrorState: () -> Boolean,
        onOtpTextChange: (String, Boolean) -> Unit
    ) {
        var isText by remember { mutableStateOf(initText.value) }
        // Drawn with NUMBER_OF_OTP_CELLS, that is five, cells.
        OtpTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp),
            otpText = isText,
            otpCount = NUMBER_OF_OTP_CELLS,
            isErrorState = isErrorState,
            onOtpTextChange = { text, isFilled ->
                isText = text
                onOtpTextChange.invoke(text, isFilled)
            }
        )
    }

    @Composable
    private fun CheckYourEmailTitle() {
        Text(
            text = stringResource(id = R.string.awl_auth_iap_check_your_email_title),
            textAlign = TextAlign.Start,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleTitle1()
        )
    }

    @Composable
    private fun VerificationCodeText(flow: StateFlow<String>) {
        // The email line follows the flow, so an updated address shows without rebuilding the
        // screen.
        val emailText = flow.collectAsStateWithLifecycle()
        Text(
            text = stringResource(id = R.string.awl_auth_iap_verification_code_text),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.VerificationCode_BodyText_PreTextTextStyle()
        )
        Text(
            text = emailText.value,
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.VerificationCode_CalloutText_EmailTextStyle()
        )
    }

    @Composable
    private fun SubText() {
        Text(
            text = stringResource(id = R.string.awl_auth_iap_sub_text),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.VerificationCode_BodyText_PreTextTextStyle()
        )
    }

    @Composable
    private fun CodeTitleText() {
        Text(
            text = stringResource(id = R.string.awl_auth_iap_code_title),
            textAlign = TextAlign.Start,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
    }

    /**
     * Renders DrawVerificationCodeScreen with fixed flows: an empty code, the email "TEST", and
     * the button and error states from VerifyBtnEnabledStateProvider. Every callback is a no-op.
     */
    @Composable
    private fun PreviewVerificationCodeScreen(
        @PreviewParameter(VerifyBtnEnabledStateProvider::class) state: VerifyBtnEnabledStateProvider.UiState
    ) {
        val initText = remember { MutableStateFlow("") }
        val emailText = remember { MutableStateFlow("TEST") }
        val isVerifyBtnEnabledState = remember { MutableStateFlow(state.isVerifyBtnEnabledState) }
        val isUserVerificationCodeErrorState = remember { MutableStateFlow(state.isUserVerificationCodeErrorState) }
        DrawVerificationCodeScreen(
            initText = initText,
            userEmailState = emailText,
            isVerifyBtnEnabledState = isVerifyBtnEnabledState,
            isUserVerificationCodeErrorState = isUserVerificationCodeErrorState,
            onOtpTextChange = { _, _ -> },
            onVerifyBtnClicked = {},
            resentBtnClickEvent = {}
        )
    }

    /**
     * VIEW_WIDTH is in dp and sets the content column width; NUMBER_OF_OTP_CELLS sets how many
     * cells the OTP field has.
     */
    private companion object {
        const val VIEW_WIDTH = 343
        const val NUMBER_OF_OTP_CELLS = 5
    }
}
