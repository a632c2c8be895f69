/*
 * Yields the host activity's default ViewModel factory on each call; the fragment must be attached
 * by then.
 */
package evdanix.awl.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
