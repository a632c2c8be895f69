/*
 * Forwards each call to the given owner lambda without keeping its result.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
