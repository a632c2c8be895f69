/*
 * Creates view models from the injected ProfileRepo and CoroutineScope; whatever class is
 * requested, create returns a new RemoveProfileViewModel cast to T.
 */
package awl.application.profile.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class ProfileViewModelFactory @Inject constructor(
    private val profileRepo: ProfileRepo,
    private val coroutineScope: CoroutineScope
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RemoveProfileViewModel(profileRepo, coroutineScope) as T
    }
}
