/*
 * Shows each emitted string resource as a long snackbar, with the text resolved against the
 * fragment's context.
 */
package evdanix.awl.auth.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.fragment.app.Fragment
import evdanix.awl.ui.core.utils.StringResource
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarMessageCollector(
  private val snackbarHostState: SnackbarHostState,
  private val fragment: Fragment
) : FlowCollector<StringResource> {

  override suspend fun emit(value: StringResource) {
      // Suspends until the snackbar is dismissed, so later emissions wait; requireContext throws
      // when the fragment is detached.
      snackbarHostState.showSnackbar(
              message = value.resolve(fragment.requireContext()),
              duration = SnackbarDuration.Long
      )
  }
}
