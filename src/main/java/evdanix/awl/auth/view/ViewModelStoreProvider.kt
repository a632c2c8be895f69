/*
 * Resolves the lazy owner on first invocation and returns that owner's view model store on every
 * call.
 */
package evdanix.awl.auth.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
