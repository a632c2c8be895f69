/*
 * Yields the host activity's ViewModelStore, so ViewModels obtained through it are scoped to the
 * activity.
 */
package evdanix.awl.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
