/*
 * Shows the provider relink screen, built in Compose inside a ComposeView. Top-bar mode and dialog
 * state come from the fragment-scoped RelinkProviderViewModel as lifecycle-aware state. The relink
 * and purchase buttons call into that view model, and it emits navigation LiveData events.
 * subscribe() forwards those events to the activity-scoped HomePageViewModel, which owns the
 * actual navigation. Log-out and back skip the fragment view model and go straight to the parent
 * view model and the activity's back dispatcher. The activity's legacy action bar is hidden while
 * the screen is resumed and restored when its view is destroyed, because the Scaffold draws its
 * own top bar.
 */
package awl.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import awl.application.viewmodel.HomePageViewModel
import awl.application.viewmodel.RelinkProviderViewModel
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.interfaces.LegacyActionBarVisibility
import evdanix.awl.ui.widget.shared.AwlTopAppBar

/**
 * Both buttons use this width so they line up one above the other. Being internal, it is visible
 * to the rest of the module.
 */
internal val RELINK_BUTTON_WIDTH = 343.dp

/**
 * Screen that lets the user re-link their provider account or purchase a new subscription.
 */
@AndroidEntryPoint
class RelinkProviderFragment : Hilt_RelinkProviderFragment() {
    /**
     * Scoped to the activity so the navigation requests reach the host screen's view model, while
     * vm lives and dies with this fragment.
     */
    private val parentVM by activityViewModels<HomePageViewModel>()
    private val vm by viewModels<RelinkProviderViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Relink and purchase clicks go through vm so it decides which navigation event to
                // emit. Log-out and back act directly.
                RelinkProviderScreen(
                    vm = vm,
                    logOutEvent = { parentVM.doOnLogOutEvent() },
                    onBackButtonPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    relinkProviderEvent = { vm.doOnRelinkProviderBtnClicked() },
                    purchaseNewSubscriptionEvent = { vm.doOnPurchaseSubscriptionBtnClicked() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they can only be added once the view
        // exists. They are removed with the view and added again if it is recreated.
        subscribe()
    }

    override fun onResume() {
        // Hidden on every resume, because another screen may have shown the bar again in between.
        super.onResume()
        (activity as? LegacyActionBarVisibility)?.setLegacyActionBarVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? LegacyActionBarVisibility)?.setLegacyActionBarVisible(true)
    }

    private fun subscribe() {
        // The emitted value is ignored. Each emission just triggers the matching parent action.
        vm.navigateToPurchaseSubscriptionScreen.observe(viewLifecycleOwner) {
            parentVM.doOnPurchaseSubscriptionBtnClicked()
        }

        vm.navigateToManageSubscriptionScreen.observe(viewLifecycleOwner) {
            parentVM.doOnManageSubscriptionBtnClicked()
        }

        // A SubscribeBDU event is routed to the parent's relink handler.
        vm.navigateToSubscribeBDUScreen.observe(viewLifecycleOwner) {
            parentVM.doOnRelinkProviderBtnClicked()
        }
    }

    @Composable
    private fun RelinkProviderScreen(
        vm: RelinkProviderViewModel,
        logOutEvent: () -> Unit,
        onBackButtonPressed: () -> Unit,
        relinkProviderEvent: () -> Unit,
        purchaseNewSubscriptionEvent: () -> Unit,
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // recomposes the bar when the state changes.
        val topAppBarState by vm.topAppBarState.collectAsStateWithLifecycle()
        Scaffold(
            topBar = {
                AwlTopAppBar.AppBar(
                    navigationOptions = if (topAppBarState == RelinkProviderViewModel.TopAppBarState.BACK_NAVIGATION_ENABLED) {
                        AwlTopAppBar.OptionsProvider.getBackArrowBtnAsNavigationOptions(onBackButtonPressed)
                    } else null,
                    actionOptions = if (topAppBarState == RelinkProviderViewModel.TopAppBarState.LOG_OUT_ENABLED) {
                        AwlTopAppBar.OptionsProvider.getLogOutBtnAsAction(logOutEvent)
                    } else null,
                )
            },
            content = {
                val alertDialogConfig by vm.alertDialogState.collectAsStateWithLifecycle()
                RelinkProviderScreenContent(
                    relinkProviderEvent = relinkProviderEvent,
                    purchaseNewSubscriptionEvent = purchaseNewSubscriptionEvent,
                    vm = vm,
                )
                (alertDialogConfig as? RelinkProviderViewModel.AlertDialogConfig.Custom)?.let { dialogConfig ->
                    AlertDialog(
                        onDismissRequest = { vm.doOnAlertDialogDismissRequest() },
                        confirmButton = {
                            TextButton(onClick = dialogConfig.btn1.onClick) {
                                Text(text = stringResource(id = dialogConfig.btn1.textResId))
                            }
                        },
                        dismissButton = dialogConfig.btn2?.let {
                            {
                                TextButton(onClick = it.onClick) {
                                    Text(text = stringResource(id = it.textResId))
                                }
                            }
                        },
                    )
                }
            },
        )
    }

    /**
     * The screen's body: why the account needs relinking, and the two ways on, each a button of
     * RELINK_BUTTON_WIDTH.
     */
    @Composable
    private fun RelinkProviderScreenContent(
        relinkProviderEvent: () -> Unit,
        purchaseNewSubscriptionEvent: () -> Unit,
        vm: RelinkProviderViewModel,
    ) {
        // The text and buttons are centred both ways within 24dp of padding.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = stringResource(R.string.relink_screen_your_account_not_linked), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(R.string.relink_screen_relink_provider), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = relinkProviderEvent, modifier = Modifier.width(RELINK_BUTTON_WIDTH)) {
                Text(text = stringResource(R.string.relink_screen_relink_provider_button_text))
            }
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedButton(onClick = purchaseNewSubscriptionEvent, modifier = Modifier.width(RELINK_BUTTON_WIDTH)) {
                Text(text = stringResource(R.string.relink_screen_purchase_new_subscription))
            }
        }
    }
}
