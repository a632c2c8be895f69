/*
 * Shows the privacy screen as Compose content inside a fragment, driven by the view model's screen
 * state. The content collects that state, asks the view model to initialize once, and then draws
 * one of three branches: a centered spinner while loading, the privacy content on success, or an
 * error screen whose retry button calls back into the state. Clicked privacy links are opened
 * through an external view intent, and the screen's close action pops this fragment off the parent
 * back stack.
 */
package awl.application.privacy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import awl.application.R
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.ui.core.ColorTokens
import evdanix.awl.ui.core.SpacingTokens
import evdanix.awl.ui.widget.privacy.PrivacyScreen
import evdanix.awl.ui.widget.shared.ErrorScreen

@AndroidEntryPoint
class PrivacyScreenFragment : Hilt_PrivacyScreenFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the state and any loaded data outlive
     * configuration changes while the fragment stays alive.
     */
    private val viewModel: PrivacyScreenViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val privacyComposeView = ComposeView(requireContext())
        privacyComposeView.setContent {
            // Collection pauses while the fragment's lifecycle is below STARTED, so state emitted
            // then is applied only when the fragment is visible again.
            val state = viewModel.screenState.collectAsStateWithLifecycle()
            // The Unit key keeps recompositions from rerunning this; it runs again only when the
            // content enters composition afresh, such as when a new view is created.
            LaunchedEffect(Unit) {
                viewModel.initialize()
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = SpacingTokens.spacing_500,
                        top = SpacingTokens.spacing_600,
                        end = SpacingTokens.spacing_500,
                        bottom = SpacingTokens.spacing_600
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Binding the state to screen lets the Success branch read data through a smart
                // cast.
                when (val screen = state.value) {
                    is UIState.Loading -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(24.dp),
                                color = ColorTokens.white_0d7
                            )
                        }
                    }

                    is UIState.Success -> {
                        // Null data draws nothing, leaving only the padded empty box.
                        screen.data?.let { data ->
                            PrivacyScreen(
                                modifier = Modifier.fillMaxSize(),
                                privacyModel = data,
                                onPrivacyLinkClicked = { link ->
                                    // Links without a scheme are opened over https
                                    val urlString =
                                        if (!link.contains("http")) "https://$link" else link
                                    try {
                                        val uri = Uri.parse(urlString)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        // A detached fragment has a null activity and nothing
                                        // opens; any exception from starting the intent, such as
                                        // no app handling it, is swallowed, so the click does
                                        // nothing.
                                        activity?.startActivity(intent)
                                    } catch (ignore: Exception) {
                                    }
                                }
                            ) {
                                // This trailing lambda is the screen's close action; it removes
                                // this fragment from the parent back stack.
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }

                    is UIState.Error -> {
                        // Retry reads the state at click time and acts only if it is still an
                        // Error with a non-null retryAction.
                        ErrorScreen(
                            title = stringResource(R.string.generic_error_msg),
                            subTitle = stringResource(R.string.detail_page_load_error),
                            errorMsg = stringResource(R.string.retry_dialog_message),
                            buttonText = stringResource(R.string.retry_dialog_button_text),
                            isShowRetryButton = true,
                            modifier = Modifier.fillMaxSize()
                        ) {
                            (state.value as? UIState.Error)?.retryAction?.invoke()
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        return privacyComposeView
    }
}
