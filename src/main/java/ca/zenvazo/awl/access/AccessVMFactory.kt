/*
 * Returns a ChannelAccessViewModel built with the injected repository and scope, whatever
 * modelClass is asked for, and casts it to T.
 */
package ca.zenvazo.awl.access

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class AccessVMFactory @Inject constructor(
    private val accessRepo: AccessRepo,
    private val coroutineScope: CoroutineScope
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChannelAccessViewModel(accessRepo, coroutineScope) as T
    }
}
