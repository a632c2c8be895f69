/*
 * Supplies creation extras for a view model, preferring an explicit producer, then the owner's
 * defaults, and otherwise an empty set.
 */
package evdanix.awl.auth.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A present producer wins outright; a null one falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only on this path, so a producer avoids creating it.
        val owner: Any? = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
