package evdanix.awl.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Uses the activity's store, so the view model outlives this fragment; throws if detached.
        return fragment.requireActivity().viewModelStore
    }
}
