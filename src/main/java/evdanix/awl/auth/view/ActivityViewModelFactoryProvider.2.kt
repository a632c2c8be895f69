package evdanix.awl.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory; throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
