/*
 * Mirrors the repository's profile stream into LiveData for the UI and forwards reload and delete
 * requests to the repository. Collection starts on construction, so the two request methods only
 * trigger repository work.
 */
package awl.application.profile.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bond.precious.model.SimpleProfile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RemoveProfileViewModel @Inject constructor(
    private val profileRepo: ProfileRepo,
    private val coroutineScope: CoroutineScope
) : ViewModel() {

    private val _removableProfiles = MutableLiveData<List<SimpleProfile>>()
    val removableProfiles: LiveData<List<SimpleProfile>>
        get() = _removableProfiles

    init {
        // Removing Job keeps the injected dispatcher but parents the collection to viewModelScope,
        // so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(coroutineScope.coroutineContext.minusKey(Job)) {
            profileRepo.profiles.collect {
                // postValue works from any thread; emissions posted before the main thread runs
                // collapse to the latest.
                _removableProfiles.postValue(it)
            }
        }
    }

    // Asks the repository to reload; results arrive through the collected flow.
    fun getProfiles() {
        profileRepo.refreshProfiles()
    }
  
    fun removeProfile(simpleProfile: SimpleProfile) {
        profileRepo.deleteProfile(simpleProfile.id)
    }
}
