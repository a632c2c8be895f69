/*
 * Exposes the channel access map as read-only LiveData backed by a private MutableLiveData.
 * loadChannels collects the repository's Flow in viewModelScope with the injected scope's context
 * added to the launch.
 */
package ca.zenvazo.awl.access

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChannelAccessViewModel @Inject constructor(
    private val accessRepo: AccessRepo,
    private val coroutineScope: CoroutineScope
) : ViewModel() {

    val channels: LiveData<Map<Entitlement, Boolean>>
        get() = mutableChannels
    private val mutableChannels = MutableLiveData<Map<Entitlement, Boolean>>()

    fun loadChannels() {
        viewModelScope.launch(coroutineScope.coroutineContext) {
            accessRepo.getChannels().collect {
                // Only the first map is stored; later emissions or repeated loadChannels calls
                // leave an existing value unchanged.
                if (this@ChannelAccessViewModel.mutableChannels.value == null) {
                    this@ChannelAccessViewModel.mutableChannels.value = it
                }
            }
        }
    }

}
