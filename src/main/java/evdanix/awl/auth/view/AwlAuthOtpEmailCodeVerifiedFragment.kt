/*
 * Shows the screen confirming that an email one-time code was verified, and passes the finish of
 * that flow back to the activity. The fragment builds a Compose view whose button calls the
 * fragment's own view model. That view model's finished event is collected while the view is
 * started and forwarded to the activity-scoped view model. The activity view model is also told
 * when this fragment attaches and detaches, so it can track whether this screen is present.
 */
package evdanix.awl.auth.view

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel
import evdanix.awl.auth.viewmodel.AwlAuthOtpEmailCodeVerifiedViewModel
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.MobileTypographyTokens
import evdanix.awl.ui.core.SpacingTokens
import evdanix.awl.ui.core.utils.BounceAnimatedScaleVisibility
import evdanix.awl.ui.widget.buttons.CTAButton
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.shared.scaleSpWith

import kotlinx.coroutines.job
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AwlAuthOtpEmailCodeVerifiedFragment : Hilt_AwlAuthOtpEmailCodeVerifiedFragment() {

    /**
     * vm belongs to this fragment alone, while parentVM is the activity's instance and is shared
     * with any other fragment of that activity.
     */
    private val vm by viewModels<AwlAuthOtpEmailCodeVerifiedViewModel>()
    private val parentVM by activityViewModels<AwlAuthActivityViewModel>()

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called after the base attach and paired with the detach notice below.
        parentVM.doOnOtpEmailCodeVerifiedFragmentAttached()
    }

    override fun onDetach() {
        super.onDetach()
        parentVM.doOnOtpEmailCodeVerifiedFragmentDetached()
    }

    /**
     * The click is not sent to parentVM here; it goes through vm, and the result comes back as the
     * event collected in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = ComposeView(requireContext()).apply {
        setContent {
            OtpEmailCodeVerifiedScreen {
                vm.doOnFinishOtpEmailVerificationFlow()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and restarted when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The emitted value is ignored, and every emission triggers one call on parentVM.
                vm.isOtpEmailVerificationFlowFinishedEvent.collect {
                    parentVM.doOnFinishOtpEmailVerificationFlow()
                }
            }
        }
    }
    //endregion

    @Composable
    private fun OtpEmailCodeVerifiedScreen(onVerifyBtnClickEvent: () -> Unit) {
        Box(
            modifier = Modifier.background(
                AwlBrandedTheme.awl_ui_core__relinkScreen__backgroundColor
            ),
            contentAlignment = Alignment.TopCenter
        ) {
            // Animations
            val inspectionMode = LocalInspectionMode.current
            // In inspection mode the flag starts true, so previews draw the icon straight away; at
            // runtime it starts false, and the later change to true is what drives the bounce.
            var visible by remember { mutableStateOf(inspectionMode) }
            // With Unit as key, the effect runs once per entry into composition. Its block is
            // empty, so its job finishes at once and the handler sets the flag. The first frame
            // shows the icon hidden, and the next frame starts the animation. The handler also
            // runs if the job is cancelled.
            LaunchedEffect(key1 = Unit) {
                coroutineContext.job.invokeOnCompletion { visible = true }
            }

            Column(
                modifier = Modifier.width(VIEW_WIDTH.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                AwlVerticalSpacer(height = SpacingTokens.spacing_1000)

                // The fixed height keeps the title and button below in place while the icon is
                // hidden or scaling.
                Box(
                    modifier = Modifier.height(ICON_SIZE.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The Column's scope is named as receiver because, inside this Box, the
                    // nearest implicit receiver is the Box's scope.
                    this@Column.BounceAnimatedScaleVisibility(isVisible = visible) {
                        Icon(
                            painter = painterResource(id = R.drawable.awl_auth_email_success_icon),
                            contentDescription = null, // decorative element
                            tint = Color.Unspecified,
                        )
                    }
                }

                AwlVerticalSpacer(height = SpacingTokens.spacing_800)

                Text(
                    text = stringResource(id = R.string.awl_auth_email_verified_successfully),
                    color = AwlBrandedTheme.colorWhite(),
                    textAlign = TextAlign.Center,
                    style = AwlBrandedTheme.AwlTextStyleTitle1(),
                )

                AwlVerticalSpacer(height = SpacingTokens.spacing_600)

                // The button fills the 343 dp column width at a fixed 42 dp height.
                CTAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp),
                    label = stringResource(id = R.string.awl_auth_code_verified_cta_btn_text),
                    fontSize = MobileTypographyTokens.callout.fontSize.value.scaleSpWith(0.7f),
                    onClick = onVerifyBtnClickEvent,
                )
            }
        }
    }

    /**
     * Two previews render the same screen in the default mode and in night mode.
     */
    @Preview(widthDp = 360, heightDp = 800, showSystemUi = true)
    @Preview(
        widthDp = 360,
        heightDp = 800,
        showSystemUi = true,
        uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL
    )
    @Composable
    private fun PreviewOtpEmailCodeVerifiedScreen() { OtpEmailCodeVerifiedScreen {} }

    private companion object {
        /**
         * Both values are read as dp: VIEW_WIDTH is the column width, and ICON_SIZE is the height
         * of the icon slot.
         */
        @Deprecated("MUST Manage with Compose layouts") const val VIEW_WIDTH = 343
        @Deprecated("MUST Manage with Compose layouts") const val ICON_SIZE = 96
    }
}
