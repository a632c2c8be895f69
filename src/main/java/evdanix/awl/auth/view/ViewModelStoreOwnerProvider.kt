/*
 * Wraps an owner producer, calling it afresh on each invocation without caching the owner.
 */
package evdanix.awl.auth.view

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
