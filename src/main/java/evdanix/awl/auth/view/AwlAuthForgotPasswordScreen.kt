/*
 * Shows a forgot-password form as a Hilt-injected Fragment whose whole view is one Compose tree.
 * The fragment-scoped view model supplies the button-enabled state, the starting email text and a
 * stream of email errors, and the composables collect these with lifecycle awareness. Typing goes
 * back out through EmailUpdateHandler and button taps through SendEmailClickHandler, both built
 * around this fragment. The Android lifecycle fixes the order: onCreate runs vm.doOnCreate,
 * onCreateView builds the ComposeView, and onViewCreated starts a collector tied to the view
 * lifecycle.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM
import evdanix.awl.extensions.Ext
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.MobileTypographyTokens
import evdanix.awl.ui.core.SpacingTokens
import evdanix.awl.ui.core.utils.BounceAnimatedDropVisibility
import evdanix.awl.ui.core.utils.DefaultPreview
import evdanix.awl.ui.core.utils.AwlTextField
import evdanix.awl.ui.widget.buttons.CTAButton
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.shared.rememberImeState
import evdanix.awl.ui.widget.shared.scaleSpWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Fragment host for the screen; it builds its UI in Compose rather than from an XML layout.
 */
@AndroidEntryPoint
class AwlAuthForgotPasswordScreen : Hilt_AwlAuthForgotPasswordScreen() {

    private companion object {
        /**
         * Fixed content width in dp; the inner column is this wide and centred inside the
         * full-width scrolling column.
         */
        const val VIEW_WIDTH = 343
    }

