/*
 * Routes every snackbar message the fragment's view model emits into the given snackbar host.
 */
package evdanix.awl.auth.view

import androidx.compose.material.SnackbarHostState

internal suspend fun collectSnackbarMessages(
  fragment: AwlAuthVerificationCodeFragment,
  snackbarHostState: SnackbarHostState
) {
    fragment.vm.snackbarMsgFlow.collect(SnackbarMessageCollector(snackbarHostState, fragment))
}
