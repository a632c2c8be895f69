/*
 * Holds the channel access map for the UI. getChannels collects AccessRepo's flow on the main
 * dispatcher in viewModelScope, and the result is published through the read-only channels
 * LiveData.
 */
package awl.application.profile.manage.access

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import awl.application.session.Subscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChannelAccessViewModel @Inject constructor(private val accessRepo: AccessRepo) : ViewModel() {

    private val mutableChannels: MutableLiveData<Map<Subscription, Boolean>> = MutableLiveData()

    val channels: LiveData<Map<Subscription, Boolean>>
        get() = mutableChannels

    fun getChannels() {
        viewModelScope.launch(Dispatchers.Main) {
            accessRepo.getChannels().collect {
                // Only the first map is kept. Later calls leave an already loaded value unchanged
                // for the life of this view model.
                if (mutableChannels.value == null) {
                    mutableChannels.value = it
                }
            }
        }
    }
}