    /**
     * Scoped to this fragment, so it is recreated along with the fragment; parentVM is scoped to
     * the hosting activity and shared by every fragment in it.
     */
    internal val vm: AwlAuthForgotPasswordScreenVM by viewModels()
    internal val parentVM: AwlAuthActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists, so the view model is prepared
        // before onCreateView reads its flows.
        vm.doOnCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment, so the coroutine is cancelled when the
        // view is destroyed, even if the fragment instance stays alive on the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches STARTED and is cancelled when it drops
            // below STARTED, so observeEmailExistEvent only runs while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                observeEmailExistEvent()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is owned by this ComposeView. Flows go in instead of plain values, so
        // state changes in the view model recompose only the parts that collect them.
        return ComposeView(context = requireContext()).apply {
            setContent {
                AuthForgotPasswordScreen(
                    vm.isSendEmailBtnEnabledState,
                    SendEmailClickHandler(this@AwlAuthForgotPasswordScreen),
                    vm.userEmailInput,
                    vm.emailErrorState,
                    EmailUpdateHandler(this@AwlAuthForgotPasswordScreen)
                )
            }
        }
    }

    /**
     * A stateless layout driven only by its arguments. This lets the preview drive it with local
     * MutableStateFlows in place of the view model.
     */
    @Composable
    private fun AuthForgotPasswordScreen(
        isSendEmailEnabledState: StateFlow<Boolean>,
        sendEmailBtnClicked: () -> Unit,
        initEmailText: StateFlow<String>,
        emailErrorState: Flow<AwlAuthForgotPasswordScreenVM.EmailErrorMsg>,
        onEmailTextChange: (String) -> Unit
    ) {
        val imeKeyboardState = rememberImeState()
        val scrollState = rememberScrollState()
        // The error source is a plain Flow with no current value, so an initial value is needed.
        // EmailErrorMsg(false, null) keeps the error row hidden until the first emission.
        val emailErrorMsgState = emailErrorState.collectAsStateWithLifecycle(
            initialValue = AwlAuthForgotPasswordScreenVM.EmailErrorMsg(false, null)
        )

        // Keyed on the keyboard state, so the effect restarts every time the keyboard shows or
        // hides, and each run gets the current scroll state.
        LaunchedEffect(imeKeyboardState.value) {
            scrollToEndWhenImeShown(imeKeyboardState, scrollState)
        }

        // Only the outer column scrolls. The whole form, including the button, can therefore be
        // scrolled into view above the keyboard.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .background(AwlBrandedTheme.awl_ui_core__relinkScreen__backgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.width(VIEW_WIDTH.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AwlVerticalSpacer(height = SpacingTokens.spacing_700)
                // Merging descendants makes accessibility services read the title and subtitle as
                // one node.
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) {}, horizontalAlignment = Alignment.Start
                ) {
                    Title()
                    AwlVerticalSpacer(height = SpacingTokens.spacing_500)
                    SubTitle()
                }
                AwlVerticalSpacer(height = SpacingTokens.spacing_700)
                EmailFieldTitle()
                AwlVerticalSpacer(height = SpacingTokens.spacing_400)
                EmailField(
                    initText = initEmailText,
                    onEmailTextChange = onEmailTextChange
                )
                // The row appears only while state is true. msg can be null, and Ext.orDef turns
                // it into the non-null String that ErrorEmailViewMsg needs.
                BounceAnimatedDropVisibility(isVisible = emailErrorMsgState.value.state) {
                    val msg = emailErrorMsgState.value.msg?.resolve()
                    ErrorEmailViewMsg(msg = Ext.orDef(msg))
                }
                AwlVerticalSpacer(height = SpacingTokens.spacing_700)
                SentEmailBtn(
                    isEnabledState = isSendEmailEnabledState,
                    clickedEvent = sendEmailBtnClicked
                )
            }
        }
    }

    /**
     * Error line with a warning icon. When it enters composition it takes focus, and its polite
     * live region lets accessibility services announce the message.
     */
    @Composable
    private fun ErrorEmailViewMsg(msg: String) {
        // Kept with remember so the same requester survives recompositions. The modifier below
        // must be attached to the same instance that requestFocus is called on.
        val focusRequest = remember { FocusRequester() }
        // With the Unit key, focus is requested once each time this composable enters composition,
        // not on every recomposition. LaunchedEffect runs after composition, so the focusRequester
        // modifier is already attached by then.
        LaunchedEffect(key1 = Unit) {
            focusRequest.requestFocus()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing_400),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the icon only decorates; the text beside it
            // carries the meaning.
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_exclamation),
                contentDescription = null,
                tint = AwlBrandedTheme.awl_ui_core__verify_code_screen__codeErrorBorderColor
            )

            AwlHorizontalSpacer(width = SpacingTokens.spacing_300)

            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    liveRegion = LiveRegionMode.Polite
                }
                    .focusRequester(focusRequester = focusRequest)
                    .focusable(),
                text = msg,
                color = AwlBrandedTheme.awl_ui_core__verify_code_screen__codeErrorBorderColor,
                textAlign = TextAlign.Start,
                style = AwlBrandedTheme.AwlTextStyleBody()
            )
        }
    }

    @Composable
    private fun SentEmailBtn(isEnabledState: StateFlow<Boolean>, clickedEvent: () -> Unit) {
        // A StateFlow has a current value, so no initialValue is needed, and the button starts in
        // the view model's present enabled state.
        val enabledState = isEnabledState.collectAsStateWithLifecycle()
        CTAButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            isEnabled = enabledState.value,
            label = stringResource(id = R.string.awl_sent_email_btn_text),
            fontSize = MobileTypographyTokens.callout.fontSize.value
                .scaleSpWith(0.7f),
            onClick = clickedEvent
        )
    }

    @Composable
    private fun Title() {
        Text(
            text = stringResource(id = R.string.awl_auth_check_password_reset_title),
            color = AwlBrandedTheme.colorWhite(),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.AwlTextStyleTitle1()
        )
    }

    @Composable
    private fun SubTitle() {
        Text(
            text = stringResource(id = R.string.awl_auth_reset_password_sub_title),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.VerificationCode_BodyText_PreTextTextStyle()
        )
    }

    @Composable
    private fun EmailFieldTitle() {
        Text(
            text = stringResource(id = R.string.awl_auth_email_field_title),
            color = AwlBrandedTheme.colorWhite(),
            textAlign = TextAlign.Start,
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
    }

    @Composable
    private fun EmailField(initText: StateFlow<String>, onEmailTextChange: (String) -> Unit) {
        // Seeded once from initText.value. remember has no key, so later emissions from initText
        // do not reset what the user has typed.
        var text by remember { mutableStateOf(initText.value) }
        AwlTextField(
            text = text,
            onEmailTextChange = {
                text = it
                onEmailTextChange.invoke(it)
            },
            backgroundColor = AwlBrandedTheme.awl_ui_input_field_background_color
        )
    }

    /**
     * Design-time preview. SendBtnEnabledStateProvider supplies each UiState, giving one rendering
     * per button and error combination.
     */
    @DefaultPreview
    @Composable
    private fun PreviewDrawAuthForgotPasswordScreen(
        @PreviewParameter(
            provider = SendBtnEnabledStateProvider::class
        ) state: SendBtnEnabledStateProvider.UiState
    ) {
        // Each flow is wrapped in remember so the preview keeps one instance across recompositions
        // instead of building a new flow each pass.
        val sendBtnEnabledState = remember {
            MutableStateFlow(state.isSendEmailBtnEnabledState)
        }
        val errorMsgState = remember { MutableStateFlow(state.errorEmailState) }
        // The field starts empty, and the no-op callbacks mean taps and typing change only the
        // local field text.
        val emailState = remember { MutableStateFlow("") }
        AuthForgotPasswordScreen(
            isSendEmailEnabledState = sendBtnEnabledState,
            sendEmailBtnClicked = {},
            initEmailText = emailState,
            emailErrorState = errorMsgState,
            onEmailTextChange = {}
        )
    }
}
