/*
 * Returns the lazy owner's view model store; the owner is created the first time this runs.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProviderSecond(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
