/*
 * Builds host content that shows the captured state and ignores the lambda's own argument.
 */
package evdanix.awl.auth.view

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

private fun snackbarHostContent(
  snackbarHostState: SnackbarHostState
): @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(snackbarHostState)
}
