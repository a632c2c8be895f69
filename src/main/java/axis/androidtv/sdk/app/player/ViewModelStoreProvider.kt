/*
 * Resolves the ViewModelStore lazily, asking the owner producer for its owner on every invocation.
 */
package axis.androidtv.sdk.app.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
